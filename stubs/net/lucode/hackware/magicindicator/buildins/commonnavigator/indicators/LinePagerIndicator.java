// Stand-in for MagicIndicator (com.github.hackware1993:MagicIndicator, not served): a rounded
// line under the current tab. Its width follows the mode (the whole tab, the tab's text, or a set
// lineWidth), it slides between tabs as the pager scrolls and blends between the given colours.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import net.lucode.hackware.magicindicator.buildins.ArgbEvaluatorHolder;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.Arrays;
import java.util.List;

public class LinePagerIndicator extends View implements IPagerIndicator {
    public static final int MODE_MATCH_EDGE = 0;
    public static final int MODE_WRAP_CONTENT = 1;
    public static final int MODE_EXACTLY = 2;

    private int mode = MODE_MATCH_EDGE;
    private Interpolator startInterpolator = new LinearInterpolator();
    private Interpolator endInterpolator = new LinearInterpolator();
    private float yOffset;
    private float lineHeight;
    private float lineWidth;
    private float roundRadius;
    private List<Integer> colors;
    private List<PositionData> positions;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF lineRect = new RectF();

    public LinePagerIndicator(Context context) {
        super(context);
        paint.setStyle(Paint.Style.FILL);
        lineHeight = UIUtil.dip2px(context, 3);
        lineWidth = UIUtil.dip2px(context, 10);
    }

    public void setMode(int mode) {
        if (mode != MODE_MATCH_EDGE && mode != MODE_WRAP_CONTENT && mode != MODE_EXACTLY) {
            throw new IllegalArgumentException("mode " + mode + " not supported.");
        }
        this.mode = mode;
    }

    public void setColors(Integer... colors) {
        this.colors = Arrays.asList(colors);
    }

    public void setYOffset(float yOffset) {
        this.yOffset = yOffset;
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
    }

    public void setRoundRadius(float roundRadius) {
        this.roundRadius = roundRadius;
    }

    public float getRoundRadius() {
        return roundRadius;
    }

    public void setStartInterpolator(Interpolator startInterpolator) {
        this.startInterpolator = startInterpolator == null ? new LinearInterpolator() : startInterpolator;
    }

    public void setEndInterpolator(Interpolator endInterpolator) {
        this.endInterpolator = endInterpolator == null ? new LinearInterpolator() : endInterpolator;
    }

    public RectF getLineRect() {
        return lineRect;
    }

    public Paint getPaint() {
        return paint;
    }

    private float left(PositionData d) {
        if (mode == MODE_WRAP_CONTENT) {
            return d.mContentLeft;
        }
        if (mode == MODE_EXACTLY) {
            return d.horizontalCenter() - lineWidth / 2;
        }
        return d.mLeft;
    }

    private float right(PositionData d) {
        if (mode == MODE_WRAP_CONTENT) {
            return d.mContentRight;
        }
        if (mode == MODE_EXACTLY) {
            return d.horizontalCenter() + lineWidth / 2;
        }
        return d.mRight;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (positions == null || positions.isEmpty()) {
            return;
        }
        // Page positions outside the list are clamped to the last tab here, so the line stops on
        // it. The library instead builds an imitated position beyond the list
        // (FragmentContainerHelper.getImitativePositionData) and keeps sliding the line past the
        // last tab.
        int from = Math.min(positions.size() - 1, Math.max(0, position));
        int to = Math.min(positions.size() - 1, from + 1);
        if (colors != null && !colors.isEmpty()) {
            // The library picks the two colours by page index, Math.abs(position) and
            // Math.abs(position + 1) modulo the list size, without clamping. At the last tab it
            // therefore blends towards the next colour in the list, while here both ends use the
            // last tab's colour.
            int c1 = colors.get(from % colors.size());
            int c2 = colors.get(to % colors.size());
            paint.setColor(ArgbEvaluatorHolder.eval(positionOffset, c1, c2));
        }
        PositionData a = positions.get(from);
        PositionData b = positions.get(to);
        lineRect.left = left(a) + (left(b) - left(a)) * startInterpolator.getInterpolation(positionOffset);
        lineRect.right = right(a) + (right(b) - right(a)) * endInterpolator.getInterpolation(positionOffset);
        lineRect.top = getHeight() - lineHeight - yOffset;
        lineRect.bottom = getHeight() - yOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPositionDataProvide(List<PositionData> dataList) {
        this.positions = dataList;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRoundRect(lineRect, roundRadius, roundRadius, paint);
    }
}
