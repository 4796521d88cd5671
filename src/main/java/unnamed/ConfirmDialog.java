/*
 * Two-button dialog built from one fixed layout, with all clicks wired once in the constructor.
 * Callers fill in the text and up to four callbacks through the setters. A callback can be
 * replaced at any time before the click, because each click reads the fields only when it happens.
 * There is no setter for the right button's text.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import com.live.hhwjy.R;

/**
 * Two-button question dialog: a message, a left (cancel) and a right (confirm) button. Either
 * button closes the dialog first and then runs what was set for it: the left one its click
 * listener; the right one its click listener and the confirm listeners.
 */
public class ConfirmDialog extends Dialog {

    public interface ConfirmListener {
        void confirm();
    }

    public interface ConfirmDialogListener {
        void onConfirm();
    }

    public final TextView tvMessage;
    public final TextView tvLeft;
    public final TextView tvRight;

    public ConfirmListener confirmListener;
    public ConfirmDialogListener dialogListener;
    public View.OnClickListener leftOnclick;
    public View.OnClickListener rightOnclick;

    public ConfirmDialog(Context context) {
        super(context, R.style.dialog);
        setContentView(R.layout.layout_common_dialog);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        tvMessage = findViewById(R.id.tv_tips);
        tvLeft = findViewById(R.id.tv_cancel);
        tvRight = findViewById(R.id.tv_confirm);
        tvLeft.setOnClickListener(v -> {
            // Dismissing first means the dialog is already closed even if the listener throws.
            dismiss();
            if (leftOnclick != null) {
                leftOnclick.onClick(v);
            }
        });
        tvRight.setOnClickListener(v -> {
            // The right button runs every callback that is set, in this order: rightOnclick, then
            // confirmListener, then dialogListener.
            dismiss();
            if (rightOnclick != null) {
                rightOnclick.onClick(v);
            }
            if (confirmListener != null) {
                confirmListener.confirm();
            }
            if (dialogListener != null) {
                dialogListener.onConfirm();
            }
        });
    }

    /**
     * setMessage and setContent both write tvMessage, so either one works.
     */
    public void setMessage(String message) {
        tvMessage.setText(message);
    }

    public void setContent(String content) {
        tvMessage.setText(content);
    }

    public void setLeftText(String text) {
        tvLeft.setText(text);
    }

    /**
     * setConfirmListener, setOnConfirmListener and setListener(ConfirmListener) all fill the same
     * field, so the last call wins. setListener(ConfirmDialogListener) fills a separate slot, and
     * that slot also runs.
     */
    public void setConfirmListener(ConfirmListener listener) {
        confirmListener = listener;
    }

    public void setOnConfirmListener(ConfirmListener listener) {
        confirmListener = listener;
    }

    public void setListener(ConfirmDialogListener listener) {
        dialogListener = listener;
    }

    public void setListener(ConfirmListener listener) {
        confirmListener = listener;
    }

    /**
     * The listener receives the clicked left view, which the dialog has already dismissed by then.
     */
    public void setLeftOnclick(View.OnClickListener listener) {
        leftOnclick = listener;
    }

    public void setRightOnclick(View.OnClickListener listener) {
        rightOnclick = listener;
    }
}
