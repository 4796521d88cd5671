// Stand-in for SVGAPlayer-Android 2.5 (com.github.yyued:SVGAPlayer-Android, not served): the view that
// plays an SVGADrawable. startAnimation() steps through the movie's frames at its frame rate,
// loops times (0 = forever); afterwards the last frame stays, or with clearsAfterStop the view
// shows nothing.
package com.opensource.svgaplayer;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

public class SVGAImageView extends ImageView {
    private int loops;
    private boolean clearsAfterStop = true;
    private ValueAnimator animator;

    public SVGAImageView(Context context) {
        super(context);
    }

    /**
     * The attributes are ignored in this stub, so loopCount, clearsAfterStop and autoPlay set in
     * XML have no effect, unlike the library, whose view reads them when it is built.
     */
    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SVGAImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setLoops(int loops) {
        this.loops = loops;
    }

    public void setClearsAfterStop(boolean clearsAfterStop) {
        this.clearsAfterStop = clearsAfterStop;
    }

    public void startAnimation() {
        Drawable d = getDrawable();
        if (!(d instanceof SVGADrawable)) {
            return;
        }
        final SVGADrawable drawable = (SVGADrawable) d;
        final SVGAVideoEntity movie = drawable.getVideoItem();
        if (animator != null) {
            animator.cancel();
        }
        drawable.setCurrentFrame(0);
        animator = ValueAnimator.ofInt(0, movie.frames - 1);
        animator.setInterpolator(new LinearInterpolator());
        animator.setDuration(movie.frames * 1000L / movie.fps);
        animator.setRepeatCount(loops <= 0 ? ValueAnimator.INFINITE : loops - 1);
        animator.addUpdateListener(a -> drawable.setCurrentFrame((Integer) a.getAnimatedValue()));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (clearsAfterStop) {
                    drawable.setCleared(true);
                }
            }
        });
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (animator != null) {
            animator.cancel();
        }
    }
}
