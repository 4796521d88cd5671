/*
 * Applies each frame of a ValueAnimator to an ImageView as an equal X and Y scale.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.widget.ImageView;

public final class ImageScaleListener implements ValueAnimator.AnimatorUpdateListener {

    public final ImageView imageView;

    public ImageScaleListener(ImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The cast needs a float-valued animator; any other value type throws ClassCastException.
        // The CENTER scale type is set again on every frame.
        float scale = (Float) animation.getAnimatedValue();
        imageView.setScaleType(ImageView.ScaleType.CENTER);
        imageView.setScaleX(scale);
        imageView.setScaleY(scale);
    }
}
