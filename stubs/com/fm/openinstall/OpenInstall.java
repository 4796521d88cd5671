// Stand-in for the OpenInstall SDK (com.fm.openinstall), a vendor jar the registry does not serve.
// Wake-up parameters are read from the link (the Intent's data Uri) that opened the app. The
// install parameters would come from OpenInstall's attribution server, which cannot be reached:
// the stand-in answers with no parameters unless a test sets them with setInstallParams.
// Answers come on the main thread.
package com.fm.openinstall;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.fm.openinstall.listener.AppInstallAdapter;
import com.fm.openinstall.listener.AppWakeUpAdapter;
import com.fm.openinstall.model.AppData;

import org.json.JSONObject;

public class OpenInstall {

    private static final Handler handler = new Handler(Looper.getMainLooper());
    private static Context context;
    private static String installChannel;
    private static String installData;
    private static int registerCount;

    public static void init(Context appContext) {
        context = appContext == null ? null : appContext.getApplicationContext();
    }

    /**
     * Reads the parameters of the link in intent: "channelCode" becomes the channel (action) and
     * the other query parameters the data. Returns false, with no answer, when the intent carries
     * no link.
     */
    public static boolean getWakeUp(Intent intent, final AppWakeUpAdapter adapter) {
        Uri uri = intent == null ? null : intent.getData();
        if (uri == null || adapter == null) {
            return false;
        }
        String channel = null;
        JSONObject params = new JSONObject();
        try {
            for (String name : uri.getQueryParameterNames()) {
                if ("channelCode".equals(name)) {
                    channel = uri.getQueryParameter(name);
                } else {
                    params.put(name, uri.getQueryParameter(name));
                }
            }
        } catch (Exception e) {
            params = new JSONObject();
        }
        final AppData appData = new AppData(channel, params.length() == 0 ? "" : params.toString());
        handler.post(new Runnable() {
            @Override
            public void run() {
                adapter.onWakeUp(appData);
            }
        });
        return true;
    }

    /**
     * Answers with the install parameters; timeoutSeconds is how long the server may take (the
     * stand-in answers at once).
     */
    public static void getInstall(final AppInstallAdapter adapter, int timeoutSeconds) {
        if (adapter == null) {
            return;
        }
        final AppData appData = new AppData(installChannel, installData);
        handler.post(new Runnable() {
            @Override
            public void run() {
                adapter.onInstall(appData);
            }
        });
    }

    /** Records that the user registered (OpenInstall counts registrations per channel). */
    public static synchronized void reportRegister() {
        // Only raises a local count that getRegisterCount reads back; unlike the OpenInstall SDK,
        // which reports the registration to its server for the channel statistics, nothing is sent
        // anywhere.
        registerCount++;
    }

    public static synchronized int getRegisterCount() {
        return registerCount;
    }

    /** Test hook: the parameters the install link carried (the attribution server's answer). */
    public static synchronized void setInstallParams(String channel, String data) {
        installChannel = channel;
        installData = data;
    }
}
