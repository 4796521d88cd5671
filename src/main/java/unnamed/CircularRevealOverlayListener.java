/*
 * Shows a drawable as the circular-reveal overlay of a widget only while an animation runs. It
 * installs the drawable when the animation starts and removes it by passing null when the
 * animation ends.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.drawable.Drawable;

import com.google.android.material.transformation.FabTransformationBehavior;
import com.google.android.material.circularreveal.CircularRevealWidget;

public class CircularRevealOverlayListener extends AnimatorListenerAdapter {

  public final CircularRevealWidget host;
  public final Drawable overlayDrawable;

  public CircularRevealOverlayListener(
      FabTransformationBehavior behavior,
      CircularRevealWidget host,
      Drawable overlayDrawable) {
    this.host = host;
    this.overlayDrawable = overlayDrawable;
  }

  @Override
  public void onAnimationStart(Animator animation) {
    host.setCircularRevealOverlayDrawable(overlayDrawable);
  }

  @Override
  public void onAnimationEnd(Animator animation) {
    // Null clears the overlay, so after the animation the host draws without it.
    host.setCircularRevealOverlayDrawable(null);
  }
}
