/*
 * reStart sets progress to STEPS and posts tick on the view. Each tick lowers progress by one,
 * redraws, reports to the listener and posts itself again until progress reaches 0, then stops.
 * onDraw turns progress into a clockwise arc from the top, so before the first reStart (progress
 * 0) nothing is drawn. Detaching removes the pending tick, so a detached bar stops counting
 * without a final report.
 */
package com.live.jk.home.views.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text in a ring whose arc runs down from full to empty over a fixed time (the combo window of the
 * gift dialog). Each step reports the remaining percentage to the listener; 0 means time is up.
 */
public class CircleTextProgressbar extends AppCompatTextView {

    /**
     * One step every TIME_MILLIS / STEPS = 3000 / 100 = 30 ms, so a full run from 100 down to 0
     * takes about 3 s plus scheduling delay.
     */
    public static final long TIME_MILLIS = 3000;
    public static final int STEPS = 100;

    public int progressColor = Color.WHITE;
    public int progressWidth = 6;
    /**
     * Stays between 0 and STEPS: reStart sets it to STEPS and tick clamps it at 0.
     */
    public int progress = 0;
    /**
     * Passed back unchanged with every report, so one listener can tell several bars apart.
     */
    public int listenerWhat;
    public OnCountdownProgressListener listener;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF arcRect = new RectF();

    public final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // Drops any other pending post of this runnable, so only one tick chain is queued at a
            // time.
            removeCallbacks(this);
            progress--;
            // A tick that runs while progress is already 0 reports 0 again instead of a negative
            // value.
            if (progress < 0) {
                progress = 0;
            }
            invalidate();
            if (listener != null) {
                listener.onProgress(listenerWhat, progress);
            }
            // The report of 0 is the last one; no further tick is posted after it.
            if (progress > 0) {
                postDelayed(this, TIME_MILLIS / STEPS);
            }
        }
    };

    public CircleTextProgressbar(Context context) {
        this(context, null);
    }

    public CircleTextProgressbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setProgressColor(int color) {
        this.progressColor = color;
        invalidate();
    }

    public void setCountdownProgressListener(int what, OnCountdownProgressListener listener) {
        this.listenerWhat = what;
        this.listener = listener;
    }

    /**
     * Fills the ring again and starts the countdown from the beginning.
     */
    public void reStart() {
        // Removing the queued tick first keeps a second chain from starting, which would make the
        // bar run down twice as fast.
        removeCallbacks(tick);
        progress = STEPS;
        invalidate();
        postDelayed(tick, TIME_MILLIS / STEPS);
    }

    @Override
    public void onDetachedFromWindow() {
        removeCallbacks(tick);
        super.onDetachedFromWindow();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Example: a 200 x 100 view with progressWidth 6 gives size 100, half 3, left 53 and top
        // 3, so the arc rect is 53..147 by 3..97. That is a square centred in the view, with the
        // stroke kept inside its bounds.
        int size = Math.min(getWidth(), getHeight());
        float half = progressWidth / 2f;
        float left = (getWidth() - size) / 2f + half;
        float top = (getHeight() - size) / 2f + half;
        arcRect.set(left, top, left + size - progressWidth, top + size - progressWidth);
        paint.setStrokeWidth(progressWidth);
        paint.setColor(progressColor);
        // Starts at -90 degrees (twelve o'clock) and sweeps clockwise. Progress 100 draws a full
        // ring, 50 gives 180 degrees and 0 draws nothing.
        canvas.drawArc(arcRect, -90, 360f * progress / STEPS, false, paint);
    }

    public interface OnCountdownProgressListener {
        void onProgress(int what, int progress);
    }
}
