/*
 * Feeds the notification view through three paths. start loads page 1 and registers an IM
 * callback, the IM callback appends each system message as it arrives, and loadNotifications
 * clears the unread count on the server. The page counter inherited from BasePresenter is reset to
 * 1 in start, and MessageNotificationRefreshCallback steps it back when an older page fails.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseEntityListObserver;
import com.live.jk.baselibrary.net.observer.BaseObserver;
import com.live.jk.im.ImManager;
import com.live.jk.im.SendGiftMessage;
import com.live.jk.im.SessionMessageEntity;
import com.live.jk.im.SystemMessageEntity;
import com.live.jk.im.iMessageCallback;
import com.live.jk.message.views.activity.MessageNotificationActivity;
import com.live.jk.net.ApiFactory;
import com.live.jk.net.response.MessageNotificationResponse;

import java.util.Collections;
import java.util.List;

/**
 * Presenter of the system notification screen: loads the newest page when the screen starts and
 * adds new system messages from IM at the bottom; unread ones are marked read. Older pages are
 * loaded by pull-to-refresh (MessageNotificationRefreshCallback).
 */
public class MessageNotificationPresenter extends BasePresenter<MessageNotificationActivity> implements BaseContract {

    public MessageNotificationPresenter(MessageNotificationActivity view) {
        super(view);
    }

    /**
     * Loads the newest page (page 1), shown oldest first, and from then on adds system messages
     * arriving over IM at the bottom.
     */
    @Override
    public void start() {
        // Resetting here means a restarted screen begins again at the newest page; the refresh
        // callback steps back from this value when an older page fails.
        page = 1;
        ApiFactory.getInstance().getNotificationDetail(page, new BaseEntityListObserver<MessageNotificationResponse>() {
            @Override
            public void start() {
                view.showLoading();
            }

            @Override
            public void completed() {
                view.dismissLoading();
            }

            @Override
            public void success(List<MessageNotificationResponse> data, boolean hasMoreData) {
                // Reversed in place, so the page reads in the opposite order to the server's; e.g.
                // [c, b, a] becomes [a, b, c]. The row that ends up last then gets its date.
                Collections.reverse(data);
                if (data.size() > 0) {
                    // As in the chat screen, only the last row of the page shows its date.
                    MessageNotificationResponse last = data.get(data.size() - 1);
                    last.setDate(last.getCreate_time());
                }
                view.showNotifications(data);
            }
        });
        // The callback is registered with this presenter as its owner. Only system messages are
        // handled here; session and gift messages are ignored.
        ImManager.getInstance().addMessageCallback(this, new iMessageCallback() {
            @Override
            public void sessionMessage(SessionMessageEntity message) {
            }

            @Override
            public void systemMessage(SystemMessageEntity message) {
                MessageNotificationResponse notification = new MessageNotificationResponse();
                notification.setMessage_content(message.getMsg());
                // The date is the device's current time at arrival, not a server value; only the
                // text is copied from the IM message.
                notification.setDate(System.currentTimeMillis());
                view.addNotification(notification);
            }

            @Override
            public void giftMessage(SendGiftMessage message) {
            }
        });
    }

    /**
     * Called when the screen opens with unread notifications: marks them read on the server, and
     * the screen then reports the change back to the message list.
     */
    public void loadNotifications() {
        // Only the server call is made here. markChanged runs only on success, so nothing is
        // reported when the clear fails.
        ApiFactory.getInstance().clearNotificationUnread(new BaseObserver() {
            @Override
            public void success() {
                view.markChanged();
            }
        });
    }
}
