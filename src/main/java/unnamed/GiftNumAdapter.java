/*
 * Shows each gift count string of its list as one row of item_gift_num_choice, with the string
 * itself as the row's text.
 */
package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.live.hhwjy.R;

import java.util.List;

/**
 * The gift counts offered in the count picker of the gift dialog.
 */
public class GiftNumAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public GiftNumAdapter(List<String> data) {
        super(R.layout.item_gift_num_choice, data);
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {
        // A count such as "10" is shown exactly as given, with no formatting.
        helper.setText(R.id.tv_gift_num, item);
    }
}
