/*
 * Static wrapper around ContextCompat.getColor. Callers pass a colour resource id and get back a
 * packed ARGB int.
 */
package unnamed;

import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * Colour resource lookup that works on every API level.
 */
public class ColorHelper {
    public static int getColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }
}
