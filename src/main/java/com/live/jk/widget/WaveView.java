/*
 * Draws expanding, fading circles centred in the view as a mic-seat ripple, and asks to be redrawn
 * after every frame. Each ring is a pair of string entries at the same position in alphas and
 * radii. While running is true, each frame grows and fades every ring, adds a new ring when the
 * newest has grown far enough, and drops the oldest once there are ten.
 */
package com.live.jk.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 动态绘制的麦位波纹view
 */

public class WaveView extends View {
    public Paint paint;
    public int maxAlpha = 255;

    public boolean running = false;
    public List<String> alphas = new ArrayList<>();
    public List<String> radii = new ArrayList<>();

    public WaveView(Context context) {
        super(context);
        init();
    }

    public WaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public WaveView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public final void init() {
        // Starts with one ring at full alpha and radius 0. The paint's alpha is replaced for each
        // ring in onDraw.
        paint = new Paint();
        int color = 0x59CCF5;
        paint.setColor(color);
        alphas.add(String.valueOf(maxAlpha));
        radii.add(String.valueOf(0));
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        setBackgroundColor(Color.TRANSPARENT);
        for (int i = 0; i < alphas.size(); i++) {
            int alpha = Integer.parseInt(alphas.get(i));
            int radius = Integer.parseInt(radii.get(i));
            paint.setAlpha(alpha);
            canvas.drawCircle(getWidth() / 2, getHeight() / 2, 50+radius, paint);
            if (running) {
                // A ring gains 1 radius and loses 1 alpha per frame until alpha reaches 0 or
                // radius reaches 255. They start 255 apart, so both limits are reached together
                // after 255 frames.
                if (alpha > 0 && radius < maxAlpha) {
                    alphas.set(i, (alpha - 1) + "");
                    radii.set(i, (radius + 1) + "");
                }
            }
        }
        if (running) {
            // A new ring starts once the newest ring reaches radius 255 / 5 = 51, which is drawn
            // at 50 + 51 = 101.
            if (Integer.parseInt(radii.get(radii.size() - 1)) == maxAlpha / 5) {
                alphas.add(String.valueOf(maxAlpha));
                radii.add(String.valueOf(0));
            }
        }
        if (running) {
            // Reaching 10 rings drops the oldest, leaving 9.
            if (radii.size() == 10) {
                radii.remove(0);
                alphas.remove(0);
            }
        }
        // Requests the next frame every time, so the view keeps redrawing even when running is
        // false.
        invalidate();
    }
}
