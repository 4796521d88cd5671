/*
 * Drives a DrawableDelegate from a ValueAnimator. On each frame the animated value is passed to
 * updateState and then applyProgress for the same DrawableState, and the drawable is then
 * invalidated so it redraws.
 */
package unnamed;

import android.animation.ValueAnimator;

public class DrawableAnimatorUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final DrawableDelegate drawable;
    public final DrawableDelegate.DrawableState state;

    public DrawableAnimatorUpdater(DrawableDelegate drawableDelegate, DrawableDelegate.DrawableState drawableState) {
        this.drawable = drawableDelegate;
        this.state = drawableState;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The cast requires an animator that yields Float values, such as one built with ofFloat;
        // any other value type throws ClassCastException.
        float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        this.drawable.updateState(floatValue, this.state);
        this.drawable.applyProgress(floatValue, this.state, false);
        this.drawable.invalidateSelf();
    }
}
