/*
 * Returns the height from the display metrics of the given context's resources, so the value
 * follows that context's configuration.
 */
package unnamed;

import android.content.Context;

/**
 * Screen size in pixels, read from the context's display metrics.
 */
public class ScreenUtil {

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
