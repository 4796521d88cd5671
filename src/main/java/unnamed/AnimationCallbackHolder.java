/*
 * One instance serves one gift row, and each call to pulse() replaces the stored animator.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.OvershootInterpolator;

/**
 * Keeps the last count-pulse animation of one gift row so a new pulse ends the previous one first.
 */
public class AnimationCallbackHolder {
    public Animator lastAnimator;

    /**
     * Pulses the view from 1.3x back to its size with a slight overshoot.
     */
    public void pulse(View view) {
        if (lastAnimator != null) {
            // Listeners are removed first, so ending the old pulse runs none of its end callbacks.
            lastAnimator.removeAllListeners();
            // end() snaps the old pulse to its final scale of 1.0 at once.
            lastAnimator.end();
            lastAnimator.cancel();
        }
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX", 1.3f, 1.0f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY", 1.3f, 1.0f);
        AnimatorSet set = new AnimatorSet();
        set.setDuration(200);
        // The overshoot makes the scale dip just below 1.0 before it settles within the 200 ms.
        set.setInterpolator(new OvershootInterpolator());
        set.playTogether(scaleX, scaleY);
        lastAnimator = set;
        set.start();
    }
}
