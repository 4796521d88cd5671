// Stand-in for the OpenInstall SDK (com.fm.openinstall), a vendor jar the registry does not serve:
// the parameters an install or wake-up link carried.
package com.fm.openinstall.model;

public class AppData {
    /** The channel code of the link, "" when the link named none. */
    public String action;
    /** The link's other parameters as a JSON object text, "" when it carried none. */
    public String data;

    public AppData(String action, String data) {
        this.action = action == null ? "" : action;
        this.data = data == null ? "" : data;
    }

    @Override
    public String toString() {
        return "AppData{action='" + action + "', data='" + data + "'}";
    }
}
