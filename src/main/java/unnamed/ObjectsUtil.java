/*
 * Thin static wrappers around DrawableCompat and Handler creation, with a private constructor so
 * the class is used only through its static methods.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;

import androidx.core.graphics.drawable.DrawableCompat;

/**
 * Small static helpers the library fragments share.
 */
public final class ObjectsUtil {
    private ObjectsUtil() {
    }

    public static boolean isDrawableAutoMirrored(Drawable drawable) {
        return DrawableCompat.isAutoMirrored(drawable);
    }

    /**
     * A handler that posts to the given looper.
     */
    public static Handler createHandler(Looper looper) {
        // Messages and runnables sent to the returned handler run on that looper's thread.
        return new Handler(looper);
    }
}
