/*
 * Animator listener that clears the behavior's currentAnimator field when an animation ends, so
 * the behavior no longer holds that animator. Only the end callback is overridden; the other
 * callbacks keep the adapter's empty defaults.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;

public class BehaviorAnimationListener extends AnimatorListenerAdapter {
    public final HideBottomViewOnScrollBehavior behavior;

    public BehaviorAnimationListener(HideBottomViewOnScrollBehavior hideBottomViewOnScrollBehavior) {
        this.behavior = hideBottomViewOnScrollBehavior;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        this.behavior.currentAnimator = null;
    }
}
