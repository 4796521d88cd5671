/*
 * Puts the server's first page of chat history into display order, dates its last row, and hands
 * the page to the chat view.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseEntityListObserver;
import com.live.jk.net.response.MessageSessionResponse;

import java.util.Collections;
import java.util.List;

/**
 * Newest page of a chat's history, loaded when the chat screen starts; replaces the rows shown.
 */
public class SessionDetailObserver extends BaseEntityListObserver<MessageSessionResponse> {
    public final MessageSessionPresenter presenter;

    public SessionDetailObserver(MessageSessionPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void success(List<MessageSessionResponse> data, boolean hasMoreData) {
        // The server sends the newest message first; the chat shows it at the bottom. As in the
        // older pages (MessageSessionLoadObserver), only the last row of the page shows its date.
        Collections.reverse(data);
        // An empty page skips the date step and still replaces the rows with nothing.
        if (data.size() > 0) {
            MessageSessionResponse last = data.get(data.size() - 1);
            // A page received as m3, m2, m1 becomes m1, m2, m3, and only m3 gets its create time
            // as its date.
            last.setDate(last.getCreate_time());
        }
        presenter.view.setMessages(data);
    }
}
