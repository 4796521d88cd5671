/*
 * Supplies the banner pager with rounded image views that are built in code rather than inflated,
 * one per banner entry. onCreateHolder makes a view with a 9 dp corner radius and 10 dp side
 * margins. onBindView loads the banner's image into it. updateData swaps in a new list and
 * redraws.
 */
package com.live.jk.home.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.live.jk.net.response.HomeBannerResponse;
import com.makeramen.roundedimageview.RoundedImageView;
import com.youth.banner.adapter.BannerAdapter;

import java.util.ArrayList;
import java.util.List;

import unnamed.DensityUtil;
import unnamed.ImageLoader;

public class HomeBannerAdapter extends BannerAdapter<HomeBannerResponse, ImageHolder> {

    public final int padding = DensityUtil.dp2px(14.0F);
    /**
     * The corner radius is converted from 9 dp to pixels once, when the adapter is built.
     */
    public final int corner = DensityUtil.dp2px(9.0F);
    public Context context;

    public HomeBannerAdapter(Context context, List<HomeBannerResponse> mDatas) {
        super(mDatas);
        this.context = context;
    }

    /**
     * Copies the given items into a new list, so later changes to the caller's list do not reach
     * the banner. Then every page is redrawn.
     */
    public void updateData(List<HomeBannerResponse> data) {
        mDatas = new ArrayList<>();
        mDatas.addAll(data);
        notifyDataSetChanged();
    }


    @Override
    public void onBindView(ImageHolder holder, HomeBannerResponse data, int position, int size) {
        // The image is loaded with the image view's own context, not the stored context field.
        ImageLoader.load(holder.imageView.getContext(), holder.imageView, data.getImage());


    }

    @Override
    public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Each page is one RoundedImageView that fills its parent, with 10 dp margins at the start
        // and end. Center crop fills the whole view and trims any overflow.
        RoundedImageView imageView = new RoundedImageView(parent.getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setCornerRadius(corner);
        ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.setMarginStart(ImageLoader.dp2px(context, 10.0F));
        layoutParams.setMarginEnd(ImageLoader.dp2px(context, 10.0F));
        imageView.setLayoutParams(layoutParams);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new ImageHolder(imageView);
    }

}
