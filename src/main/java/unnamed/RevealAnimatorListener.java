/*
 * Animator listener that removes the circular reveal bound from the target widget once the
 * animation ends.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.transformation.FabTransformationBehavior;
import com.google.android.material.circularreveal.CircularRevealWidget;

public class RevealAnimatorListener extends AnimatorListenerAdapter {
  public final CircularRevealWidget target;

  public RevealAnimatorListener(FabTransformationBehavior behavior,CircularRevealWidget target) {
    this.target = target;
  }

  @Override
  public void onAnimationEnd(Animator animation) {
    // The reveal info is changed and then set back, because the change only applies through
    // setRevealInfo.
    CircularRevealWidget.RevealInfo circularRevealData = target.getRevealInfo();

    // With the largest float as radius, the reveal circle covers any view size.
    circularRevealData.radius = Float.MAX_VALUE;
    target.setRevealInfo(circularRevealData);
  }
}
