/*
 * A RelativeLayout that keeps a width-to-height ratio, which is read from the RectangleLayout
 * styleable attributes and defaults to 1:1. onMeasure first lets RelativeLayout measure normally.
 * It then derives one side from the other using the ratio, according to the two spec modes, and
 * finally shrinks the result to fit the spec sizes.
 */
package com.live.jk.baselibrary.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.live.hhwjy.R;

public class RectangleLayout extends RelativeLayout {
    public RectangleLayout(Context context) {
        this(context, null);
    }

    public RectangleLayout(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public RectangleLayout(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        TypedArray a = context.getTheme().obtainStyledAttributes(attributeSet, R.styleable.RectangleLayout, defStyleAttr, 0);
        int n = a.getIndexCount();
        for (int i = 0; i < n; ++i) {
            int attr = a.getIndex(i);
            // Index 1 of the styleable sets the width part and index 0 the height part. Both must
            // be non-zero, because onMeasure divides by each.
            if (attr == 1) {
                this.ratioWidth = a.getInt(attr, 1);
            } else if (attr == 0) {
                this.ratioHeight = a.getInt(attr, 1);
            }
        }

    }

    /**
     * These initializers run before the constructor body, so values read from attributes there
     * overwrite the 1:1 default.
     */
    public int ratioWidth = 1;
    public int ratioHeight = 1;

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthSize = View.MeasureSpec.getSize(widthMeasureSpec);         //获取宽度
        int widthMode = View.MeasureSpec.getMode(widthMeasureSpec);         //获取宽度模式

        int heightSize = View.MeasureSpec.getSize(heightMeasureSpec);       //获取高度
        int heightMode = View.MeasureSpec.getMode(heightMeasureSpec);       //获高度模式

        int width;      //最终宽度
        int height;     //最终高度
        int computeWidth = this.getMeasuredWidth();
        int computeHeight = this.getMeasuredHeight();
        if (widthMode == MeasureSpec.AT_MOST && heightMode == MeasureSpec.AT_MOST) {
            // Both sides AT_MOST keeps the larger shape. At a 16:9 ratio with a computed size of
            // 320 by 100, 320*9=2880 is at least 100*16=1600, so the size becomes 320 by 180
            // before clamping.
            if (computeWidth * ratioHeight >= computeHeight * ratioWidth) {
                width = computeWidth;
                height = width * ratioHeight / ratioWidth;
            } else {
                height = computeHeight;
                width = height * ratioWidth / ratioHeight;
            }
        } else if (widthMode == MeasureSpec.EXACTLY && heightMode == MeasureSpec.EXACTLY) {
            // Both sides EXACTLY keeps the shape that fits inside. With the same 16:9 ratio and
            // 320 by 100, 2880 is not at most 1600, so the height stays 100 and the width becomes
            // 1600/9, which truncates to 177.
            if (computeWidth * ratioHeight <= computeHeight * ratioWidth) {
                width = computeWidth;
                height = width * ratioHeight / ratioWidth;
            } else {
                height = computeHeight;
                width = height * ratioWidth / ratioHeight;
            }
        } else if (widthMode == MeasureSpec.EXACTLY) {
            width = computeWidth;
            height = width * ratioHeight / ratioWidth;
        } else if (heightMode == MeasureSpec.EXACTLY) {
            height = computeHeight;
            width = height * ratioWidth / ratioHeight;
        } else {
            // Any other mix, such as an UNSPECIFIED side without an EXACTLY one, measures to 0 by
            // 0.
            width = 0;
            height = 0;
        }

        if (widthSize < width) {
            width = widthSize;
            height = width * ratioHeight / ratioWidth;
        }

        // This second clamp can shrink the width again. In the AT_MOST example, a height limit of
        // 100 turns 320 by 180 into 177 by 100.
        if (heightSize < height) {
            height = heightSize;
            width = height * ratioWidth / ratioHeight;
        }
        setMeasuredDimension(width, height);
    }

}
