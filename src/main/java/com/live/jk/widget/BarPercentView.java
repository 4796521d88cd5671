/*
 * Draws a horizontal progress bar: a rounded background across the measured width, and a rounded
 * fill whose width is that width times a percentage of at most 1. The fill is a solid color, or a
 * left-to-right gradient from startColor to endColor that onSizeChanged builds. onMeasure decides
 * width and height, and onDraw reads both along with the current percentage. Only the two-argument
 * constructor reads XML attributes; the others keep zero values and default colors.
 */
package com.live.jk.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Keep;

import com.live.hhwjy.R;

public class BarPercentView extends View {
    public int startColor, endColor;
    public LinearGradient gradient;
    public Paint paint;
    public int bgColor, progressColor;
    public float percentage;
    public int measuredWidth;
    public int height;
    public boolean useGradient;
    public int radius;
    public RectF backRect, progressRect;

    public BarPercentView(Context context) {
        super(context);
        initPaint();
    }

    public BarPercentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.BarPercentView);
        // Attributes are read by their position in R.styleable.BarPercentView, so the numbers 0 to
        // 6 must follow the order of that styleable.
        bgColor = typedArray.getColor(0, getResources().getColor(R.color.gray));
        progressColor = typedArray.getColor(4, getResources().getColor(R.color.orange));
        height = typedArray.getDimensionPixelSize(2, context.getResources().getDimensionPixelSize(R.dimen._5dp));
        useGradient = typedArray.getBoolean(3, false);
        startColor = typedArray.getColor(6, getResources().getColor(R.color.black));
        endColor = typedArray.getColor(1, getResources().getColor(R.color.black));
        // The radius is read as a plain int, defaulting to 15, and onDraw uses it directly as a
        // pixel radius.
        radius = typedArray.getInt(5, 15);
        initPaint();
    }

    public BarPercentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    public final void initPaint() {
        // Height may still be 0 here, for example from the one-argument constructor, so onDraw
        // resets each rect's bottom before drawing.
        backRect = new RectF(0, 0, 0, height);
        progressRect = new RectF(0, 0, 0, height);
        paint = new Paint();
        paint.setAntiAlias(true);

    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setShader(null);
        paint.setColor(bgColor);
        backRect.right = measuredWidth;
        backRect.bottom = height;
        canvas.drawRoundRect(backRect, radius, radius, paint);
        // Fill width is measured width times percentage; for example 300 × 0.4 gives 120.
        progressRect.right = measuredWidth * percentage;
        progressRect.bottom = height;
        if (useGradient) paint.setShader(gradient);
        else paint.setColor(progressColor);
        // A small nonzero fill is widened so the rounded corners still show. With radius 15, width
        // 300 and 0.02, the width of 6 becomes 25.
        if (percentage > 0 && progressRect.right < radius) progressRect.right = radius + 10;
        canvas.drawRoundRect(progressRect, radius, radius, paint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSpecSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSpecSize = MeasureSpec.getSize(heightMeasureSpec);

        // An UNSPECIFIED width measures as 0, which leaves nothing to draw.
        if (widthSpecMode == MeasureSpec.EXACTLY || widthSpecMode == MeasureSpec.AT_MOST) {
            measuredWidth = widthSpecSize;
        } else {
            measuredWidth = 0;
        }

        // For EXACTLY height the given size is used; otherwise the attribute value is kept, or the
        // default 5dp dimension when none is set.
        if (heightSpecMode == MeasureSpec.EXACTLY) {
            height = heightSpecSize;
        } else if (height <= 0) {
            height = getContext().getResources().getDimensionPixelSize(R.dimen._5dp);
        }
        setMeasuredDimension(measuredWidth, height);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The gradient spans the current width and height. setStartColor and setEndColor only take
        // effect in the fill after the next size change.
        gradient = new LinearGradient(0, 0, getWidth(), height, startColor, endColor, Shader.TileMode.CLAMP);

    }

    /**
     * The color setters do not invalidate, so the new color shows on the next redraw; setHeight
     * and setPercentage do invalidate.
     */
    public void setBgColor(int bgColor) {
        this.bgColor = bgColor;
    }

    public void setEndColor(int endColor) {
        this.endColor = endColor;
    }

    public void setGradient(boolean useGradient) {
        this.useGradient = useGradient;
    }

    public void setHeight(int height) {
        this.height = height;
        invalidate();
    }

    @Keep
    public void setPercentage(float percentage) {
        float newPercentage = percentage / 1;
        // Values of 1 or more are stored as 1. Smaller values, including negatives, are stored as
        // given.
        if (newPercentage >= 1) this.percentage = 1;
        else this.percentage = newPercentage;
        invalidate();
    }

    public void setProgressColor(int progressColor) {
        this.progressColor = progressColor;
    }

    public void setStartColor(int startColor) {
        this.startColor = startColor;
    }
}
