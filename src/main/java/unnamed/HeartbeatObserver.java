/*
 * Receives the answer to each heartbeat request and forwards it unchanged on the event bus through
 * ImageLoader.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.widget.entity.ComboBean;

/**
 * Each heartbeat answer reports the room the server has the user in (user_enter_room_id, "0" =
 * none); it is posted as event 12312, which the room screens use to close a room that ended while
 * the user was away.
 */
public class HeartbeatObserver extends BaseEntityObserver<ComboBean> {
    public final HeartbeatTimer timer;

    public HeartbeatObserver(HeartbeatTimer timer) {
        this.timer = timer;
    }

    @Override
    public void success(ComboBean data) {
        // A null answer posts nothing, so receivers never get this event without data.
        if (data != null) {
            ImageLoader.postEvent(new EventMessage(12312, data));
        }
    }
}
