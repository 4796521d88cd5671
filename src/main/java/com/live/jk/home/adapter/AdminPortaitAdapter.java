/*
 * Binds each user to a row that shows only the avatar, loaded into item_portrait. The row layout
 * is chosen by the caller, and the adapter starts with no data list.
 */
package com.live.jk.home.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.live.hhwjy.R;
import com.live.jk.net.response.SearchUserResponse;

import unnamed.ImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class AdminPortaitAdapter extends BaseQuickAdapter<SearchUserResponse, BaseViewHolder> {

    public AdminPortaitAdapter(int layoutResId) {
        super(layoutResId, null);
    }

    @Override
    public void convert(BaseViewHolder helper, SearchUserResponse item) {
        ImageView portrait = helper.getView(R.id.item_portrait);
        ImageLoader.load(portrait, item.getUser_avatar());
    }
}
