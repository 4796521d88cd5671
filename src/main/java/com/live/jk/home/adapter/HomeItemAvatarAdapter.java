/*
 * Binds each avatar URL string to home_avatar in home_avatar_item, and swaps in a default picture
 * for empty entries.
 */
package com.live.jk.home.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.live.hhwjy.R;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import unnamed.ImageLoader;

public class HomeItemAvatarAdapter extends BaseQuickAdapter<String,BaseViewHolder> {
    public HomeItemAvatarAdapter(List<String> data) {
        super(R.layout.home_avatar_item, data);
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {
        ImageView imageView = helper.findView(R.id.home_avatar);
        // An empty string loads the bundled ic_home_default through Glide with circle crop and
        // full disk caching; a null item throws NullPointerException at isEmpty.
        if (item.isEmpty()){
            Glide.with(getContext()).load(R.drawable.ic_home_default).apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL)).apply(RequestOptions.circleCropTransform()).into(imageView);
        }else{
            ImageLoader.displayImage(imageView, item);
        }
    }
}
