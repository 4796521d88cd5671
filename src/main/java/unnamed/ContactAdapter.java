/*
 * Binds each ContactResponse to a contact row showing a round avatar, the nickname, a status
 * label, the affinity text and a relation icon. The relation icon is either set or hidden on every
 * bind, because recycled rows would otherwise keep the previous contact's icon.
 */
package unnamed;

import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.live.hhwjy.R;
import com.live.jk.net.response.ContactResponse;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class ContactAdapter extends BaseQuickAdapter<ContactResponse, BaseViewHolder> {
   public ContactAdapter(List<ContactResponse> contacts) {
      super(R.layout.layout_item_contact_message, contacts);
   }

   @Override
   public void convert(BaseViewHolder helper, ContactResponse item) {
      ImageLoader.loadRoundImage(
         this.getContext(), (RoundedImageView)helper.getView(R.id.iv_avatar_contact_message), item.getUser_avatar()
      );
      helper.setText(R.id.tv_name_contact_message, item.getUser_nickname());
      TextView tvStatus = (TextView)helper.getView(R.id.tv_status_contact_message);
      // The user status ordinal picks the label: 0 is offline (离线), 1 online (在线), 2 do not
      // disturb (勿扰), 3 in a room (房间中). Any other ordinal sets no text.
      switch (item.getUser_status().ordinal()) {
         case 0:
            tvStatus.setText("离线");
            break;
         case 1:
            tvStatus.setText("在线");
            break;
         case 2:
            tvStatus.setText("勿扰");
            break;
         case 3:
            tvStatus.setText("房间中");
      }

      helper.setText(R.id.tv_close_contact_message, item.getAffinity());
      // Relation ordinals 1 to 3 each show their matching icon; ordinal 0 and every other value
      // hide the icon with setGone.
      switch (item.getStatus().ordinal()) {
         case 1:
            helper.setVisible(R.id.iv_friend_status_contact_message, true);
            helper.setImageResource(R.id.iv_friend_status_contact_message, R.drawable.status_attention_contact);
            break;
         case 2:
            helper.setVisible(R.id.iv_friend_status_contact_message, true);
            helper.setImageResource(R.id.iv_friend_status_contact_message, R.drawable.status_no_attention_contact);
            break;
         case 3:
            helper.setVisible(R.id.iv_friend_status_contact_message, true);
            helper.setImageResource(R.id.iv_friend_status_contact_message, R.drawable.status_friend_contact);
            break;
         default:
            helper.setGone(R.id.iv_friend_status_contact_message, true);
      }
   }

}
