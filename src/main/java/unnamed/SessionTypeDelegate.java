/*
 * Decides which row layout each chat message uses, based on the message type and its sender.
 */
package unnamed;

import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate;
import com.live.jk.manager.user.UserManager;
import com.live.jk.net.response.MessageSessionResponse;

import java.util.List;

/**
 * Row type of a chat message: 37 gift note, 36 sent by the signed-in user, 35 sent by the other
 * side (the types registered by MessageSessionAdapter).
 */
public class SessionTypeDelegate extends BaseMultiTypeDelegate<MessageSessionResponse> {

    /**
     * The adapter argument is not kept.
     */
    public SessionTypeDelegate(MessageSessionAdapter adapter) {
    }

    @Override
    public int getItemType(List<? extends MessageSessionResponse> data, int position) {
        MessageSessionResponse message = data.get(position);
        // Gift messages get 37 whoever sent them; the sender test runs only for other types.
        if ("gift".equals(message.getType())) {
            return 37;
        }
        String myId = UserManager.getInstance().getUserId();
        // With signed-in id "7", a message sent by "7" is 36 and one sent by "9" is 35. A null
        // signed-in id makes every non-gift message 35.
        return myId != null && myId.equals(message.getSend_user_id()) ? 36 : 35;
    }
}
