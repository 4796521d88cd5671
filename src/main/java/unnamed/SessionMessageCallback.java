/*
 * Keeps the message fragment's conversation list current as IM messages arrive. A session message
 * updates the first session entry whose receive_user_id matches the sender or the recipient; if
 * none matches, it adds a new entry for the sender. A system message updates the first
 * notification entry, and gift messages are ignored. Each path that changes the list then
 * refreshes the adapter.
 */
package unnamed;

import com.live.jk.im.SendGiftMessage;
import com.live.jk.im.SessionMessageEntity;
import com.live.jk.im.SystemMessageEntity;
import com.live.jk.im.iMessageCallback;
import com.live.jk.message.entity.SessionMessage;
import com.live.jk.message.entity.message.EMessageType;
import com.live.jk.message.entity.message.Message;
import com.live.jk.message.views.fragment.MessageFragment;
import com.live.jk.net.response.NotificationResponse;

import java.util.List;

public class SessionMessageCallback implements iMessageCallback {
    public final MessagePresenter presenter;

    public SessionMessageCallback(MessagePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void sessionMessage(SessionMessageEntity message) {
        for (Message msg : ((MessageFragment) presenter.view).getMessages()) {
            if (msg.getMessageType() == EMessageType.SESSION_MESSAGE) {
                SessionMessage sessionMessage = (SessionMessage) msg;
                // Either the sender's or the recipient's id may match. Only a match on the sender
                // raises the unread count.
                if (sessionMessage.getReceive_user_id().equals(message.getData().getFrom_account().getUser_id()) ||
                        sessionMessage.getReceive_user_id().equals(message.getData().getTo_account().getUser_id())) {
                    sessionMessage.setContent(message.getMsg());
                    if (sessionMessage.getReceive_user_id().equals(message.getData().getFrom_account().getUser_id()))
                        sessionMessage.addUnread();
                    sessionMessage.setUpdate_time(System.currentTimeMillis());
                    this.presenter.view.refreshAdapter();
                    // Returning here means only one conversation is updated and no new one is
                    // created.
                    return;
                }
            }
        }

        // No conversation matched, so a new one is built from the sender's account with one unread
        // message.
        SessionMessage sessionMessage = new SessionMessage();
        sessionMessage.setUser_nickname(message.getData().getFrom_account().getUser_nickname());
        sessionMessage.setUser_avatar(message.getData().getFrom_account().getUser_avatar());
        sessionMessage.setUpdate_time(System.currentTimeMillis());
        sessionMessage.setUnread(1);
        sessionMessage.setContent(message.getMsg());
        sessionMessage.setReceive_user_id(message.getData().getFrom_account().getUser_id());
        List<Message> data = ((MessageFragment) presenter.view).getMessages();
        // With more than two items the new conversation is inserted at index 2, so the first two
        // entries stay on top. With 0, 1 or 2 items it is appended; at size 2 that also puts it at
        // index 2.
        if (data.size() > 2) {
            data.add(2, sessionMessage);
        } else {
            data.add(sessionMessage);
        }
        this.presenter.view.refreshAdapter();
    }

    @Override
    public void systemMessage(SystemMessageEntity message) {
        for (Message msg : ((MessageFragment) presenter.view).getMessages()) {
            // Only the first notification entry is updated. If none exists, the system message is
            // dropped and the adapter is not refreshed.
            if (msg.getMessageType() == EMessageType.NOTIFICATION_MESSAGE) {
                NotificationResponse response = (NotificationResponse) msg;
                response.setMessage_content(message.getMsg());
                response.addUnread();
                this.presenter.view.refreshAdapter();
                break;
            }
        }
    }

    @Override
    public void giftMessage(SendGiftMessage message) {

    }
}
