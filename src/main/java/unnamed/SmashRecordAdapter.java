/*
 * Builds one row per prize from the smash_record layout, in the order of the list handed to the
 * constructor.
 */
package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.live.hhwjy.R;
import com.live.jk.smashEgg.entity.GiftBean;

import java.util.List;

/**
 * The prizes of one smash: icon, name, count and coin value of each.
 */
public class SmashRecordAdapter extends BaseQuickAdapter<GiftBean.GiftListBean, BaseViewHolder> {

    public SmashRecordAdapter(List<GiftBean.GiftListBean> data) {
        // data is the list shown as is; rows follow its order.
        super(R.layout.smash_record, data);
    }

    @Override
    public void convert(BaseViewHolder holder, GiftBean.GiftListBean gift) {
        ImageLoader.loadImage(getContext(), holder.getView(R.id.gift_img), gift.getGift_logo());
        holder.setText(R.id.gift_name, gift.getGift_name());
        // The count gets an "x" in front, so 3 shows as "x3".
        holder.setText(R.id.gift_num, "x" + gift.getGift_num());
        // The coin value is shown as getGift_coin() returns it.
        holder.setText(R.id.gift_coin, gift.getGift_coin());
    }
}
