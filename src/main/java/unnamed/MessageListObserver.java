/*
 * Builds the first page in a fixed order, so the three fixed rows always sit at positions 0, 1 and
 * 2 and the sessions start at 3. On failure the view gets null, so the refresh still ends.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.message.entity.GiftMessage;
import com.live.jk.message.entity.PhoneMessage;
import com.live.jk.message.entity.message.Message;
import com.live.jk.net.MessageResponse;
import com.live.jk.net.response.NotificationResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * First page of the message list. The list starts with the fixed rows (received gifts, system
 * notifications with their latest text and unread count, call log), followed by the chat
 * sessions.
 */
public class MessageListObserver extends BaseEntityObserver<MessageResponse> {
    public final MessagePresenter presenter;

    public MessageListObserver(MessagePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void success(MessageResponse data) {
        List<Message> messages = new ArrayList<>();
        // The gift and call-log rows are new empty objects; only the notification row carries
        // server data.
        messages.add(new GiftMessage());
        // The notification row is always shown, empty when the server sent no system message.
        messages.add(data.getNotificationResponse() != null ? data.getNotificationResponse() : new NotificationResponse());
        messages.add(new PhoneMessage());
        // A null session list still gives the three fixed rows, e.g. a user with no chats sees a
        // list of size 3.
        if (data.getData() != null) {
            messages.addAll(data.getData());
        }
        presenter.view.finishRefresh(messages);
    }

    @Override
    public void error() {
        presenter.view.finishRefresh(null);
    }
}
