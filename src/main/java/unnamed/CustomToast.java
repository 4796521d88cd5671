/*
 * Wraps a Toast made from the application context. The wrapper only builds it, so callers still
 * call show() on the kept toast themselves.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

/**
 * Holder for one platform toast, so callers can keep it and change its text later.
 */
public class CustomToast {

    public final Toast toast;

    public CustomToast(Toast toast) {
        this.toast = toast;
    }

    /**
     * The toast is built from the application context, so it outlives the calling screen.
     */
    public static CustomToast makeText(Context context, String text, int duration) {
        return new CustomToast(Toast.makeText(context.getApplicationContext(), text, duration));
    }
}
