/*
 * Keeps a list of animators, each paired with an int-array state, and attaches one shared listener
 * to each animator as it is registered. The listener is built in the constructor with a reference
 * back to this tracker. runningAnimator and lastEntry start as null and are not set by the code
 * here.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ValueAnimator;

import java.util.ArrayList;

public final class AnimatorTracker2 {

    public final Animator.AnimatorListener animatorListener;
    public ValueAnimator runningAnimator;
    public final ArrayList<AnimatorEntry> entries = new ArrayList<>();
    public AnimatorEntry lastEntry = null;

    static class AnimatorEntry {

        public final int[] trackedState;
        public final ValueAnimator animator;

        public AnimatorEntry(int[] trackedState, ValueAnimator animator) {
            this.trackedState = trackedState;
            this.animator = animator;
        }
    }

    public AnimatorTracker2() {
        this.runningAnimator = null;
        this.animatorListener = new AnimatorListenerImpl(this);
    }

    /**
     * Each call appends a new entry, so registering the same animator twice stores it twice.
     */
    public void track(int[] trackedState, ValueAnimator animator) {
        AnimatorEntry animatorEntry = new AnimatorEntry(trackedState, animator);
        animator.addListener(this.animatorListener);
        this.entries.add(animatorEntry);
    }
}
