/*
 * Lays children out left to right and wraps to a new row when the next child plus its horizontal
 * margins would go past the width. onMeasure adds up row widths and heights to size the view when
 * its size is not exact. onLayout groups the measured children into rows again, storing each row
 * in lineViews and its tallest child's height in lineHeights, and then places the rows from the
 * top down. The layout-params overrides give every child MarginLayoutParams, which both passes
 * cast to.
 */
package com.live.jk.baselibrary.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Desc: 流式布局
 */
public class FlowLayout extends ViewGroup {

    public FlowLayout(Context context) {
        this(context, null);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    //存储所有子view
    public List<List<View>> lineViews = new ArrayList<>();
    //存储每一行的最大行高
    public List<Integer> lineHeights = new ArrayList<>();

    /**
     * Rows are rebuilt on every layout pass. Both lists are cleared first so rows from an earlier
     * pass do not pile up.
     */
    @Override
    public void onLayout(boolean b, int i, int i1, int i2, int i3) {
        //---------------------摆放--------------------------
        lineViews.clear();
        lineHeights.clear();
        int width = getWidth();
        int lineWidth = 0;
        int lineHeight = 0;
        List<View> lineViewList = new ArrayList<>();
        //第一步 得到每一行的子View 高度
        int childCount = getChildCount();
        // Example with a width of 300 and three children each 120 wide with 10 px side margins:
        // the rows reach 140 and then 280, and the third child would make 420, so it starts a new
        // row. A first child wider than the row records an empty row of height 0 before it.
        for (int index = 0; index < childCount; index++) {
            View view = getChildAt(index);
            MarginLayoutParams lp = (MarginLayoutParams) view.getLayoutParams();
            int childWidth = view.getMeasuredWidth();
            int childHeight = view.getMeasuredHeight();

            //换行时候
            if (childWidth + lineWidth + lp.leftMargin + lp.rightMargin > width) {
                //记录行高
                lineHeights.add(lineHeight);
                //记录这一行所有的View
                lineViews.add(lineViewList);
                lineWidth = 0;
                //实际高度
                lineHeight = childHeight + lp.topMargin + lp.bottomMargin;
                lineViewList = new ArrayList<>();
            }

            lineWidth += childWidth + lp.leftMargin + lp.rightMargin;
            // Right after a wrap, lineHeight already equals this child's height, so the max keeps
            // it. Otherwise the row grows to fit its tallest child.
            lineHeight = Math.max(lineHeight, childHeight + lp.topMargin + lp.bottomMargin);
            lineViewList.add(view);
        }
        //处理最后一行
        lineHeights.add(lineHeight);
        // The last row is always added, so a layout with no children still has one empty row of
        // height 0.
        lineViews.add(lineViewList);

        //设置子view 的位置
        int left = 0;
        int top = 0;
        //行数
        int lineCount = lineViews.size();
        for (int index = 0; index < lineCount; index++) {
            List<View> viewList = lineViews.get(index);
            int lineHeigh = lineHeights.get(index);

            for (int j = 0; j < viewList.size(); j++) {
                View view = viewList.get(j);
                // A GONE child still counted toward wrapping when the rows were grouped, but it is
                // not placed here and does not advance left.
                if (view.getVisibility() == View.GONE) {
                    continue;
                }

                MarginLayoutParams layoutParams = (MarginLayoutParams) view.getLayoutParams();

                int lc = left + layoutParams.leftMargin;
                int tc = top + layoutParams.topMargin;
                int rc = lc + view.getMeasuredWidth();
                int bc = tc + view.getMeasuredHeight();
                view.layout(lc, tc, rc, bc);
                left += view.getMeasuredWidth() + layoutParams.leftMargin + layoutParams.rightMargin;
            }
            // Rows stack by their recorded heights, which include vertical margins. Rows 60 and 40
            // tall put the second row's top at 60.
            top = top + lineHeigh;
            left = 0;
        }
    }

    /**
     * Children inflated from XML get MarginLayoutParams built from their attributes.
     */
    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(this.getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        // Plain params are converted here when checkLayoutParams rejects them. Only width and
        // height carry over, so the margins start at zero.
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        //---------------1.测量自身---------------------
        int selfWidth = MeasureSpec.getSize(widthMeasureSpec);
        int selfWidthMode = MeasureSpec.getMode(widthMeasureSpec);
        int selfHeight = MeasureSpec.getSize(heightMeasureSpec);
        int selfHeightMode = MeasureSpec.getMode(heightMeasureSpec);

        int childCount = this.getChildCount();


        int lineWidth = 0;
        int lineHeight = 0;
        int width = 0;
        int height = 0;

        //-------------------2. 测量所有子view-----------------------------
        for (int index = 0; index < childCount; index++) {
            View view = this.getChildAt(index);
            //测量子View
            measureChild(view, widthMeasureSpec, heightMeasureSpec);
            MarginLayoutParams lp = (MarginLayoutParams) this.getLayoutParams();
            //要加上margin 这样子View 之间才能有间隙
            //子view margin 左右边距
            int childWidth = view.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            //上下边距
            int childHeight = view.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;

            //当前行宽度 lineWidth 为第一个view的宽度  + 接下来的view的宽度
            // 如果 大于外层父容器的宽度可以摆放 则累加lineWidth
            if (lineWidth + childWidth > selfWidth) {

                //如果当前行累加的lineWidth 大于总的 width 更新总的 width 累加高度
                width = Math.max(width, lineWidth);
                height += lineHeight;
                lineHeight = childHeight;
                lineWidth = childWidth;
            } else {

                //累加lineWidth
                lineWidth += childWidth;
                //保证当前最大行高
                lineHeight = Math.max(lineHeight, childHeight);
            }

            // The final row is closed inside the loop at the last child, so with no children width
            // and height stay 0.
            if (index == childCount - 1) {
                width = Math.max(width, lineWidth);
                height += lineHeight;
            }


        }

        // super.onMeasure runs first so the measured size chosen below is the one kept.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // An exact spec keeps the size it was given. AT_MOST and UNSPECIFIED both take the summed
        // content size, which is not clamped to the AT_MOST limit.
        setMeasuredDimension(selfWidthMode == MeasureSpec.EXACTLY ? selfWidth : width,
                selfHeightMode == MeasureSpec.EXACTLY ? selfHeight : height);
    }

}
