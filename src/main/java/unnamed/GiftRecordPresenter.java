/*
 * Passes the received-gift log screen to the base presenter as its view and declares no requests
 * of its own.
 */
package unnamed;

import com.live.jk.message.views.activity.GiftRecordActivity;

/**
 * Presenter of the received-gift log. The screen asks for the pages itself (getMessageGiftList
 * with {@code page}); GiftRecordRefreshCallback and GiftRecordObserver hand the rows back.
 */
public class GiftRecordPresenter extends BasePresenter<GiftRecordActivity> {

    public GiftRecordPresenter(GiftRecordActivity view) {
        super(view);
    }
}
