/*
 * Works directly on SmashEggPopup's own fields (ivGift, handler, doubleHitOn, btnDoubleHit), so
 * those must stay reachable from this package. The number given at creation decides both which
 * success path runs and which buttons are re-enabled. A number of 1 animates, and any other number
 * shows the list.
 */
package unnamed;

import android.view.View;

import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.smashEgg.entity.GiftBean;
import com.live.jk.smashEgg.views.SmashEggPopup;

/**
 * Result of a smash of the popup. A single smash (also each one of a double hit) flies the prize
 * icon from the egg to the prize spot (message 10; message 11 then resets it and re-enables the
 * buttons or goes on with the double hit); ten or a hundred smashes list the prizes in a popup.
 * The hammer count is read again after every smash.
 */
public class SmashEggCallback extends BaseEntityObserver<GiftBean> {
    public final SmashEggPopup popup;
    public final int number;

    public SmashEggCallback(SmashEggPopup popup, int number) {
        this.popup = popup;
        this.number = number;
    }

    @Override
    public void success(GiftBean data) {
        popup.loadEggDetail();
        if (number == 1) {
            // The icon is loaded only when the list has a prize. With a missing or empty list,
            // ivGift is still made visible with whatever image it already held.
            if (data != null && data.getGift() != null && !data.getGift().isEmpty()) {
                ImageLoader.loadImage(popup.getContext(), popup.ivGift, data.getGift().get(0).getGift_logo());
            }
            popup.ivGift.setVisibility(View.VISIBLE);
            // A delay of 0 still queues message 10 behind pending work, so it runs after this
            // callback returns rather than inside it.
            popup.handler.sendMessageDelayed(popup.handler.obtainMessage(10), 0);
        } else {
            // Multi-smash results re-enable the buttons right here, since no animation follows.
            SmashEggPopup.showSmashRecord(popup, data);
            popup.setButtonsEnabled(number, true);
        }
    }

    @Override
    public void error() {
        // A failed smash ends a running double hit and gives the buttons back.
        if (popup.doubleHitOn) {
            // The flag is cleared before the button changes, and both happen before the buttons
            // are re-enabled.
            popup.doubleHitOn = false;
            popup.btnDoubleHit.setChecked(true);
        }
        popup.setButtonsEnabled(number, true);
    }
}
