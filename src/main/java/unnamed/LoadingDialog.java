/*
 * Dialog subclass that is configured entirely in its constructor, so every instance is ready to
 * show once built.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import com.live.hhwjy.R;

/**
 * Progress dialog shown while a request runs. It starts with the standard loading layout (a
 * caller may set its own content view) and cannot be closed by tapping outside; the cancel
 * listener, when given, hears the back-key cancel.
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context, int themeResId, DialogInterface.OnCancelListener cancelListener) {
        super(context, themeResId);
        setContentView(R.layout.layout_loading);
        setCanceledOnTouchOutside(false);
        setOnCancelListener(cancelListener);
        if (getWindow() != null) {
            // A transparent window background shows only the loading layout's own shape instead of
            // the theme's dialog frame. The null check covers a dialog that has no window.
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }
}
