/*
 * Forwards a report made on the message session screen to that screen's presenter, together with
 * the activity's user id, the report type and its description.
 */
package unnamed;

import com.live.jk.message.views.activity.MessageSessionActivity;

public class ReportCallback implements OtherEventReporter {

    public final SessionCallbackImpl presenter;

    public ReportCallback(SessionCallbackImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void reportOther(String type, String desc) {
        MessageSessionPresenter presenter1 = presenter.activity.presenter;
        String userId = presenter.activity.userId;
        presenter1.report(userId, type, desc);
    }
}
