/*
 * Forwards animator lifecycle events to a CircularRevealWidget. Animation start calls its a()
 * method and animation end calls its b() method.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class AnimationCallbackListener extends AnimatorListenerAdapter {
    public final CircularRevealWidget callback;

    public AnimationCallbackListener(CircularRevealWidget circularRevealWidget) {
        this.callback = circularRevealWidget;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        this.callback.b();
    }

    @Override
    public void onAnimationStart(Animator animator) {
        this.callback.a();
    }
}
