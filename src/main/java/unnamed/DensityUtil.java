/*
 * Offers three names for one conversion; the int variants just widen to float.
 */
package unnamed;

import android.content.res.Resources;

/**
 * dp to pixel conversion against the display the app runs on; no Context is needed because the
 * system display metrics are used.
 */
public class DensityUtil {

    public static int dp2px(float dp) {
        // Adding 0.5 before the cast rounds positive values to the nearest pixel: 10dp at density
        // 2.75 gives 27.5 + 0.5, so 28.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int dip2px(int dp) {
        return dp2px(dp);
    }

    public static int dpToPx(int dp) {
        return dp2px(dp);
    }
}
