/*
 * Binds each gift record row: it loads the sender's avatar and the gift logo through ImageLoader,
 * then sets the nickname, the creation time formatted by ImageLoader.formatTime, and a count
 * label.
 */
package unnamed;

import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.live.hhwjy.R;
import com.live.jk.baselibrary.net.response.MessageGiftResponse;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class GiftRecordAdapter extends BaseQuickAdapter<MessageGiftResponse, BaseViewHolder> {

    public GiftRecordAdapter(List<MessageGiftResponse> list) {
        super(R.layout.layout_item_gift_record, list);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, MessageGiftResponse messageGiftResponse) {
        ImageLoader.loadImage(getContext(), (RoundedImageView) baseViewHolder.getView(R.id.iv_avatar_gift_record), messageGiftResponse.getUser_avatar());
        ImageLoader.loadImage(getContext(), (ImageView) baseViewHolder.getView(R.id.iv_gift_gift_record), messageGiftResponse.getGift_logo());
        // The count label is built by appending the gift number to a builder started with the
        // prefix "x".
        baseViewHolder.setText((int) R.id.tv_name_gift_record, messageGiftResponse.getUser_nickname()).setText(R.id.tv_date_gift_record, ImageLoader.formatTime(messageGiftResponse.getCreate_time())).setText(R.id.tv_count_gift_record, ActivityNavigator.newBuilderOf("x").append(messageGiftResponse.getGift_number()).toString());
    }
}
