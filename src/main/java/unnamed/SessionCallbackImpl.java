/*
 * Handles choices on the message session screen: clickOther opens GiftDialog2 with a
 * ReportCallback pointing back to this object, and clickType sends a report for the activity's
 * userId.
 */
package unnamed;

import com.live.jk.message.views.activity.MessageSessionActivity;

public class SessionCallbackImpl implements CallListener {

    public final MessageSessionActivity activity;

    public SessionCallbackImpl(MessageSessionActivity messageSessionActivity) {
        activity = messageSessionActivity;
    }

    @Override
    public void clickOther() {
        GiftDialog2 dialog = new GiftDialog2(activity);
        dialog.reporter = new ReportCallback(this);
        dialog.show();
    }

    @Override
    public void clickType(String str) {
        MessageSessionPresenter presenterForVideo = activity.presenter;
        // The chosen string is passed as both the second and the third report argument.
        presenterForVideo.report(activity.userId, str, str);
    }

}
