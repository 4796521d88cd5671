// Stand-in for the OpenInstall SDK (com.fm.openinstall), a vendor jar the registry does not serve:
// receiver of the parameters of the link that opened the app.
package com.fm.openinstall.listener;

import com.fm.openinstall.model.AppData;

public abstract class AppWakeUpAdapter {
    public abstract void onWakeUp(AppData appData);
}
