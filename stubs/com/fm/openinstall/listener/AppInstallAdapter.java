// Stand-in for the OpenInstall SDK (com.fm.openinstall), a vendor jar the registry does not serve:
// receiver of the install parameters. The adapter's own handling keeps nothing; a subclass that
// wants the parameters overrides onInstall.
package com.fm.openinstall.listener;

import com.fm.openinstall.model.AppData;

public abstract class AppInstallAdapter {
    public void onInstall(AppData appData) {
    }
}
