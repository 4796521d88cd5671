/*
 * Shows each room cover choice as an image tile, with the check marker visible only when
 * getIsCheck is true; an unchecked marker is invisible, not gone, so the tile layout does not
 * shift.
 */
package com.live.jk.home.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.live.hhwjy.R;
import com.live.jk.room.entity.LableBgBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import unnamed.ImageLoader;

public class RoomCoverAdapter extends BaseQuickAdapter<LableBgBean.Cover,BaseViewHolder> {

    public RoomCoverAdapter() {
        super(R.layout.rv_room_cover_item, null);
    }

    @Override
    public void convert(BaseViewHolder helper, LableBgBean.Cover item) {
            if (item.getIsCheck()){
                helper.setVisible(R.id.tv_check,true);
            }else{
                helper.setVisible(R.id.tv_check,false);
            }

        ImageLoader.showImage(getContext(),helper.getView(R.id.img),item.getImg());
    }
}
