/*
 * Routes a PersonalActivity's call-panel clicks: the "other" option opens a gift dialog, and a
 * type choice is forwarded to the activity's presenter.
 */
package unnamed;

import com.live.jk.broadcaster.views.activity.PersonalActivity;

public class CallListenerImpl implements CallListener {
    public final PersonalActivity activity;

    public CallListenerImpl(PersonalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void clickOther() {
        // The dialog is built on the first click and stored on the activity, so later clicks reuse
        // it and its listener.
        if (PersonalActivity.getGiftDialog(activity) == null) {
            PersonalActivity.setGiftDialog(activity, new GiftDialog2(activity));
            PersonalActivity.getGiftDialog(activity).reporter = PersonalActivity.getGiftListener(activity);
        }

        PersonalActivity.getGiftDialog(activity).show();
    }

    @Override
    public void clickType(String type) {
        PersonalPresenter presenter = (PersonalPresenter) PersonalActivity.getMorePresenter(activity);
        // The same value is passed for both arguments.
        presenter.selectType(type, type);
    }
}
