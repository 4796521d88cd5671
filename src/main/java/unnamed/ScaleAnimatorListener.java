/*
 * Applies an animator's current float value as a uniform scale to an ImageView on every frame.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.widget.ImageView;

public final class ScaleAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final ImageView imageView;

    public ScaleAnimatorListener(ImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float scale = (float) animation.getAnimatedValue();
        // The CENTER scale type is set on each frame, and a value of 1.2 draws the image at 120
        // percent on both axes.
        imageView.setScaleType(ImageView.ScaleType.CENTER);
        imageView.setScaleX(scale);
        imageView.setScaleY(scale);
    }
}
