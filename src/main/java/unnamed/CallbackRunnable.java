/*
 * Wraps a ToastUtil.ResultCallback in a Runnable so it can be posted; run hands the stored
 * callback to notifyCallback.
 */
package unnamed;

public class CallbackRunnable implements Runnable {
    public final ToastUtil.ResultCallback callback;

    public CallbackRunnable(ToastUtil.ResultCallback resultCallback) {
        callback = resultCallback;
    }

    @Override
    public void run() {
        ((ToastUtil.ResultCallback) null).notifyCallback(callback);
    }
}
