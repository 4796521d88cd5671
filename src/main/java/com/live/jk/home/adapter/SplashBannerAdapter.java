/*
 * Feeds a banner carousel whose items are integer drawable resource ids. onCreateHolder builds one
 * ImageView per page that fills the page and centre-crops, and onBindView paints that page's id
 * onto it as the view background. updateData replaces the item list and asks the banner to redraw.
 */
package com.live.jk.home.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.youth.banner.adapter.BannerAdapter;

import java.util.ArrayList;
import java.util.List;

public class SplashBannerAdapter extends BannerAdapter<Integer, ImageHolder> {

    public SplashBannerAdapter(List<Integer> datas) {
        super(datas);
    }

    /**
     * Copies the items into a new list instead of keeping the caller's list, so later edits to the
     * argument don't reach the adapter; a null argument fails inside addAll.
     */
    public void updateData(List<Integer> data) {
        mDatas = new ArrayList<>();
        mDatas.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public void onBindView(ImageHolder holder, Integer data, int position, int size) {
        holder.imageView.setBackgroundResource(data);
    }

    @Override
    public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // MATCH_PARENT in both directions makes each image cover the whole banner page rather than
        // wrapping its own size.
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new ImageHolder(imageView);
    }
}
