/*
 * Binds each gift to a layout_bag_item row, filling in its image, name, count and price, and shows
 * a marker on rows whose item is checked.
 */
package unnamed;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.live.hhwjy.R;
import com.live.jk.net.response.CheckGiftResponse;

import java.util.List;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class GiftBagAdapter extends BaseQuickAdapter<CheckGiftResponse, BaseViewHolder> {
  public GiftBagAdapter(List<CheckGiftResponse> data) {
    super(R.layout.layout_bag_item, data);
  }

  @Override
  public void convert(BaseViewHolder helper, CheckGiftResponse item) {
    DisplayHelper.loadImage(getContext(), helper.getView(R.id.iv_gift), item.getLogo());
    helper.setText(R.id.tv_gift_name, item.getName())
        .setText(R.id.tv_num, String.format("%s", item.getGift_num()))
        .setText(R.id.tv_price, item.getCoin());
    // Rows are reused, so the marker has to be hidden explicitly for unchecked items; otherwise an
    // earlier checked state would stay visible.
    if (item.isChecked()) {
      helper.setVisible(R.id.view_checked_gift_dialog_item, true);
    } else {
      helper.setGone(R.id.view_checked_gift_dialog_item, true);
    }
  }
}
