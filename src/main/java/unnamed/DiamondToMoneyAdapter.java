/*
 * List adapter for the exchange packages: each combo is bound to one row of the item layout,
 * filling the two text views from the combo's dot and coin values.
 */
package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.live.hhwjy.R;
import com.live.jk.net.ComboListResponse;

import java.util.List;

/**
 * Exchange packages: the diamonds paid and the coins received.
 */
public class DiamondToMoneyAdapter extends BaseQuickAdapter<ComboListResponse.Combo, BaseViewHolder> {

    /**
     * The given list becomes the adapter's data.
     */
    public DiamondToMoneyAdapter(List<ComboListResponse.Combo> data) {
        super(R.layout.layout_item_diamond_to_money, data);
    }

    @Override
    public void convert(BaseViewHolder helper, ComboListResponse.Combo item) {
        helper.setText(R.id.tv_diamond_item_diamond_to_money, item.getDot())
                .setText(R.id.tv_money_item_diamond_to_money, item.getCoin());
    }
}
