/*
 * Its only override is an empty success, so everything else about the reply is left to
 * BaseEntityObserver. The adapter it was built with is held in a field.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.single.entity.SingleConnect;

/**
 * Video call request from a row of the broadcaster tab's user list. Nothing is shown here: the
 * ringing screen is opened by the IM "apply_camera" message the server sends once the request is
 * accepted, and a refusal (busy, no coins, ...) is shown by the base observer.
 */
public class VideoCallObserver extends BaseEntityObserver<SingleConnect> {
    public final BroadcastUserAdapter adapter;

    public VideoCallObserver(BroadcastUserAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void success(SingleConnect data) {
    }
}
