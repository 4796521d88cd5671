/*
 * Shows each room background choice as an image tile, with a check marker on the selected entry.
 */
package com.live.jk.home.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.live.hhwjy.R;
import com.live.jk.room.entity.LableBgBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import unnamed.ImageLoader;

public class RoomBackgroundAdapter extends BaseQuickAdapter<LableBgBean.Background, BaseViewHolder> {

    public RoomBackgroundAdapter() {
        super(R.layout.rv_room_background_item,null);
    }

    @Override
    public void convert(BaseViewHolder helper, LableBgBean.Background item) {
        String checkMessage = item.isCheck()+"background.isCheck";
        // The marker is made invisible, not gone, when unchecked, so it keeps its layout space.
        if (item.isCheck()){
            helper.setVisible(R.id.tv_check,true);
        }else{
            helper.setVisible(R.id.tv_check,false);
        }

        ImageLoader.showImage(getContext(),helper.getView(R.id.img),item.getImg());
    }
}
