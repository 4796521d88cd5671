/*
 * Attach it to an animator the tracker starts; its end callback clears the tracker's field, so
 * later code sees no animation running.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Forgets the tracker's running animator once that animator ends.
 */
public class AnimatorListenerImpl extends AnimatorListenerAdapter {
    public final AnimatorTracker2 tracker;

    public AnimatorListenerImpl(AnimatorTracker2 tracker) {
        this.tracker = tracker;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // Identity check: if a newer animator has replaced the one that just ended, the tracker
        // keeps the newer one.
        if (tracker.runningAnimator == animator) {
            tracker.runningAnimator = null;
        }
    }
}
