/*
 * When a date is picked, writes it as month-day into the activity's birthday field and writes the
 * constellation that DateUtil derives from the date into its constellation field.
 */
package unnamed;

import android.view.View;

import com.live.jk.mine.views.activity.BroadcasterCertificationActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

public class BirthdayPickerListener implements OnTimeSelectListener {
   public final BroadcasterCertificationActivity activity;

   public BirthdayPickerListener(BroadcasterCertificationActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onTimeSelect(Date selectDate, View v) {
      // Only month and day are shown, so 5 March of any year becomes "03-05".
      SimpleDateFormat birthFormat = new SimpleDateFormat("MM-dd");
      this.activity.tvBirthday.setText(birthFormat.format(selectDate));
      String constellation = DateUtil.getConstellation(selectDate);
      this.activity.tvConstellation.setText(constellation);
   }
}
