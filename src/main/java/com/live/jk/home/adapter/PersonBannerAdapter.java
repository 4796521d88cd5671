/*
 * Feeds image URL strings to a banner, building each page as a full-size, center-cropped ImageView
 * wrapped in an ImageHolder and loading the URL when the page is bound.
 */
package com.live.jk.home.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.youth.banner.adapter.BannerAdapter;

import java.util.ArrayList;
import java.util.List;

import unnamed.ImageLoader;

public class PersonBannerAdapter extends BannerAdapter<String, ImageHolder> {


    public PersonBannerAdapter(List<String> datas) {
        super(datas);
    }

    /**
     * Replaces the banner's list with a fresh copy of data and redraws all pages; later changes to
     * the caller's list do not reach the banner, and a null list throws at addAll.
     */
    public void updateData(List<String> data) {
        mDatas=new ArrayList<>();
        mDatas.addAll(data);
        notifyDataSetChanged();
    }


    @Override
    public void onBindView(ImageHolder holder, String data, int position, int size) {
        ImageLoader.showImage(holder.imageView.getContext(),holder.imageView,data);
    }

    @Override
    public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new ImageHolder(imageView);
    }
}
