/*
 * Keeps the host's runningAnimators set current. An animator is added when it starts, and when it
 * ends it is removed both from that set and from the owning AnimatorSet2.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public class AnimatorTracker extends AnimatorListenerAdapter {
    public final AnimatorHost owner;
    public final AnimatorSet2 animatorSet;

    public AnimatorTracker(AnimatorHost animatorHost, AnimatorSet2 animatorSet2) {
        owner = animatorHost;
        animatorSet = animatorSet2;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        animatorSet.remove(animator);
        owner.runningAnimators.remove(animator);
    }

    @Override
    public void onAnimationStart(Animator animator) {
        owner.runningAnimators.add(animator);
    }
}
