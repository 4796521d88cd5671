/*
 * Ripple effect built from child circle views. Each circle scales from 1 to maxScale while fading
 * out and repeats forever, with start times staggered so several rings are in flight at once. init
 * reads the style attributes, creates the shared paint, adds rippleCount centered RippleCircleView
 * children and collects their animators into one AnimatorSet. start and stop show or hide the
 * circles and run or end that set, guarded by the running flag.
 */
package com.live.jk.widget;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.RelativeLayout;

import com.live.hhwjy.R;

import java.util.ArrayList;
import java.util.Collections;

import unnamed.ColorHelper;

public class RippleAnimationView extends RelativeLayout {

    public int style;
    public int rippleColor;
    public int rippleCount;
    public float maxScale;
    public float rippleRadius;
    public int duration;
    public Paint paint;
    public float strokeWidth;
    public TypedArray styledAttributes;
    public AnimatorSet animatorSet;
    public boolean running = false;
    public ArrayList<RippleCircleView> circles = new ArrayList<>();

    /**
     * This constructor does not call init, so circles stays empty and animatorSet stays null.
     */
    public RippleAnimationView(Context context) {
        super(context);
    }

    public final void init(Context context, AttributeSet attrs) {
        // In the layout editor nothing is built, so no circles or AnimatorSet exist.
        if (isInEditMode()) {
            return;
        }

        styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.RippleAnimationView);
        style = styledAttributes.getInt(6, 0);
        rippleColor = styledAttributes.getColor(1,
                ColorHelper.getColor(context, R.color.rippleColor));
        rippleCount = styledAttributes.getInt(0, 5);
        maxScale = styledAttributes.getFloat(4, 5f);
        rippleRadius = styledAttributes.getDimension(3, getResources().getDimension(R.dimen.rippleRadius));
        duration = styledAttributes.getInt(2, 2500);
        strokeWidth = styledAttributes.getDimension(5, getResources().getDimension(R.dimen.rippleStrokeWidth));
        styledAttributes.recycle();

        // rippleCount must be nonzero, since integer division by zero throws. With duration 2500
        // and 5 ripples, each circle starts 500 ms after the previous one, and the last starts at
        // 2000 ms.
        int rippleDelay = duration / rippleCount;

        paint = new Paint();
        paint.setAntiAlias(true);
        // Style 0 fills the circles, and strokeWidth is forced to 0 so neither the child size nor
        // the drawn radius leaves room for a stroke.
        if (style == 0) {
            strokeWidth = 0f;
            paint.setStyle(Paint.Style.FILL);
        } else {
            paint.setStyle(Paint.Style.STROKE);
        }
        paint.setColor(rippleColor);
        // Each circle is a square with side 2*(rippleRadius+strokeWidth): radius 60px and stroke
        // 4px give 128px. RippleCircleView subtracts strokeWidth again and draws radius 60, so the
        // stroke stays inside the square.
        LayoutParams rippleParams = new LayoutParams((int) (2 * (rippleRadius + strokeWidth)), (int) (2 * (rippleRadius + strokeWidth)));
        rippleParams.addRule(CENTER_IN_PARENT, TRUE);

        ArrayList<Animator> animatorList = new ArrayList<>();
        for (int i = 0; i < rippleCount; i++) {
            RippleCircleView rippleCircle = new RippleCircleView(this, context);
            addView(rippleCircle, rippleParams);
            circles.add(rippleCircle);

            // add animations
            final ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(rippleCircle, "ScaleX", 1.0f, maxScale);
            scaleXAnimator.setRepeatCount(ObjectAnimator.INFINITE);
            scaleXAnimator.setRepeatMode(ObjectAnimator.RESTART);
            scaleXAnimator.setStartDelay(i * rippleDelay);
            scaleXAnimator.setDuration(duration);
            animatorList.add(scaleXAnimator);
            final ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(rippleCircle, "ScaleY", 1.0f, maxScale);
            scaleYAnimator.setRepeatCount(ObjectAnimator.INFINITE);
            scaleYAnimator.setRepeatMode(ObjectAnimator.RESTART);
            scaleYAnimator.setStartDelay(i * rippleDelay);
            scaleYAnimator.setDuration(duration);
            animatorList.add(scaleYAnimator);
            final ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(rippleCircle, "Alpha", 1.0f, 0f);
            alphaAnimator.setRepeatCount(ObjectAnimator.INFINITE);
            alphaAnimator.setRepeatMode(ObjectAnimator.RESTART);
            alphaAnimator.setStartDelay(i * rippleDelay);
            alphaAnimator.setDuration(duration);
            animatorList.add(alphaAnimator);
        }

        animatorSet = new AnimatorSet();
        // The interpolator set on the AnimatorSet is passed to every child animator, so each ring
        // eases in and out.
        animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
        animatorSet.playTogether(animatorList);
    }

    public void start() {
        // The running flag keeps a second start from restarting the set. The circles are made
        // visible first because RippleCircleView creates them INVISIBLE.
        if (!isRunning()) {
            for (RippleCircleView rippleCircle : circles) {
                rippleCircle.setVisibility(VISIBLE);
            }
            animatorSet.start();
            running = true;
        }
    }

    public void stop() {
        if (isRunning()) {
            // Reverses the circles list in place, so its order flips on every stop.
            Collections.reverse(circles);
            for (RippleCircleView rippleCircle : circles) {
                rippleCircle.setVisibility(INVISIBLE);
            }
            // end jumps every animator to its final value.
            animatorSet.end();
            running = false;
        }
    }

    public boolean isRunning() {
        return running;
    }

    public RippleAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public RippleAnimationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }
}
