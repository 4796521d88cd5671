/*
 * Forwards a report for a user id and anchor id to the activity's presenter, which is obtained
 * through getGiftPresenter and cast to PersonalPresenter.
 */
package unnamed;

import com.live.jk.broadcaster.views.activity.PersonalActivity;

public class PersonalActivityReporter implements OtherEventReporter {
   public final PersonalActivity activity;

   public PersonalActivityReporter(PersonalActivity activity) {
      this.activity = activity;
   }

   @Override
   public void reportOther(String userId, String anchorId) {
      ((PersonalPresenter) PersonalActivity.getGiftPresenter(this.activity)).reportEvent(userId, anchorId);
   }
}
