/*
 * Binds each avatar URL string to home_avatar in home_online_item through
 * ImageLoader.displayImage, with no fallback for an empty string, unlike HomeItemAvatarAdapter.
 */
package com.live.jk.home.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.live.hhwjy.R;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import unnamed.ImageLoader;

public class HomeOnlineAvatarAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public HomeOnlineAvatarAdapter(List<String> data) {
        super(R.layout.home_online_item, data);
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {
        ImageView imageView = helper.findView(R.id.home_avatar);
        ImageLoader.displayImage(imageView, item);
    }
}
