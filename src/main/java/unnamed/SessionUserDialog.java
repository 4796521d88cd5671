/*
 * Bottom-anchored, full-width sheet with actions for the other user in a message session. Cancel
 * dismisses the sheet. Review opens PersonalActivity with the owner activity's userId under
 * "0x001". Report calls the holder's report, and black list asks the owner activity's presenter to
 * add that userId. These three action handlers cast listener to SessionHolder, so setListener must
 * receive a SessionHolder before any of them is tapped; none of the three dismisses the sheet.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.live.hhwjy.R;
import com.live.jk.broadcaster.views.activity.PersonalActivity;
import com.live.jk.message.views.activity.MessageSessionActivity;

public class SessionUserDialog extends BaseDialogFragment {


    /**
     * Declares no methods and serves only as the declared type of listener.
     */
    public interface SessionUserListener {

    }

    public SessionUserListener listener;

    public void setListener(SessionUserListener listener) {
        this.listener = listener;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_session_user, container, false);
        ImageView review = view.findViewById(R.id.review_info);
        ImageView report = view.findViewById(R.id.report);
        ImageView blackList = view.findViewById(R.id.black);
        view.findViewById(R.id.img_dialog_cancel).setOnClickListener(v -> {
            dismiss();
        });
        review.setOnClickListener(v -> {
            SessionHolder holder = (SessionHolder) listener;
            Activity activity = holder.owner.activity;
            // The profile screen is started from the owner activity rather than from this
            // fragment.
            activity.startActivity(new Intent(activity, PersonalActivity.class).putExtra("0x001", holder.owner.activity.userId));
        });
        report.setOnClickListener(v -> {
            ((SessionHolder) listener).report();
        });
        blackList.setOnClickListener(v -> {
            SessionHolder holder = (SessionHolder) listener;
            holder.owner.activity.presenter.addToBlackList2(holder.owner.activity.userId);
        });
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Gravity and width are set through the window attributes; setLayout below then sets the
        // width and height again.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        // BOTTOM gravity pins the window to the lower edge of the screen.
        wl.gravity = Gravity.BOTTOM;
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(wl);
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            // Color 0 is transparent, which removes the default dialog background behind the
            // layout.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        }
    }
}
