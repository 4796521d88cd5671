/*
 * Calls that the notification presenter and its refresh callback make on the screen: the first
 * page, one live message, the change report and the end of an older-page load.
 */
package unnamed;

import com.live.jk.net.response.MessageNotificationResponse;

import java.util.List;

/**
 * Screen contract of the system notification screen (MessageNotificationActivity).
 */
public interface MessageNotificationView extends BaseView<MessageNotificationPresenter> {
    void showNotifications(List<MessageNotificationResponse> messages);

    void addNotification(MessageNotificationResponse messageNotification);

    void markChanged();

    void finishLoadMore(List<MessageNotificationResponse> messages, boolean hasMore);
}
