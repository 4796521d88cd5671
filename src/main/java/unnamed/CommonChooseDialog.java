/*
 * One-button dialog built from a fixed layout. The constructor wires the only button. setContent
 * fills the message, and setConfirmListener chooses what the button does.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.TextView;

import com.live.hhwjy.R;

/**
 * One-button notice dialog. The button runs the confirm listener, which decides whether the
 * dialog closes; without a listener the button just closes it.
 */
public class CommonChooseDialog extends Dialog {

    public interface ConfirmListener {
        void confirm();
    }

    public final TextView tvContent;

    public ConfirmListener confirmListener;

    public CommonChooseDialog(Context context) {
        super(context, R.style.dialog);
        setContentView(R.layout.layout_choose_tips_dialog);
        if (getWindow() != null) {
            // A transparent window background hides the default dialog frame, so only the layout's
            // own shape shows.
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        tvContent = findViewById(R.id.tv_tips);
        findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            // A listener that wants the dialog closed must call dismiss itself; a listener that
            // only shows a toast leaves the dialog open.
            if (confirmListener != null) {
                confirmListener.confirm();
            } else {
                dismiss();
            }
        });
    }

    public void setContent(String content) {
        tvContent.setText(content);
    }

    public void setConfirmListener(ConfirmListener listener) {
        // Passing null brings back the default: the button just closes the dialog.
        confirmListener = listener;
    }
}
