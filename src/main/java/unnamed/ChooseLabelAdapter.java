/*
 * Binds ChooseLabelEntity items to label item views. Each view shows the item's label text and
 * gets one of two backgrounds, depending on whether the item is checked.
 */
package unnamed;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.live.hhwjy.R;
import com.live.jk.mine.entity.ChooseLabelEntity;

import java.util.List;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class ChooseLabelAdapter extends BaseQuickAdapter<ChooseLabelEntity, BaseViewHolder> {
    public ChooseLabelAdapter( List<ChooseLabelEntity> data) {
        super(R.layout.layout_item_personal_choose_label, data);
    }

    @Override
    public void convert( BaseViewHolder helper, ChooseLabelEntity item) {
        helper.setText(R.id.tv_label_choose_label, item.getLabelValue());
        // Both branches set the background because view holders are reused, so an unchecked item
        // must replace a background left by a checked one.
        if (item.isChecked()) {
            helper.setBackgroundResource(R.id.tv_label_choose_label, R.drawable.bg_personal_label);
        } else {
            helper.setBackgroundResource(R.id.tv_label_choose_label, R.drawable.bg_personal_no_choose_label);
        }
    }
}
