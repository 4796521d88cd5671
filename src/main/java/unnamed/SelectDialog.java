/*
 * Shows a bottom sheet with two sex choices and reports the confirmed one through listener.
 * onCreate finds the buttons, applies the current value and wires the clicks. check keeps the two
 * buttons in step. Confirm either dismisses and hands the choice to onChosen, or, with nothing
 * chosen, shows a toast and stays open. listener is assigned by the caller after construction.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RadioButton;

import com.live.hhwjy.R;

/**
 * Bottom dialog to choose the sex: man or woman, then confirm. The confirmed choice goes to
 * {@link #listener} as id "male"/"female" with the name "男"/"女".
 */
public class SelectDialog extends Dialog {
    /**
     * The value shown for the sex when the dialog opens; a set sex ("男"/"女") starts checked.
     */
    public final String current;
    /**
     * May be null; onChosen then drops the choice silently.
     */
    public SelectionCallback listener;
    public RadioButton manButton;
    public RadioButton womanButton;

    public SelectDialog(Context context, String current) {
        super(context);
        this.current = current;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must come before setContentView, because a window feature cannot be requested once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.layout_personal_choose_sex);
        Window window = getWindow();
        if (window != null) {
            // A transparent window background lets the layout's own shape show. The sheet sits at
            // the bottom and spans the full width.
            window.setBackgroundDrawable(new ColorDrawable(0));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        manButton = findViewById(R.id.rb_man_choose_sex_dialog);
        womanButton = findViewById(R.id.rb_woman_choose_sex_dialog);
        // Any other current value, null included, starts with neither button checked, so confirm
        // asks for a choice first.
        check("男".equals(current), "女".equals(current));

        // Both the row and the radio button select. Each goes through check, so the other choice
        // is cleared.
        findViewById(R.id.rl_man_choose_sex_dialog).setOnClickListener(v -> check(true, false));
        manButton.setOnClickListener(v -> check(true, false));
        findViewById(R.id.rl_woman_choose_sex_dialog).setOnClickListener(v -> check(false, true));
        womanButton.setOnClickListener(v -> check(false, true));
        findViewById(R.id.tv_cancel_choose_sex_dialog).setOnClickListener(v -> dismiss());
        findViewById(R.id.tv_confirm_choose_sex_dialog).setOnClickListener(v -> {
            if (manButton.isChecked()) {
                // The dialog closes before the listener runs.
                dismiss();
                onChosen("male", "男");
            } else if (womanButton.isChecked()) {
                dismiss();
                onChosen("female", "女");
            } else {
                // Nothing checked: a toast asks for a sex and the dialog stays open.
                ToastUtil.show("请选择性别");
            }
        });
    }

    /**
     * The two buttons are exclusive: checking one unchecks the other.
     */
    public void check(boolean man, boolean woman) {
        // Both buttons are always set, so check(false, false) would clear them both.
        manButton.setChecked(man);
        womanButton.setChecked(woman);
    }

    public void onChosen(String id, String name) {
        if (listener != null) {
            listener.onSelected(id, name);
        }
    }
}
