/*
 * Binds each PayComboResponse to a layout_pay_amount_item row: the coin amount, the fee after a
 * yuan sign, and a background chosen by the item's checked flag. Because that flag is read only at
 * bind time, changing which package is checked means updating the items and rebinding the rows.
 */
package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.live.hhwjy.R;
import com.live.jk.net.response.PayComboResponse;

import java.util.List;

/**
 * Recharge packages: coins and price in yuan; the checked package gets the checked background.
 */
public class PayComboAdapter extends BaseQuickAdapter<PayComboResponse, BaseViewHolder> {

    public PayComboAdapter(List<PayComboResponse> data) {
        super(R.layout.layout_pay_amount_item, data);
    }

    @Override
    public void convert(BaseViewHolder helper, PayComboResponse item) {
        // A fee of 6 shows as ¥6; the fee is used as it comes, with no formatting.
        helper.setText(R.id.tv_money_pay_amount_item, item.getCoin())
                .setText(R.id.tv_RMB_pay_amount_item, "¥" + item.getFee());
        // Both branches set the background, because a recycled row keeps its previous one.
        if (item.isChecked()) {
            helper.setBackgroundResource(R.id.rl_root_pay_amount_item, R.drawable.bg_pay_check);
        } else {
            helper.setBackgroundResource(R.id.rl_root_pay_amount_item, R.drawable.bg_no_checked_pay);
        }
    }
}
