/*
 * Shows room background images in a grid or list. A check mark is visible only on items whose
 * isSelector flag is set, and the flag is read from the item on each bind.
 */
package com.live.jk.home.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.live.hhwjy.R;
import com.live.jk.home.entity.ImageBean;

import java.util.List;

import unnamed.ImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class CreateRoomBgAdapter extends BaseQuickAdapter<ImageBean, BaseViewHolder> {

    public CreateRoomBgAdapter(List<ImageBean> mData) {
        super(R.layout.create_bg_item,mData);
    }

    @Override
    public void convert(BaseViewHolder helper, ImageBean item) {
        ImageView img = helper.getView(R.id.img);
        ImageView imgCheck = helper.getView(R.id.img_check);
        ImageLoader.load(getContext(),img,item.imgUrl);
        // Both branches set the visibility, so a reused row never keeps the check mark from an
        // earlier item.
        if(item.isSelector){
            imgCheck.setVisibility(View.VISIBLE);
        }else {
            imgCheck.setVisibility(View.GONE);
        }
    }

}
