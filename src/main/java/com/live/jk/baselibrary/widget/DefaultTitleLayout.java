/*
 * A title bar that inflates layout_default_title into itself and keeps references to its title
 * text, right text, right image and back image. Each of those has its own setters. Tapping the
 * back image finishes the activity returned by ActivityNavigator2.topActivity(). After inflation,
 * the constructor reads the DefaultTitleLayout styleable attributes and routes each one that is
 * present to the matching setter, so XML attributes and code calls go through the same methods.
 */
package com.live.jk.baselibrary.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.live.hhwjy.R;

import unnamed.ActivityNavigator2;

public class DefaultTitleLayout extends RelativeLayout {

    public Context context;
    public TextView titleText;
    public TextView rightText;
    public ImageView rightImage;
    public ImageView backImage;
    public View rootView;

    public DefaultTitleLayout(Context context) {
        this(context, null);
    }

    public DefaultTitleLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DefaultTitleLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context=context;
        // Because this view is passed as the root and attached, inflate returns this view itself,
        // so rootView and this are the same view.
        rootView = LayoutInflater.from(context).inflate(R.layout.layout_default_title,
                this);
        titleText = (TextView) rootView
                .findViewById(R.id.tv_title_default_title);
        rightText = (TextView) rootView.findViewById(R.id.title_right);
        rightImage=(ImageView)rootView.findViewById(R.id.img_right);
        backImage=(ImageView)rootView.findViewById(R.id.back);
        // The activity is looked up when the click happens, not when the bar is built.
        backImage.setOnClickListener(view -> ActivityNavigator2.topActivity().finish());

        TypedArray a = context.getTheme().obtainStyledAttributes(attrs,
                R.styleable.DefaultTitleLayout, defStyleAttr, 0);

        // Only attributes actually present are visited. getIndex returns a position in the
        // R.styleable.DefaultTitleLayout array, so the case numbers below depend on that array's
        // order.
        int n = a.getIndexCount();
        for (int i = 0; i < n; i++) {
            int attr = a.getIndex(i);
            switch (attr) {
                case 0:
                    setBackgroundColor(a.getColor(attr, 0xffffffff));
                    break;
                case 6:
                    // The pixel size is applied with the pixel unit, so it is not scaled again.
                    setTitleTextSizeWithUnit(TypedValue.COMPLEX_UNIT_PX, a.getDimensionPixelSize(attr, 14));
                    break;
                case 3:
                    setTitleTextColor(a.getColor(attr, 0xff000000));
                    break;
                case 4:
                    setTitle(a.getText(attr));
                    break;
                case 5:
                    setRightText(a.getText(attr));
                    break;
                case 1:
                    setRightTextColor(a.getColor(attr, 0xff000000));
                    break;
                case 2:
                    // The dimension has already been converted to whole pixels, and
                    // setRightTextSize applies it in pixels. The fallback 14 therefore means 14
                    // px, not 14 sp.
                    setRightTextSize(a.getDimensionPixelSize(attr, 14));
                    break;
            }
        }

    }

    /**
     * set title bar background color
     */
    @Override
    public void setBackgroundColor(int bgColor) {
        // The colour goes onto rootView, which is this view, as a new ColorDrawable, so it
        // replaces any earlier background drawable.
        rootView.setBackground(new ColorDrawable(bgColor));
    }


    /**
     * set title text size. unit is sp.
     */
    public void setTitleTextSize(int textSize) {
        // The one-argument setTextSize reads the value as sp, so here 14 scales with the user's
        // font setting. The XML path instead sets the size in pixels.
        titleText.setTextSize(textSize);
    }
    /**
     * set title text size in the given unit.
     */
    public void setTitleTextSizeWithUnit(int unit,int textSize) {
        titleText.setTextSize(unit,textSize);
    }

    /**
     * set title text
     */
    public void setTitle(CharSequence ch) {
        titleText.setText(ch);
    }

    public void setTitleTextColor(int color){
        titleText.setTextColor(color);
    }

    public void setTitleTextColor(String color) {
        // Color.parseColor throws IllegalArgumentException for a string it cannot read, such as
        // "ff0000" without the leading '#'.
        titleText.setTextColor(Color.parseColor(color));
    }

    public void setTypeface(Typeface typeface) {
        titleText.setTypeface(typeface);
    }

    public void setRightText(CharSequence ch) {
        // The right text is made visible whenever text is set, including empty text, and no method
        // here hides it again.
        rightText.setVisibility(VISIBLE);
        rightText.setText(ch);
    }

    public void setRightTextColor(int color) {
        rightText.setTextColor(color);
    }

    public void setRightTextSize(int px) {
        rightText.setTextSize(TypedValue.COMPLEX_UNIT_PX, px);
    }

    public void setRightImg(int resId){
        // The right image is made visible as soon as a resource is set.
        rightImage.setVisibility(VISIBLE);
        rightImage.setImageResource(resId);
    }

    public void setLeftImg(int resId){
        backImage.setImageResource(resId);
    }

    /**
     * Only the right text gets this listener; the right image has its own setter.
     */
    public void addRightClickListener(OnClickListener listener) {
        rightText.setOnClickListener(listener);
    }

    public void setRightImgClickListener(OnClickListener listener) {
        rightImage.setOnClickListener(listener);
    }
}
