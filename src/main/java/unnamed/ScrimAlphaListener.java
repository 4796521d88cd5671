/*
 * Animator listener that copies each animated value onto a collapsing toolbar's scrim alpha, so
 * the scrim fades in step with the animation.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * 标题栏渐变效果
 */

public class ScrimAlphaListener implements ValueAnimator.AnimatorUpdateListener {

    public final CollapsingToolbarLayout toolbar;

    public ScrimAlphaListener(CollapsingToolbarLayout toolbar) {
        this.toolbar = toolbar;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animated value must be an Integer, as from an int animator; a float animator would
        // fail this cast.
        toolbar.setScrimAlpha((int) (animation.getAnimatedValue()));
    }
}
