/*
 * Thin wrapper over ContextCompat.getDrawable, which chooses the right framework call for the
 * device's API level.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/**
 * Loads a drawable resource through the context's current theme.
 */
public class BitmapUtils {

    public static Drawable getDrawable(Context context, int resId) {
        return ContextCompat.getDrawable(context, resId);
    }
}
