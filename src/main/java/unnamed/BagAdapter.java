/*
 * BaseQuickAdapter binds one BagResponse to each item of layout_item_bag by calling convert for
 * every row it shows.
 */
package unnamed;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.live.hhwjy.R;
import com.live.jk.net.response.BagResponse;

import java.util.List;

/**
 * The gifts in the user's bag: picture, name and how many are held.
 */
public class BagAdapter extends BaseQuickAdapter<BagResponse, BaseViewHolder> {

    public BagAdapter(List<BagResponse> data) {
        super(R.layout.layout_item_bag, data);
    }

    @Override
    public void convert(BaseViewHolder helper, BagResponse item) {
        // The cast matches the image view declared in the item layout.
        ImageLoader.loadImage(getContext(), (ImageView) helper.getView(R.id.iv_gift_bag_item), item.getLogo());
        // The count gets an x prefix; for example, 3 held becomes "x3".
        helper.setText(R.id.tv_gift_name_bag_item, item.getName())
                .setText(R.id.tv_gift_count_bag_item, "x" + item.getGift_num());
    }
}
