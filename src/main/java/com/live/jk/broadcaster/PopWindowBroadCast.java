/*
 * Receives a broadcast carrying a FloatWindowBean under the "FLOAT_WINDOW_BEAN" extra. It hands
 * the bean, with the receiving context, to the FloatWindowManager singleton to show a popup.
 */
package com.live.jk.broadcaster;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.live.jk.broadcaster.entity.FloatWindowBean;
import com.live.jk.manager.float_window.FloatWindowManager;

public class PopWindowBroadCast extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // getParcelableExtra returns null when the extra is absent, and that null is passed on
        // unchanged.
        FloatWindowBean floatWindowBean = intent.getParcelableExtra("FLOAT_WINDOW_BEAN");
        FloatWindowManager.getInstance().showPop(floatWindowBean,context);
    }
}
