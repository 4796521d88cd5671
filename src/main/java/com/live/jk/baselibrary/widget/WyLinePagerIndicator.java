/*
 * Replaces the base indicator's drawing so the line under the selected tab is painted as a rounded
 * rectangle filled with a two-colour gradient. The line's position and corner radius still come
 * from the base class; only the fill changes.
 */
package com.live.jk.baselibrary.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

//指示indicator
public class WyLinePagerIndicator extends LinePagerIndicator {
    public WyLinePagerIndicator(Context context) {
        super(context);
    }

    /**
     * This does not call super.onDraw, so the base class's solid-colour line is never drawn. The
     * gradient runs from the rectangle's top-left to its bottom-right corner. CLAMP keeps the end
     * colours beyond those points.
     */
    @Override
    public void onDraw(Canvas canvas) {
        //渐变色
        LinearGradient shader = new LinearGradient(getLineRect().left, getLineRect().top, getLineRect().right, getLineRect().bottom,
                new int[]{0xFFEE8B9A, 0xFFF1A29E}, null, Shader.TileMode.CLAMP);

        // The shader is rebuilt on every draw because its endpoints must follow the line as it
        // moves between tabs. A shader built once would stay fixed where it was first made.
        getPaint().setShader(shader);

        canvas.drawRoundRect(getLineRect(), getRoundRadius(), getRoundRadius(), getPaint());
    }

}
