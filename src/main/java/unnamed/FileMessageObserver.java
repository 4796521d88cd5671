/*
 * Observer of the send request for a file message in MessageSessionPresenter. completed hides the
 * presenter view's loading, and success is deliberately empty because the message arrives in the
 * list by other means.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseObserver;

/**
 * Sending an uploaded image or video as a chat message. The message itself reaches the list
 * through IM like every other one; here the loading shown since the upload began is closed.
 */
public class FileMessageObserver extends BaseObserver {
    public final MessageSessionPresenter presenter;

    public FileMessageObserver(MessageSessionPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void completed() {
        presenter.view.hideLoading();
    }

    @Override
    public void success() {
    }
}
