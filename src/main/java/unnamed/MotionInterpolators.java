/*
 * Holds one shared instance of each standard Android interpolator as a constant, and the private
 * constructor stops anyone from creating the class. Sharing is enough for MotionTiming, which
 * compares interpolators by class only.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

/**
 * Shared interpolator instances for motion specs.
 */
public final class MotionInterpolators {
    public static final TimeInterpolator ACCELERATE_DECELERATE_INTERPOLATOR = new AccelerateDecelerateInterpolator();
    public static final TimeInterpolator ACCELERATE_INTERPOLATOR = new AccelerateInterpolator();
    public static final TimeInterpolator DECELERATE_INTERPOLATOR = new DecelerateInterpolator();

    private MotionInterpolators() {
    }
}
