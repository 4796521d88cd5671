/*
 * Builds a password dialog on the host chosen by hostOf, wiring cancel to dismiss and confirm to a
 * check that the trimmed text is not empty before passing it to the ConfirmListener; setSize then
 * sizes and centres the window.
 */
package com.live.jk.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import com.live.hhwjy.R;

import unnamed.ActivityNavigator2;
import unnamed.DisplayUtil;
import unnamed.ToastUtil;

/**
 * Asks for the password of a locked room and hands it to the confirm listener. It is built from
 * the application context, so it is shown on the screen that is on top when it is created.
 */
public class InputPwdDialog extends Dialog {

    public EditText pwdInput;
    public ConfirmListener confirmListener;

    public InputPwdDialog(Context context) {
        super(hostOf(context), R.style.TransparentDialog);
        setContentView(R.layout.layout_input_pwd);
        setCanceledOnTouchOutside(true);
        pwdInput = findViewById(R.id.edt_pwd);
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            // Leading and trailing spaces are trimmed; an empty result shows a toast and keeps the
            // dialog open. Confirm never dismisses the dialog itself.
            String pwd = pwdInput.getText().toString().trim();
            if (TextUtils.isEmpty(pwd)) {
                ToastUtil.show("请输入房间密码");
                return;
            }
            if (confirmListener != null) {
                confirmListener.confirm(pwd);
            }
        });
    }

    /**
     * An Activity context is used as is; any other context is swapped for the top Activity from
     * ActivityNavigator2, falling back to the given context when there is none.
     */
    public static Context hostOf(Context context) {
        if (context instanceof Activity) {
            return context;
        }
        Activity top = ActivityNavigator2.getTopActivity();
        return top != null ? top : context;
    }

    /**
     * The dialog is as wide as the screen less marginDp on each side, and height pixels tall.
     */
    public void setSize(int marginDp, int height) {
        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // The margin is turned into pixels with the display density: on a 1080-pixel screen with
        // density 3 and marginDp 20, the width is 1080 - 2 * 60 = 960.
        attributes.width = DisplayUtil.getScreenWidth(getContext()) - 2 * Math.round(marginDp * getContext().getResources().getDisplayMetrics().density);
        attributes.height = height;
        attributes.gravity = Gravity.CENTER;
        window.setAttributes(attributes);
    }

    public void setConfirmListener(ConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    public interface ConfirmListener {
        void confirm(String pwd);
    }
}
