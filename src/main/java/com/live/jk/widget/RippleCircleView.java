/*
 * One ripple circle, drawn with the paint and stroke width of the RippleAnimationView that owns
 * it.
 */
package com.live.jk.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

public class RippleCircleView extends View {

    public RippleAnimationView owner;

    public RippleCircleView(Context context) {
        super(context);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The division is integer before the float conversion, so a 129px side gives 64.0. The
        // circle sits in the top-left square, inset by strokeWidth.
        final float radius = Math.min(getWidth(), getHeight())/2;
        canvas.drawCircle(radius, radius, radius - owner.strokeWidth, owner.paint);
    }

    public RippleCircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RippleCircleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Only this constructor sets owner, which onDraw reads. The view starts INVISIBLE until the
     * owner's start shows it.
     */
    public RippleCircleView(RippleAnimationView view, Context context) {
        super(context);
        owner = view;
        setVisibility(View.INVISIBLE);
    }
}
