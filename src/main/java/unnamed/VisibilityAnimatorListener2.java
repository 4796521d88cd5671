/*
 * Animator listener that makes a view visible when a showing animation starts and invisible when a
 * hiding one ends, so the view stays visible for the whole animation either way.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.google.android.material.transformation.FabTransformationScrimBehavior;

public class VisibilityAnimatorListener2 extends AnimatorListenerAdapter {
    public final boolean show;
    public final View child;

    public VisibilityAnimatorListener2(FabTransformationScrimBehavior behavior, boolean show, View child) {
        this.show = show;
        this.child = child;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        if (show) {
            child.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (!show) {
            // INVISIBLE rather than GONE, so the view keeps its layout space.
            child.setVisibility(View.INVISIBLE);
        }
    }
}
