/*
 * On success the SingleConnect reply goes unchanged to the chat screen's onSingleConnect through
 * the presenter's view. Other outcomes are left to BaseEntityObserver.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.single.entity.SingleConnect;

/**
 * Video call request from the chat screen. The ringing screen is opened by the IM "apply_camera"
 * message that follows; the answer is handed to the screen.
 */
public class VideoInviteObserver extends BaseEntityObserver<SingleConnect> {
    public final MessageSessionPresenter presenter;

    public VideoInviteObserver(MessageSessionPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void success(SingleConnect data) {
        presenter.view.onSingleConnect(data);
    }
}
