/*
 * On each animation frame, sets the image view's rotation to the animated value and keeps its
 * scale type at CENTER.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.widget.ImageView;

public final class RotateListener implements ValueAnimator.AnimatorUpdateListener {

    public final ImageView imageView;

    public RotateListener(ImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The animator must produce Float values, e.g. one made with ValueAnimator.ofFloat; any
        // other type fails this cast.
        float angle = (Float) valueAnimator.getAnimatedValue();
        imageView.setScaleType(ImageView.ScaleType.CENTER);
        imageView.setRotation(angle);
    }
}
