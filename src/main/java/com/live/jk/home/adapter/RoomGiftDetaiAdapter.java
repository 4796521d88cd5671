/*
 * Fills one gift record row: the sender's avatar and nickname from its user info, the creation
 * time, the gift name, and the coin value prefixed with "+".
 */
package com.live.jk.home.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.live.hhwjy.R;
import com.live.jk.home.entity.GiftFlowBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import unnamed.ImageLoader;

public class RoomGiftDetaiAdapter extends BaseQuickAdapter<GiftFlowBean.DetailBean.DataBean, BaseViewHolder> {

    public RoomGiftDetaiAdapter() {
        super(R.layout.item_gift_details,null);
    }

    @Override
    public void convert(BaseViewHolder helper, GiftFlowBean.DetailBean.DataBean item) {
        // getUserInfo is read without a check, so a record with no user info throws
        // NullPointerException here.
        ImageLoader.showImage(getContext(),helper.getView(R.id.iv_avatar),item.getUserInfo().getUser_avatar());
        helper.setText(R.id.tv_name,item.getUserInfo().getUser_nickname());
        helper.setText(R.id.tv_time,item.getCreate_time());
        helper.setText(R.id.gift_name,item.getGift_name());
        helper.setText(R.id.tv_coin,"+"+item.getGift_coin());
    }
}
