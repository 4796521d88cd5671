/*
 * Reads the width from the given context's current display metrics on each call.
 */
package unnamed;

import android.content.Context;

/**
 * Screen size in pixels, read from the context's display metrics.
 */
public class DisplayUtil {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
