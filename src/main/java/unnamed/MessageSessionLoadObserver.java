/*
 * Handles the result of loading one page of message sessions and passes it to the
 * MessageSessionActivity.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseEntityListObserver;
import com.live.jk.message.views.activity.MessageSessionActivity;
import com.live.jk.net.response.MessageSessionResponse;

import java.util.Collections;
import java.util.List;

public class MessageSessionLoadObserver extends BaseEntityListObserver<MessageSessionResponse> {

    public final MessageSessionPresenter presenter;

    public MessageSessionLoadObserver(MessageSessionPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void error() {
        // Moves the page counter back, so the next load-more asks for the same page again.
        presenter.page--;
        ((MessageSessionActivity) presenter.view).finishLoadMore(null, true);
    }

    @Override
    public void success(List<MessageSessionResponse> messageSessionResponseList, boolean isLastPage) {
        // Reverses in place. For a page of a, b, c the screen receives c, b, a.
        Collections.reverse(messageSessionResponseList);
        if (messageSessionResponseList.size() > 0) {
            // After the reversal this is the item that came first from the server; only it gets a
            // date, taken from its create_time. An empty page skips this step.
            MessageSessionResponse messages = messageSessionResponseList.get(messageSessionResponseList.size() - 1);
            messages.setDate(messages.getCreate_time());
        }
        ((MessageSessionActivity) presenter.view).finishLoadMore(messageSessionResponseList, isLastPage);
    }
}
