/*
 * Routes messages, which may be posted from any thread, to an owner's EggHandlerCallback, always
 * on the main looper, so owners can touch views inside their handleMessage.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Main-thread handler whose messages go to its owner (the smash-egg popup's gift flight, the gift
 * dialog's send loop).
 */
public class EggHandler extends Handler {

    public interface EggHandlerCallback {
        void handleMessage(Message msg);
    }

    public final EggHandlerCallback callback;

    public EggHandler(EggHandlerCallback callback) {
        super(Looper.getMainLooper());
        this.callback = callback;
    }

    @Override
    public void handleMessage(Message msg) {
        callback.handleMessage(msg);
    }
}
