/*
 * Observer of the mark-read request. It overrides only success, which, through the presenter's
 * view, flags the result as changed.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseObserver;

/**
 * The chat's unread messages were marked read on the server; the screen reports that back to the
 * message list when it closes, so the list clears its unread badge.
 */
public class ClearUnreadObserver extends BaseObserver {
    public final MessageSessionPresenter presenter;

    public ClearUnreadObserver(MessageSessionPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void success() {
        presenter.view.markResultChanged();
    }
}
