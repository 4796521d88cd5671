/*
 * List adapter that binds each system notification into its row layout: it renders the message
 * text with emoji handling and shows a formatted date only when the item has one.
 */
package unnamed;

import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.live.hhwjy.R;
import com.live.jk.net.response.MessageNotificationResponse;

import java.util.List;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class MessageNotificationAdapter extends BaseQuickAdapter<MessageNotificationResponse, BaseViewHolder> {
    public MessageNotificationAdapter(List<MessageNotificationResponse> dataList) {
        super(R.layout.layout_message_notification_system, dataList);
    }

    @Override
    public void convert(BaseViewHolder helper, MessageNotificationResponse item) {
        // A null item leaves the recycled row showing whatever it held from its previous binding.
        if (item == null) {
            return;
        }
        TextView textView = helper.getView(R.id.tv_content_session_other);
        AppBootstrap.setEmojiText(textView, item.getMessage_content(),false);

        // A date of 0 counts as none, and the date view is set to GONE so a recycled row does not
        // keep an earlier item's date.
        if (item.getDate() != 0) {
            helper.setVisible(R.id.tv_date_session_message, true);
            helper.setText(R.id.tv_date_session_message, ImageLoader.formatDate(item.getDate()));

        } else {
            helper.setGone(R.id.tv_date_session_message, true);
        }
    }
}
