/*
 * The row layout is fixed in the constructor and the list starts empty. convert fills one row per
 * LevelBean: it hands the level value to the LevelLayout badge and writes the name and the
 * experience.
 */
package com.live.jk.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.live.hhwjy.R;
import com.live.jk.mine.entity.LevelResponse;
import com.live.jk.widget.LevelLayout;

/**
 * The level table of the level instructions: each level's badge, its name and the experience it
 * needs.
 */
public class LevelInstructionAdapter extends BaseQuickAdapter<LevelResponse.LevelBean, BaseViewHolder> {

    public LevelInstructionAdapter() {
        super(R.layout.level_instruction_item);
    }

    @Override
    public void convert(BaseViewHolder helper, LevelResponse.LevelBean item) {
        ((LevelLayout) helper.getView(R.id.level)).setLevel(item.getLevel_value());
        // The experience value is followed by a fixed suffix, so a level_exp of 500 shows as
        // "500经验值".
        helper.setText(R.id.tv_level, item.getLevel_name())
                .setText(R.id.level_exp, item.getLevel_exp() + "经验值");
    }
}
