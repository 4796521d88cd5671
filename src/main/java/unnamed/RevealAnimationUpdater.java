/*
 * Moves a view through one frame of a reveal animation. Each frame reads the animated fraction f
 * and blends every property from its start value toward the target in ScaleAnimator, using that
 * animator's evaluators.
 */
package unnamed;

import android.animation.ValueAnimator;

public class RevealAnimationUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final ScaleAnimator reveal;

    public RevealAnimationUpdater(ScaleAnimator reveal) {
        this.reveal = reveal;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float f = animation.getAnimatedFraction();
        // Alpha starts at 1 and moves toward targetAlpha.
        reveal.targetView.setAlpha(reveal.floatEvaluator.evaluate(f, Float.valueOf(1.0f), Float.valueOf(reveal.targetAlpha)).floatValue());
        // The scroll offset starts at 0, 0 and moves toward scrollX, scrollY.
        reveal.targetView.scrollTo(reveal.intEvaluator.evaluate(f, Integer.valueOf(0), Integer.valueOf(reveal.scrollX)).intValue(), reveal.intEvaluator.evaluate(f, Integer.valueOf(0), Integer.valueOf(reveal.scrollY)).intValue());
        float scale = reveal.floatEvaluator.evaluate(f, Float.valueOf(1.0f), Float.valueOf(reveal.targetScale)).floatValue();
        reveal.targetView.setScaleX(scale);
        // When scaleXOnly is set, only the width scales and the height stays as it is.
        if (!reveal.scaleXOnly) {
            reveal.targetView.setScaleY(scale);
        }
        if (reveal.targetView.getBackground() != null) {
            // The background fades in with the fraction: f of 0.5 gives (int) 127.5, which is 127.
            reveal.targetView.getBackground().setAlpha((int) (255.0f * f));
        }
    }
}
