/*
 * Ends the prize-icon flight in the smash-egg popup. It reveals ivGiftEndBg and schedules message
 * 11 on the popup's handler 800 ms later.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.live.jk.smashEgg.views.SmashEggPopup;

/**
 * The prize icon has reached the prize spot: the spot lights up, and after a moment message 11
 * puts the icon back.
 */
public class EggAnimationEndListener extends AnimatorListenerAdapter {
    public final SmashEggPopup popup;

    public EggAnimationEndListener(SmashEggPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        popup.ivGiftEndBg.setVisibility(View.VISIBLE);
        // Any pending message 11 is dropped first, so back-to-back flights leave a single reset,
        // timed from the last flight.
        popup.handler.removeMessages(11);
        popup.handler.sendMessageDelayed(popup.handler.obtainMessage(11), 800);
    }
}
