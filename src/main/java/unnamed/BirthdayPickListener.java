/*
 * Picker callback on the profile edit screen: the chosen date goes to the presenter's
 * editBirthday.
 */
package unnamed;

import android.view.View;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.live.jk.mine.views.activity.EditActivity;

import java.util.Date;

/**
 * Saves the birthday picked on the profile-edit screen; the constellation is worked out from it.
 */
public class BirthdayPickListener implements OnTimeSelectListener {
    public final EditActivity activity;

    public BirthdayPickListener(EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTimeSelect(Date date, View v) {
        // The Date is passed on unchanged, and the clicked view argument is not used.
        activity.presenter.editBirthday(date);
    }
}
