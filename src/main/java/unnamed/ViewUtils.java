/*
 * Converts dp to whole pixels using the system display density.
 */
package unnamed;

import android.content.res.Resources;

/**
 * dp to pixel conversion for code that runs before any Context is at hand (static fields).
 */
public class ViewUtils {

    public static int dpToPx(float dp) {
        // Adding 0.5 before the int cast rounds to the nearest pixel: 10 dp at density 2.75 is
        // 27.5, which gives 28.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
