/*
 * A BaseQuickAdapter that inflates layout_item_money_wallet_detail_child for each
 * WalletDetailResponse. In convert it fills the row's three text views from the item's title,
 * value and create_time, chaining the setText calls on the holder.
 */
package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.live.hhwjy.R;
import com.live.jk.net.response.WalletDetailResponse;

import java.util.List;

/**
 * One wallet transaction per row: what it was, the amount and when.
 */
public class WalletDetailAdapter extends BaseQuickAdapter<WalletDetailResponse, BaseViewHolder> {

    public WalletDetailAdapter(List<WalletDetailResponse> data) {
        super(R.layout.layout_item_money_wallet_detail_child, data);
    }

    @Override
    public void convert(BaseViewHolder helper, WalletDetailResponse item) {
        helper.setText(R.id.tv_description_wallet_detail_child, item.getTitle())
                .setText(R.id.tv_description_value_wallet_detail_child, item.getValue())
                .setText(R.id.tv_date_wallet_detail_child, item.getCreate_time());
    }
}
