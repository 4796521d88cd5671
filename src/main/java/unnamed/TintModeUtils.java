/*
 * A static wrapper over appcompat's DrawableUtils.parseTintMode; the private constructor means it
 * is never instantiated.
 */
package unnamed;

import android.graphics.PorterDuff;

import androidx.appcompat.widget.DrawableUtils;

/**
 * Maps the int value of a tintMode attribute to its PorterDuff mode.
 */
public final class TintModeUtils {
    private TintModeUtils() {
    }

    /**
     * Values that name no mode give defaultMode.
     */
    public static PorterDuff.Mode parseTintMode(int value, PorterDuff.Mode defaultMode) {
        // The mapping itself lives in DrawableUtils; nothing is added here.
        return DrawableUtils.parseTintMode(value, defaultMode);
    }
}
