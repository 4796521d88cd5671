/*
 * Holds a row whose root view is itself the image; the constructor casts it, so a view that is not
 * an ImageView throws ClassCastException.
 */
package com.live.jk.home.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

public class ImageHolder extends RecyclerView.ViewHolder {

    public ImageView imageView;
     public ImageHolder(View view) {
        super(view);
        this.imageView = (ImageView) view;
    }
}
