/*
 * ImageView that can draw its drawable clipped to a circle or to a rounded rectangle. For those
 * two modes it renders the drawable through the image matrix into a view-sized bitmap and paints
 * that with a BitmapShader. Circle mode also forces a square size during measure. The mode and
 * corner radius come from XML attributes or setters, and any other mode draws the drawable
 * normally.
 */
package com.live.jk.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatImageView;

import com.live.hhwjy.R;

public class CircleImageView extends AppCompatImageView {

    /**
     * 绘制模式 圆形
     */
    public static final int FLAG_CIRCLE = 1;
    /**
     * 绘制模式 圆角矩形
     */
    public static final int FLAG_ROUND_CORNER = 2;
    /**
     * 当前绘制模式
     */
    public int currMode = 0;
    public Paint paint;
    /**
     * 设置圆角弧度
     */
    public int cornerRadius = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics());


    public CircleImageView(Context context) {
        super(context, null, 0);
        paint = new Paint(Paint.DITHER_FLAG | Paint.ANTI_ALIAS_FLAG);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CircleImageView, defStyle, 0);
        // Attribute position 4 gives the mode and position 3 the corner radius. Each falls back to
        // its default when that attribute is not set.
        currMode = typedArray.hasValue(4) ?
                typedArray.getInt(4, FLAG_CIRCLE) : FLAG_CIRCLE;
        cornerRadius = typedArray.hasValue(3) ? typedArray.
                getDimensionPixelSize(3, cornerRadius) : cornerRadius;
        typedArray.recycle();
        paint = new Paint(Paint.DITHER_FLAG | Paint.ANTI_ALIAS_FLAG);
    }

    /**
     * 将Drawable转化为Bitmap .
     *
     * @param drawable The drawable to be converted.
     * @return The converted bitmap .
     */
    public final Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable == null)
            return null;
        Bitmap bitmap = null;
        // Returns null while the view height is 0, for example before layout, so the circle and
        // round-corner branches of onDraw then draw nothing.
        if (getHeight() > 0 && getWidth() >= 0) {

            bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
            //创建画布
            Canvas canvas = new Canvas(bitmap);

            // Drawing through the image matrix makes the bitmap follow the same scale and offset a
            // normal ImageView would apply.
            final Matrix imageMatrix = getImageMatrix();
            if (imageMatrix != null) {
                canvas.concat(imageMatrix);
            }
            drawable.draw(canvas);
        }
        return bitmap;
    }

    @Override
    public void onDraw(Canvas canvas) {

        final Drawable drawable = getDrawable();
        final Matrix imageMatrix = getImageMatrix();
        if (drawable == null) {
            return;
        }

        // A drawable that reports a zero intrinsic width or height is skipped entirely.
        if (drawable.getIntrinsicWidth() == 0 || drawable.getIntrinsicHeight() == 0) {
            return;
        }

        // With no matrix and no top or start padding, the drawable is drawn directly, without
        // clipping or a bitmap.
        if (imageMatrix == null && getPaddingTop() == 0 && getPaddingStart() == 0) {
            drawable.draw(canvas);
        } else {
            // The save count is captured so restoreToCount undoes the clip, translate and concat
            // below in one step.
            final int sc = canvas.getSaveCount();
            canvas.save();
            final int sdk = Build.VERSION.SDK_INT;
            // 设置了setCropToPadding时按内边距裁剪画布
            if (getCropToPadding()) {
                final int scrollX = getScrollX();
                final int scrollY = getScrollY();
                canvas.clipRect(scrollX + getPaddingStart(), scrollY + getPaddingTop(),
                        scrollX + getRight() - getLeft() - getPaddingEnd(),
                        scrollY + getBottom() - getTop() - getPaddingBottom());
            }

            // The canvas is translated by the padding, so the round-rect below starts at zero and
            // spans only the content area.
            canvas.translate(getPaddingStart(), getPaddingTop());
            if (currMode == FLAG_CIRCLE) {
                //获取到bitmap
                Bitmap b = drawableToBitmap(drawable);
                     /*第一个参数: shader的初始化的位图，
                       第二个和第三个参数: 图片的平铺效果*/
                if (b != null) {
                    paint.setShader(new BitmapShader(b, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
                    // onMeasure makes the view square in this mode, so half the width is both the
                    // center and the radius; a 100×100 view gives center (50, 50) and radius 50.
                    canvas.drawCircle(getWidth() / 2, getHeight() / 2, getWidth() / 2, paint);
                }
            } else if (currMode == FLAG_ROUND_CORNER) {
                Bitmap b = drawableToBitmap(drawable);

                if (b != null) {
                    paint.setShader(new BitmapShader(b, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
                    // The rectangle covers only the content area; for example a 120×80 view with
                    // 10 px padding on each side gives 100×60.
                    RectF rectF = new RectF(0, 0, getWidth() - getPaddingStart() - getPaddingEnd(), getHeight() - getPaddingTop() - getPaddingBottom());
                    canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, paint);
                }
            } else {
                if (imageMatrix != null) {
                    canvas.concat(imageMatrix);
                }
                drawable.draw(canvas);
            }
            canvas.restoreToCount(sc);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (currMode == FLAG_CIRCLE) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            //将最小的值设为MeasureSpec 也就是宽高相等
            int min = Math.min(getMeasuredHeight(), getMeasuredWidth());
            setMeasuredDimension(min, min);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }

    }

    /**
     * No invalidate or relayout happens here, so the new mode applies at the next measure and
     * draw.
     */
    public void setCurrMode(int currMode) {
        this.currMode = currMode;
    }
}
