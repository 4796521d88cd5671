/*
 * Everything is set up in the constructor: the message text, whether the cancel button shows, and
 * click listeners that only dismiss. setOnClickOkListener replaces the OK listener, so afterwards
 * the OK button no longer closes the dialog by itself. The caller's listener must call dismiss if
 * the dialog should close.
 */
package com.live.jk.home.views.ui;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.live.hhwjy.R;

/**
 * A message with an OK button (and a cancel button when showCancel is set); the OK action is
 * supplied by the caller.
 */
public class MessageDialog extends Dialog {

    public TextView messageView;
    public TextView okView;
    public TextView cancelView;

    public MessageDialog(Activity activity, String message, boolean showCancel) {
        super(activity, R.style.TransparentDialog);
        setContentView(R.layout.layout_message_dialog);
        getWindow().setGravity(Gravity.CENTER);
        messageView = findViewById(R.id.tv_tips);
        okView = findViewById(R.id.tv_ok);
        cancelView = findViewById(R.id.tv_cancel);
        messageView.setText(message);
        cancelView.setVisibility(showCancel ? View.VISIBLE : View.GONE);
        cancelView.setOnClickListener(v -> dismiss());
        okView.setOnClickListener(v -> dismiss());
    }

    public void setOnClickOkListener(View.OnClickListener listener) {
        okView.setOnClickListener(listener);
    }
}
