/*
 * Lazily created singleton. Its release empties every sticky event held by EventBus.getDefault(),
 * whichever code posted it.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;

/**
 * Room-scoped use of the app's event bus: when a room is left, the sticky room events it posted
 * are dropped so they are not replayed into the next screen that registers.
 */
public class EventBusHolder {
    /**
     * Volatile, so a thread that sees it non-null also sees the finished object; the second check
     * under the lock stops two threads from each creating one.
     */
    public static volatile EventBusHolder instance;

    public static EventBusHolder getInstance() {
        if (instance == null) {
            synchronized (EventBusHolder.class) {
                if (instance == null) {
                    instance = new EventBusHolder();
                }
            }
        }
        return instance;
    }

    public void release() {
        EventBus.getDefault().removeAllStickyEvents();
    }

    /**
     * Same as release; the video room calls it under this name.
     */
    public void unregister() {
        release();
    }
}
