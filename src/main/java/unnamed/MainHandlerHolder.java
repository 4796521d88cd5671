/*
 * Lazily creates one shared Handler for the main looper with double-checked locking. The volatile
 * field lets later callers skip the lock, and the re-check inside the lock stops two threads from
 * each creating a handler.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class MainHandlerHolder {
    public static volatile Handler mainHandler;

    public static Handler getMainHandler() {
        if (mainHandler != null) {
            return mainHandler;
        }
        synchronized (MainHandlerHolder.class) {
            if (mainHandler == null) {
                mainHandler = ObjectsUtil.createHandler(Looper.getMainLooper());
            }
        }
        return mainHandler;
    }
}
