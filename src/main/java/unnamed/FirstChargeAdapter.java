/*
 * RecyclerView adapter built on BaseQuickAdapter with the dialog_charge_item row; convert fills
 * the fee, coin and gift labels for one ComboListBean.
 */
package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.live.hhwjy.R;
import com.live.jk.widget.entity.ComboBean;

import java.util.List;

/**
 * The first-charge offers: the price, the coins it buys and the gifts that come with it.
 */
public class FirstChargeAdapter extends BaseQuickAdapter<ComboBean.ComboListBean, BaseViewHolder> {

    public FirstChargeAdapter(List<ComboBean.ComboListBean> data) {
        super(R.layout.dialog_charge_item, data);
    }

    @Override
    public void convert(BaseViewHolder helper, ComboBean.ComboListBean item) {
        // Gifts become one line such as "Rosex2  Ringx1": each entry is name, "x" and count, with
        // two spaces between entries. A null gift list leaves the label empty.
        StringBuilder gifts = new StringBuilder();
        if (item.getGifts() != null) {
            for (ComboBean.ComboListBean.GiftsBean gift : item.getGifts()) {
                if (gifts.length() > 0) {
                    gifts.append("  ");
                }
                gifts.append(gift.getName()).append("x").append(gift.getGift_num());
            }
        }
        // The fee gets a ¥ prefix and the coin count a 金币 (coins) suffix, so fee 6 and coin 60
        // show as ¥6 and 60金币.
        helper.setText(R.id.tv_fee, "¥" + item.getFee())
                .setText(R.id.tv_coin, item.getCoin() + "金币")
                .setText(R.id.tv_gift_info, gifts.toString());
    }
}
