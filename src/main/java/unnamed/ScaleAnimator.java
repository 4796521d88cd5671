/*
 * Animates a view's alpha and scale. reset puts the view at the starting alpha and scale. showIn
 * and hideOut each run a float animator from 0 to 1 for the configured duration, and they hand
 * each frame to a listener that holds this animator and reads its fields.
 */
package unnamed;

import android.animation.FloatEvaluator;
import android.animation.IntEvaluator;
import android.animation.ValueAnimator;
import android.view.View;

public class ScaleAnimator extends AnimatorBase {
    /**
     * When true, reset sets only scaleX and leaves the vertical scale as it was.
     */
    public boolean keepScaleY;
    public FloatEvaluator floatEvaluator;
    public int fromOffset;
    public IntEvaluator intEvaluator;
    public float targetAlpha;
    public float targetScale;
    public int toOffset;

    public ScaleAnimator(View view, AnimationTarget target) {
        super(view, target);
        this.floatEvaluator = new FloatEvaluator();
        this.intEvaluator = new IntEvaluator();
        // By default the view starts at alpha 0.2 and scale 0, so it begins nearly transparent and
        // collapsed.
        this.targetAlpha = 0.2f;
        this.targetScale = 0.0f;
        this.keepScaleY = false;
    }

    @Override
    public void showIn() {
        ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f);
        animator.addUpdateListener(new RevealAnimationUpdater(this));
        animator.setDuration(AnimationConfig.duration).setInterpolator(new AccelerateInterpolator2());
        animator.start();
    }

    @Override
    public void hideOut() {
        ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f);
        animator.addUpdateListener(new ScaleUpdateListener(this));
        animator.setDuration(AnimationConfig.duration).setInterpolator(new AccelerateInterpolator2());
        animator.start();
    }

    @Override
    public void reset() {
        this.targetView.setAlpha(this.targetAlpha);
        this.targetView.setScaleX(this.targetScale);
        if (!this.keepScaleY) {
            this.targetView.setScaleY(this.targetScale);
        }
        // Runs the rest of the reset later on the view's message queue, after the alpha and scale
        // above have been applied.
        this.targetView.post(new ResetRunnable(this));
    }
}
