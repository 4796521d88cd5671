/*
 * A static-only helper, made uninstantiable by its private constructor. Each method passes its
 * arguments straight to androidx ViewCompat and returns that result.
 */
package unnamed;

import android.view.View;

import androidx.core.view.ViewCompat;

/**
 * View calls that work the same on every API level.
 */
public final class ViewCompatHelper {
    private ViewCompatHelper() {
    }

    public static void offsetTopAndBottom(View view, int offset) {
        ViewCompat.offsetTopAndBottom(view, offset);
    }

    public static void offsetLeftAndRight(View view, int offset) {
        ViewCompat.offsetLeftAndRight(view, offset);
    }

    public static String getTransitionName(View view) {
        return ViewCompat.getTransitionName(view);
    }
}
