/*
 * Binds a mixed list of messages to rows for the message screen, using a type delegate that maps
 * each message type key to its row layout. Notification rows show content, an unread badge and a
 * formatted time; session rows also show an avatar, a name, a preview text and an official badge,
 * and wire delete and open clicks. Both click handlers reach the message fragment through the
 * listener given to setListener, casting it to MessageFragmentListener, so that listener must be
 * set with that type before rows are clicked.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.live.hhwjy.R;
import com.live.jk.message.entity.SessionMessage;
import com.live.jk.message.entity.message.EMessageType;
import com.live.jk.message.entity.message.Message;
import com.live.jk.message.views.fragment.MessageFragment;
import com.live.jk.net.response.NotificationResponse;

import java.util.List;
import com.chad.library.adapter.base.BaseDelegateMultiAdapter;

public class MessageAdapter extends BaseDelegateMultiAdapter<Message, BaseViewHolder> {

    public MessageAdapter(List<Message> messages) {
        super(messages);
        // The delegate is given this adapter; each addItemType pairs a type key with the layout
        // inflated for rows of that key.
        MessageTypeDelegate multiTypeDelegate = new MessageTypeDelegate(this);
        setMultiTypeDelegate(multiTypeDelegate);
        multiTypeDelegate.addItemType(
                EMessageType.PHONE_MESSAGE.getTypeKey(), R.layout.layout_item_phone_record_message);
        multiTypeDelegate.addItemType(EMessageType.GIFT_MESSAGE.getTypeKey(), R.layout.layout_item_gift_message);
        multiTypeDelegate.addItemType(EMessageType.NOTIFICATION_MESSAGE.getTypeKey(), R.layout.layout_item_notification_message);
        multiTypeDelegate.addItemType(EMessageType.SESSION_MESSAGE.getTypeKey(), R.layout.layout_item_session_message);
    }

    @Override
    public void convert(BaseViewHolder helper, Message msg) {
        // The row is chosen by its view type, not by the item's class; the instanceof checks below
        // then leave a row unbound if its item is not of the expected class.
        int itemViewType = helper.getItemViewType();
        if (itemViewType == EMessageType.NOTIFICATION_MESSAGE.getTypeKey()) {
            if (msg instanceof NotificationResponse){
                NotificationResponse notificationMessage=(NotificationResponse)msg;
                helper.setText(R.id.tv_value_notification_message,notificationMessage.getMessage_content());
                // The badge is shown only for a positive unread count; when hidden its text is
                // still reset to "0".
                if (notificationMessage.getUnread() > 0) {
                    helper.setVisible(R.id.tv_unread_notification_message, true);
                    helper.setText(R.id.tv_unread_notification_message, notificationMessage.getUnread() + "");
                } else {
                    helper.setVisible(R.id.tv_unread_notification_message, false);
                    helper.setText(R.id.tv_unread_notification_message, "0");
                }
                long time=notificationMessage.getCreate_time();
                // A zero time counts as unset, and the date text is then not updated.
                if (time!=0){
                    helper.setText(R.id.tv_date_notification_message,ImageLoader.formatTime(time));
                }
            }

        }else if (itemViewType == EMessageType.SESSION_MESSAGE.getTypeKey()) {
            TextView tv_delete=(TextView)helper.getView(R.id.tv_delete);
            ImageView is_official=(ImageView)helper.getView(R.id.is_official);
            if (msg instanceof SessionMessage){
                SessionMessage sessionMessage=(SessionMessage)msg;
                // Deletion goes through the message presenter of the listener's fragment, passing
                // the session id as a string.
                tv_delete.setOnClickListener(v -> {
                    MessageActionListener actionListener = listener;
                    String sessionId = "" + sessionMessage.getId();
                    ((MessagePresenter) MessageFragment.presenterOf(((MessageFragmentListener) actionListener).fragment)).deleteMessage(sessionId);
                });
                helper.getView(R.id.content).setOnClickListener(v -> {
                    MessageActionListener actionListener = listener;
                    // The position is read at click time and the message is taken from the
                    // fragment's own list at that position, not from the captured sessionMessage.
                    int position = helper.getLayoutPosition();
                    MessageFragmentListener fragmentListener = (MessageFragmentListener) actionListener;
                    Message message = (Message) MessageFragment.messagesOf(fragmentListener.fragment).get(position);
                    fragmentListener.fragment.openSession(message);
                });

                ImageLoader.loadAvatar( getContext(),(ImageView)helper.getView(R.id.iv_avatar_session_message),sessionMessage.getUser_avatar());
                helper.setText(R.id.tv_name_session_message,sessionMessage.getUser_nickname());
                if (sessionMessage.getType()!=null){
                    String sessionType=sessionMessage.getType();
                    // Video, camera video and image sessions show a fixed label instead of their
                    // content; any other type shows the raw content, as does a null type below.
                    switch (sessionType){
                        case "video":{
                            helper.setText(R.id.tv_value_session_message,"[视频]");
                            break;
                        }
                        case "camera_video":{
                            helper.setText(R.id.tv_value_session_message,"[视频通话]");
                            break;
                        }
                        case "image":{
                            helper.setText(R.id.tv_value_session_message,"[图片]");
                            break;
                        }
                        default:{
                            helper.setText(R.id.tv_value_session_message,sessionMessage.getContent());
                        }
                    }

                }else {
                    helper.setText(R.id.tv_value_session_message,sessionMessage.getContent());
                }

                if (sessionMessage.getUnread()>0){
                    helper.setVisible(R.id.tv_unread_session_message,true);
                    helper.setText(R.id.tv_unread_session_message,sessionMessage.getUnread()+"");
                }else {
                    helper.setVisible(R.id.tv_unread_session_message,false);
                    helper.setText(R.id.tv_unread_session_message,"0");
                }
                long time=sessionMessage.getLast_send_time();
                // The official badge is visible only when the group flag equals "K"; a null or any
                // other flag hides it.
                if (sessionMessage.getUser_group_flg()!=null) {
                    if(sessionMessage.getUser_group_flg().equals("K")){
                        is_official.setVisibility(View.VISIBLE);
                    }else {
                        is_official.setVisibility(View.GONE);
                    }
                }else {
                    is_official.setVisibility(View.GONE);
                }
                // As with notifications, a zero last-send time leaves the date text untouched.
                if (time!=0){
                    helper.setText(R.id.tv_date_session_message,ImageLoader.formatTime(time));
                }
            }

        }
    }

    /**
     * Read inside each click handler, so the listener in place at click time is the one used, not
     * the one present when the row was bound.
     */
    public MessageActionListener listener;

    /**
     * Has no methods; the click handlers cast the stored listener to MessageFragmentListener to
     * reach its fragment.
     */
    public interface MessageActionListener {
    }


    public void setListener(MessageActionListener listener) {
        this.listener = listener;
    }
}
