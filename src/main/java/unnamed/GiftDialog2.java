/*
 * Dialog wired entirely in its constructor: the other-reason layout, a close icon that dismisses,
 * and a commit button that validates the text and hands it to reporter. onCreate later centres the
 * window and lets an outside touch cancel it.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.EditText;

import com.live.hhwjy.R;

/**
 * "Other" report reason: the user types the reason, which goes to the reporter with the report
 * type "其他" (other).
 */
public class GiftDialog2 extends Dialog {

    /**
     * May be left null, in which case commit just closes the dialog without reporting.
     */
    public OtherEventReporter reporter;
    public EditText reasonInput;

    public GiftDialog2(Context context) {
        super(context, R.style.TransparentDialog);
        setContentView(R.layout.layout_personal_report_other);
        reasonInput = findViewById(R.id.et_report_other);
        findViewById(R.id.iv_close_report_other).setOnClickListener(v -> dismiss());
        findViewById(R.id.commit_report_other).setOnClickListener(v -> {
            // Trimmed, so a reason of only spaces counts as empty and brings the toast asking for
            // a reason instead of a report.
            String reason = reasonInput.getText().toString().trim();
            if (TextUtils.isEmpty(reason)) {
                ToastUtil.show("请输入举报原因");
                return;
            }
            if (reporter != null) {
                reporter.reportOther(InviteDialog.OTHER, reason);
            }
            dismiss();
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setGravity(Gravity.CENTER);
        setCanceledOnTouchOutside(true);
    }
}
