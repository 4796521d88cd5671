/*
 * Binds gift entries from a profile's gift wall to list rows, showing each gift's logo, name and
 * count.
 */
package unnamed;

import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.live.hhwjy.R;
import com.live.jk.net.response.PersonalResponse;

import java.util.List;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class GiftWallAdapter2 extends BaseQuickAdapter<PersonalResponse.BelowDetailBean.GiftWall.Gift, BaseViewHolder> {

    public GiftWallAdapter2(int dimenDp, List<PersonalResponse.BelowDetailBean.GiftWall.Gift> list) {
        // BaseQuickAdapter takes the item layout resource as its first argument, so dimenDp is
        // used as that layout id.
        super(dimenDp, list);
    }

    @Override
    public void convert(BaseViewHolder helper, PersonalResponse.BelowDetailBean.GiftWall.Gift item) {
        ImageView imageView = helper.findView(R.id.img_gift_img);
        ImageLoader.load(getContext(), imageView, item.getGift_logo());

        helper.setText(R.id.gift_name, item.getGift_name());
        // The count is prefixed with x, so a count of 3 shows as "x3".
        helper.setText(R.id.gift_num, "x" + item.getGift_number());
    }
}
