/*
 * Observer for an older notification page. It reorders the page the same way
 * MessageNotificationPresenter.start does and passes it to the view's finishLoadMore with the
 * server's has-more flag.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseEntityListObserver;
import com.live.jk.net.response.MessageNotificationResponse;

import java.util.Collections;
import java.util.List;

/**
 * Older page of system notifications (pull-to-refresh on the notification screen); the rows go
 * above the ones shown, oldest first.
 */
public class MessageNotificationRefreshCallback extends BaseEntityListObserver<MessageNotificationResponse> {
    public final MessageNotificationPresenter presenter;

    public MessageNotificationRefreshCallback(MessageNotificationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void success(List<MessageNotificationResponse> data, boolean hasMoreData) {
        // Reversed in place so the page's last row gets the date label, matching the rule for the
        // first page.
        Collections.reverse(data);
        if (data.size() > 0) {
            MessageNotificationResponse last = data.get(data.size() - 1);
            last.setDate(last.getCreate_time());
        }
        presenter.view.finishLoadMore(data, hasMoreData);
    }

    @Override
    public void error() {
        // The page is stepped back so the next pull asks for the same page again.
        presenter.page--;
        // Null with true ends the refresh with no rows while keeping more pages available.
        presenter.view.finishLoadMore(null, true);
    }
}
