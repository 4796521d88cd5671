/*
 * Passes incoming chat messages to the open session's presenter. A message is shown only when the
 * session's user is its sender or its recipient, and only the first case clears the unread count.
 * System and gift messages are ignored.
 */
package unnamed;

import com.live.jk.im.SendGiftMessage;
import com.live.jk.im.SessionMessageEntity;
import com.live.jk.im.SystemMessageEntity;
import com.live.jk.im.iMessageCallback;
import com.live.jk.manager.user.UserManager;
import com.live.jk.net.response.MessageSessionResponse;

/**
 * Use:聊天消息回调
 */
public class SessionMessageCallback2 implements iMessageCallback {
    public final MessageSessionPresenter user;

    public SessionMessageCallback2(MessageSessionPresenter MessageSessionPresenter) {
        this.user = MessageSessionPresenter;
    }

    /**
     * 聊天消息 处理
     *
     */
    @Override
    public void sessionMessage(SessionMessageEntity sessionMessageEntity) {
        // A message from the session partner is shown as sent by them, and unread is cleared
        // because it is now displayed.
        if (user.sessionId.equals(sessionMessageEntity.getData().getFrom_account().getUser_id())) {
            MessageSessionResponse msgSession = new MessageSessionResponse();
            msgSession.setSend_user_id(user.sessionId);
            msgSession.setContent(sessionMessageEntity.getMsg());
            msgSession.setType(sessionMessageEntity.getData().getType());
            msgSession.setExtra(sessionMessageEntity.getData().getExtra());
            user.view.addMessage(msgSession);
            user.clearUnread();
        } else if (user.sessionId.equals(sessionMessageEntity.getData().getTo_account().getUser_id())) {
            MessageSessionResponse msgSession = new MessageSessionResponse();
            msgSession.setSend_user_id(UserManager.getInstance().getUserId());
            msgSession.setContent(sessionMessageEntity.getMsg());
            msgSession.setType(sessionMessageEntity.getData().getType());
            msgSession.setExtra(sessionMessageEntity.getData().getExtra());
            user.view.addMessage(msgSession);
        }
    }

    @Override
    public void systemMessage(SystemMessageEntity data1) {
    }

    @Override
    public void giftMessage(SendGiftMessage msg) {
    }
}
