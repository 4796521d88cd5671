/*
 * Binds each gift-wall entry to a row by loading its gift_logo into the img_gift_img view with
 * ImageLoader. The row layout comes from the constructor, and it must contain that view; nothing
 * else in the row is set.
 */
package unnamed;

import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.live.hhwjy.R;
import com.live.jk.net.response.PersonalResponse;

import java.util.List;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class GiftWallAdapter extends BaseQuickAdapter<PersonalResponse.BelowDetailBean.GiftWall.Gift, BaseViewHolder> {


    public GiftWallAdapter(int layoutResId, List<PersonalResponse.BelowDetailBean.GiftWall.Gift> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, PersonalResponse.BelowDetailBean.GiftWall.Gift item) {
        ImageView imageView = helper.findView(R.id.img_gift_img);
        ImageLoader.load(getContext(),imageView,item.getGift_logo());
    }
}
