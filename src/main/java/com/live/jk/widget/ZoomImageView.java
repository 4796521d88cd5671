/*
 * Draws the picture through baseMatrix, which fits it centred in the view, followed by zoomMatrix,
 * which holds the user's scale and pan; applyMatrix combines them, shifts the result so the
 * picture is centred or has no gap at an edge, and sets it as the image matrix. The scale detector
 * and gesture detector both get every touch and only change zoomMatrix. A new drawable resets the
 * zoom, and a new drawable or view size refits the base.
 */
package com.live.jk.widget;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image preview that fits the picture into the view and lets the user pinch-zoom (1x to 4x), drag
 * the zoomed picture and double-tap to switch between fitted and 2x.
 */
public class ZoomImageView extends AppCompatImageView {

    public static final float MAX_SCALE = 4f;

    /**
     * Fit of the intrinsic picture to the view, rebuilt by fitImage.
     */
    public final Matrix baseMatrix = new Matrix();
    /**
     * User zoom and pan in view coordinates; only uniform scales and translations are posted into
     * it, so its X scale value is the zoom level.
     */
    public final Matrix zoomMatrix = new Matrix();
    /**
     * Scratch result of base then zoom, handed to setImageMatrix.
     */
    public final Matrix drawMatrix = new Matrix();
    public final ScaleGestureDetector scaleDetector;
    public final GestureDetector gestureDetector;

    public ZoomImageView(Context context) {
        this(context, null);
    }

    public ZoomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // The factor is clamped on the resulting zoom: at 3.5x a factor of 1.5 gives 5.25,
                // held to 4, so the matrix is scaled by 4 / 3.5.
                float current = getZoom();
                float factor = detector.getScaleFactor();
                float target = Math.max(1f, Math.min(MAX_SCALE, current * factor));
                zoomMatrix.postScale(target / current, target / current, detector.getFocusX(), detector.getFocusY());
                applyMatrix();
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // Panning only applies when zoomed in; the distances are old minus new position,
                // so they are negated to move with the finger.
                if (getZoom() > 1f) {
                    zoomMatrix.postTranslate(-distanceX, -distanceY);
                    applyMatrix();
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // Any zoom above 1 resets to the fitted view; otherwise the picture is doubled
                // around the tapped point.
                if (getZoom() > 1f) {
                    zoomMatrix.reset();
                } else {
                    zoomMatrix.postScale(2f, 2f, e.getX(), e.getY());
                }
                applyMatrix();
                return true;
            }
        });
    }

    public float getZoom() {
        float[] values = new float[9];
        zoomMatrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // The superclass constructor can call this before this class's fields are set, when
        // zoomMatrix is still null.
        if (zoomMatrix == null) {
            return;
        }
        zoomMatrix.reset();
        fitImage();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fitImage();
    }

    /**
     * Base placement: the whole picture centred in the view.
     */
    public void fitImage() {
        Drawable drawable = getDrawable();
        // Skipped until the view is laid out and the drawable has a real size; a drawable with no
        // intrinsic size never gets a base fit.
        if (drawable == null || getWidth() == 0 || getHeight() == 0
                || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            return;
        }
        RectF source = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        RectF target = new RectF(0, 0, getWidth(), getHeight());
        baseMatrix.setRectToRect(source, target, Matrix.ScaleToFit.CENTER);
        applyMatrix();
    }

    /**
     * Keeps the zoomed picture covering the view where it can, then draws base x zoom.
     */
    public void applyMatrix() {
        Drawable drawable = getDrawable();
        drawMatrix.set(baseMatrix);
        drawMatrix.postConcat(zoomMatrix);
        if (drawable != null) {
            // Where the picture lands on screen after base and zoom.
            RectF bounds = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            drawMatrix.mapRect(bounds);
            float dx = 0;
            float dy = 0;
            // A picture no wider than the view is centred: 500 wide with left 100 in a 1080 view
            // gets dx = 290 - 100 = 190. A wider one has any gap at the left or right edge closed.
            if (bounds.width() <= getWidth()) {
                dx = (getWidth() - bounds.width()) / 2f - bounds.left;
            } else if (bounds.left > 0) {
                dx = -bounds.left;
            } else if (bounds.right < getWidth()) {
                dx = getWidth() - bounds.right;
            }
            if (bounds.height() <= getHeight()) {
                dy = (getHeight() - bounds.height()) / 2f - bounds.top;
            } else if (bounds.top > 0) {
                dy = -bounds.top;
            } else if (bounds.bottom < getHeight()) {
                dy = getHeight() - bounds.bottom;
            }
            // The shift goes into zoomMatrix too, so the next gesture starts from the corrected
            // position.
            zoomMatrix.postTranslate(dx, dy);
            drawMatrix.postTranslate(dx, dy);
        }
        setImageMatrix(drawMatrix);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        // Always consumes the touch so the detectors keep receiving the rest of the gesture.
        return true;
    }
}
