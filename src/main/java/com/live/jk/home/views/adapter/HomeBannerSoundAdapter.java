/*
 * Feeds banner images into a carousel: onCreateHolder builds each page as a RoundedImageView with
 * padding and corner radius fixed at construction, and onBindView loads the entry's image into it.
 * updateData swaps in a copy of a new list and redraws every page.
 */
package com.live.jk.home.views.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.live.jk.home.adapter.ImageHolder;
import com.live.jk.net.response.HomeBannerResponse;
import com.makeramen.roundedimageview.RoundedImageView;
import com.youth.banner.adapter.BannerAdapter;

import java.util.ArrayList;
import java.util.List;

import unnamed.DensityUtil;
import unnamed.ImageLoader;

public class HomeBannerSoundAdapter extends BannerAdapter<HomeBannerResponse, ImageHolder> {

    public final int padding;
    public final int corner;
    public Context context;

    public HomeBannerSoundAdapter(Context context, List<HomeBannerResponse> data) {
        super(data);
        // Both sizes are converted from dp once, at construction, and reused for every page view.
        padding = DensityUtil.dp2px(14f);
        corner = DensityUtil.dp2px(9f);
        this.context = context;
    }

    public void updateData(List<HomeBannerResponse> data) {
        // A new list is built, so later changes to the caller's list do not alter the banner.
        this.mDatas = new ArrayList<>();
        mDatas.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public void onBindView(ImageHolder holder, HomeBannerResponse data, int position, int size) {
        ImageLoader.loadImage(holder.imageView.getContext(), holder.imageView, data.getImage());
    }

    @Override
    public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        RoundedImageView imageView = new RoundedImageView(parent.getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Horizontal padding only, so the image is inset from the sides while still filling the
        // full height.
        imageView.setPadding(padding, 0, padding, 0);
        imageView.setCornerRadius(corner);
        // MATCH_PARENT on both axes so each page fills the banner's page area.
        imageView.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

        return new ImageHolder(imageView);
    }


}
