/*
 * Popup showing layout_nopermission_dialog that closes when a tap reaches its root view.
 */
package com.live.jk.widget;

import android.content.Context;
import android.view.View;

import com.live.hhwjy.R;

import razerdp.basepopup.BasePopupWindow;

public class NoPermissonDialog extends BasePopupWindow {
    public NoPermissonDialog(Context context) {
        super(context, 0, 0, 0);
    }

    @Override
    public View onCreateContentView() {
        View layout = createPopupById(R.layout.layout_nopermission_dialog);
        // The listener sits on the root, so taps on children without their own listeners also
        // close the popup.
        layout.setOnClickListener((v) -> {
           dismiss();
        });
        return layout;
    }
}
