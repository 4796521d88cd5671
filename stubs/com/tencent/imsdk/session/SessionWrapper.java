// Stand-in for the Tencent IM SDK (com.tencent.imsdk.session.SessionWrapper); see
// com.tencent.imsdk.TIMManager for why the served SDK cannot run here.
package com.tencent.imsdk.session;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

public class SessionWrapper {
    /**
     * True when the calling process is the app's main process (the one named after the
     * package). When the process list does not name this process, it is taken as the main one.
     */
    public static boolean isMainProcess(Context context) {
        if (context == null) {
            return false;
        }
        int pid = android.os.Process.myPid();
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = manager == null ? null : manager.getRunningAppProcesses();
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo process : processes) {
                if (process.pid == pid) {
                    return context.getPackageName().equals(process.processName);
                }
            }
        }
        return true;
    }
}
