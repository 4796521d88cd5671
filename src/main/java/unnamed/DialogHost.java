/*
 * Centered dialog whose three text views are looked up once after setContentView. The setters
 * write into those views. The confirm button reads the listener at click time, so the listener may
 * be set after construction.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.text.SpannableString;
import android.view.Gravity;
import android.widget.TextView;

import com.live.hhwjy.R;

/**
 * Confirmation dialog with a title, a (styled) message and a smaller explanatory line; confirm
 * goes to the listener, cancel only closes it.
 */
public class DialogHost extends Dialog {

    public TextView titleView;
    public TextView messageView;
    public TextView subtitleView;
    public DialogListener listener;

    public DialogHost(Context context) {
        super(context, R.style.TransparentDialog);
        setContentView(R.layout.layout_dialog_host);
        getWindow().setGravity(Gravity.CENTER);
        // These lookups must follow setContentView, or findViewById would return null.
        titleView = findViewById(R.id.tv_title);
        messageView = findViewById(R.id.tv_tips);
        subtitleView = findViewById(R.id.tv_subtitle);
        findViewById(R.id.tv_cancel).setOnClickListener(new PopupDismissClickListener(this));
        findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            // Closes first, so the dialog is gone even when no listener is set.
            dismiss();
            if (listener != null) {
                listener.onConfirm();
            }
        });
    }

    /**
     * Takes a String, so a String argument calls this overload; any other CharSequence goes to
     * Dialog.setTitle instead.
     */
    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setMessage(SpannableString message) {
        messageView.setText(message);
    }

    public void setSubtitle(String subtitle) {
        subtitleView.setText(subtitle);
    }

    public void setListener(DialogListener listener) {
        this.listener = listener;
    }
}
