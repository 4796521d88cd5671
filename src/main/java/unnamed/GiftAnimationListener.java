/*
 * Listener on the gift icon's slide-in animation in GiftRewardAdapter. Only the end callback acts:
 * it makes countView visible, then asks the AnimationCallbackHolder to pulse it.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

/**
 * When the gift icon has slid in, the count label appears and pulses.
 */
public class GiftAnimationListener implements Animation.AnimationListener {
    public final GiftRewardAdapter adapter;
    public final TextView countView;
    public final AnimationCallbackHolder holder;

    public GiftAnimationListener(GiftRewardAdapter adapter, TextView countView, AnimationCallbackHolder holder) {
        this.adapter = adapter;
        this.countView = countView;
        this.holder = holder;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Visibility comes first, so the label stays hidden during the slide and appears only as
        // its pulse begins.
        countView.setVisibility(View.VISIBLE);
        holder.pulse(countView);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
