/*
 * Binds each rule string into the tv_rule_invite_item text of layout_item_invite_rule. The list
 * passed in becomes the adapter's data, with one row per string.
 */
package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.live.hhwjy.R;

import java.util.List;

/**
 * The invite rules, one line each.
 */
public class RuleAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public RuleAdapter(List<String> data) {
        super(R.layout.layout_item_invite_rule, data);
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_rule_invite_item, item);
    }
}
