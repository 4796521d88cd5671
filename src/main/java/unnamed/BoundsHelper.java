/*
 * Sets a view's four edges directly, without measure or layout, as a transition does while
 * animating bounds.
 */
package unnamed;

import android.os.Build;
import android.view.View;

/**
 * Moves a view to new bounds without a layout pass.
 */
public final class BoundsHelper {
    private BoundsHelper() {
    }

    public static void setBounds(View view, int left, int top, int right, int bottom) {
        // setLeftTopRightBottom is public only from API 29, so older devices set the edges with
        // four separate calls.
        if (Build.VERSION.SDK_INT >= 29) {
            view.setLeftTopRightBottom(left, top, right, bottom);
        } else {
            view.setLeft(left);
            view.setTop(top);
            view.setRight(right);
            view.setBottom(bottom);
        }
    }
}
