/*
 * Sends every short message to ContextToast.showToast with the application context. On the main
 * thread it does so at once; from any other thread it posts the call to the main thread first.
 * showToast, showMessage and showError all end in show and behave exactly alike.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.live.jk.App;

/**
 * Short toasts from anywhere: calls off the main thread are posted to it, and every variant shows
 * through the one shared toast of {@link ContextToast}, so a new message replaces the visible one.
 */
public class ToastUtil {

    /**
     * Bound to the main looper when the class loads, so a runnable posted from any thread runs on
     * the UI thread.
     */
    public static final Handler MAIN = new Handler(Looper.getMainLooper());

    /**
     * Callback handed through a runnable; it receives the callback it was queued with.
     */
    public interface ResultCallback {
        void notifyCallback(ResultCallback callback);
    }

    public static void show(String message) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            ContextToast.showToast(App.appContext, message);
        } else {
            MAIN.post(() -> ContextToast.showToast(App.appContext, message));
        }
    }

    public static void showToast(String message) {
        show(message);
    }

    public static void showMessage(String message) {
        show(message);
    }

    public static void showError(String message) {
        show(message);
    }
}
