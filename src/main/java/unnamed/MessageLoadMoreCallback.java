/*
 * Observer for a later page of MessagePresenter's list. Unlike the first page, it adds no fixed
 * rows, and it takes the has-more flag from the response itself.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.message.entity.message.Message;
import com.live.jk.net.MessageResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Next page of chat sessions in the message list; appended below the rows shown.
 */
public class MessageLoadMoreCallback extends BaseEntityObserver<MessageResponse> {
    public final MessagePresenter presenter;

    public MessageLoadMoreCallback(MessagePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void success(MessageResponse data) {
        List<Message> sessions = new ArrayList<>();
        // A null session list becomes an empty list, so the view always gets a non-null list along
        // with the response's has-more flag.
        if (data.getData() != null) {
            sessions.addAll(data.getData());
        }
        presenter.view.finishLoadMore(sessions, data.hasMoreData());
    }

    @Override
    public void error() {
        // Rolls the page back so the next load-more asks for the same page again.
        presenter.page--;
        // Null data with true keeps load-more available after the failed page.
        presenter.view.finishLoadMore(null, true);
    }
}
