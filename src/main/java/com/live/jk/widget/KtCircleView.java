/*
 * Draws rings that grow from the view's center and restart there after passing half the width, as
 * a looping ripple. The constructor reads the attributes and builds the shared paint and a ring
 * list holding one ring. onMeasure stores the size that onDraw uses for the center and for its
 * limits. Each onDraw pass paints and advances every ring, may add a ring, and schedules the next
 * redraw.
 */
package com.live.jk.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.live.hhwjy.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.DensityUtil;

/**
 * 类描述：kt圆圈view
 */
public class KtCircleView extends View {
    public   int color;

    public   int speed;//扩散速度

    public   int spacing;//环的间隔

    public   boolean filled;

    public   boolean fade;

    public   float viewWidth;

    public   float viewHeight;

    public List<Ring> rings;

    public Paint paint;

    public KtCircleView(Context context) {
        this(context, null, 0);
    }

    public KtCircleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public KtCircleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Attributes are read by index in the ktCircleView styleable. spacing arrives as a dp
        // count and is converted to pixels further down.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ktCircleView);
        color = a.getColor(0, Color.BLUE);
        speed = a.getInt(4, 1);
        spacing = a.getInt(1, 10);
        filled = a.getBoolean(3, false);
        fade = a.getBoolean(2, false);
        a.recycle();
        getContext();

        //初始化画笔
        paint = new Paint();
        paint.setColor(color);
        paint.setStrokeWidth(DensityUtil.dp2px(2.0F));
        if (filled) {
            paint.setStyle(Paint.Style.FILL_AND_STROKE);
        } else {
            paint.setStyle(Paint.Style.STROKE);
        }
        paint.setStrokeCap(Paint.Cap.ROUND);
        //画笔抗锯齿
        paint.setAntiAlias(true);

        //初始化环集合
        rings = new ArrayList<>();
        Ring ring = new Ring(0, 255);
        rings.add(ring);

        // From here spacing is in pixels, e.g. 10dp at density 3 gives 30px. Both the new-ring
        // threshold and the ring cap use this value.
        spacing = DensityUtil.dp2px(spacing);
        //背景设为透明
        setBackgroundColor(Color.TRANSPARENT);
    }

    class Ring {
        /**
         * 半径
         */
        public int radius;
        /**
         * 透明度
         */
        public int alpha;

        public Ring(int radius, int alpha) {
            this.radius = radius;
            this.alpha = alpha;
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.save();

        for (int i = 0; i < rings.size(); i++) {
            Ring ring = rings.get(i);
            paint.setAlpha(ring.alpha);
            canvas.drawCircle(viewWidth / 2, viewHeight / 2, ring.radius - paint.getStrokeWidth(), paint);
            // Rings are reset, never removed, so the list only grows, up to the cap below.
            if (ring.radius > viewWidth / 2) {
                ring.radius = 0;//超出范围后重置半径
            } else {
                //改变透明度
                if (fade) {
                    // Alpha falls linearly with radius: width 360 and radius 90 give 255 -
                    // 255/180*90 = 127.5, stored as 127.
                    ring.alpha = (int) (255.0 - 255.0 / (viewWidth / 2.0) * ring.radius);
                }
                ring.radius += speed;
            }
        }

        //环的数量未满且最后一个环已扩散超过间隔时，添加新的环
        if (rings.size() > 0 && rings.size() < viewWidth / (spacing * 2)) {
            // Reached only while the ring count is below the float cap viewWidth / (2 * spacing).
            // With width 360 and spacing 30, a ring is added while fewer than 6 exist, so there
            // are at most 6.
            Ring ring = rings.get(rings.size() - 1);
            if (ring.radius > spacing) {
                rings.add(new Ring(0, 255));
            }
        }

        //延迟30毫秒更新视图
        postInvalidateDelayed(30L);
        canvas.restore();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        // AT_MOST and UNSPECIFIED both fall back to 120dp, even when the parent's limit is
        // smaller.
        if (widthMode == MeasureSpec.EXACTLY) {
            //如果指定了view的宽度，那就设置为这个宽度
            viewWidth = widthSize;
        } else {
            //未指定view的宽度，这里指定一个默认的
            viewWidth = DensityUtil.dp2px(120.0F);
        }

        if (heightMode == MeasureSpec.EXACTLY) {
            //如果指定了view的高度，那就设置为这个高度
            viewHeight = heightSize;
        } else {
            //未指定view的高度，这里指定一个默认的
            viewHeight = DensityUtil.dp2px(120.0F);
        }
        setMeasuredDimension((int) viewWidth, (int) viewHeight);
    }

    /**
     * Changes only the paint; the color field keeps the attribute value.
     */
    public void setmColor( int color) {
        if (paint != null) {
            paint.setColor(color);
        }
    }
}
