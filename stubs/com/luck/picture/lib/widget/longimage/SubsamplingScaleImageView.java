// Stand-in for PictureSelector 2.5 (com.github.LuckSiege.PictureSelector:picture_library, not served): a view for very
// tall images. It draws the whole bitmap (no tiling) at a scale the user can pan, pinch-zoom and
// double-tap-zoom, never below the minimum scale type's fit.
package com.luck.picture.lib.widget.longimage;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

public class SubsamplingScaleImageView extends View {
    public static final int ORIENTATION_0 = 0;
    public static final int SCALE_TYPE_CENTER_INSIDE = 1;
    public static final int SCALE_TYPE_CENTER_CROP = 2;

    private Bitmap bitmap;
    private ImageViewState pendingState;
    private boolean quickScaleEnabled = true;
    private boolean zoomEnabled = true;
    private boolean panEnabled = true;
    private int doubleTapZoomDuration = 500;
    private int minimumScaleType = SCALE_TYPE_CENTER_INSIDE;
    private float doubleTapZoomDpi = 160;
    private float scale;
    private float transX;
    private float transY;
    private final Matrix matrix = new Matrix();
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final GestureDetector gestures;
    private final ScaleGestureDetector scaleGestures;

    public SubsamplingScaleImageView(Context context) {
        this(context, null);
    }

    public SubsamplingScaleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                if (!panEnabled || bitmap == null) {
                    return false;
                }
                transX -= dx;
                transY -= dy;
                fitBounds();
                invalidate();
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (!zoomEnabled || !quickScaleEnabled || bitmap == null) {
                    return false;
                }
                float target = scale > minScale() * 1.01f ? minScale() : doubleTapScale();
                animateScale(target, e.getX(), e.getY());
                return true;
            }
        });
        scaleGestures = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                if (!zoomEnabled || bitmap == null) {
                    return false;
                }
                zoomTo(scale * detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
    }

    public void setQuickScaleEnabled(boolean quickScaleEnabled) {
        this.quickScaleEnabled = quickScaleEnabled;
    }

    public void setZoomEnabled(boolean zoomEnabled) {
        this.zoomEnabled = zoomEnabled;
    }

    public void setPanEnabled(boolean panEnabled) {
        this.panEnabled = panEnabled;
    }

    public void setDoubleTapZoomDuration(int durationMs) {
        this.doubleTapZoomDuration = Math.max(0, durationMs);
    }

    public void setMinimumScaleType(int scaleType) {
        this.minimumScaleType = scaleType;
    }

    /** Double-tap zooms to the scale at which the image shows at this many dots per inch. */
    public void setDoubleTapZoomDpi(int dpi) {
        this.doubleTapZoomDpi = dpi;
    }

    public void setImage(ImageSource source, ImageViewState state) {
        this.bitmap = source.bitmap;
        this.pendingState = state;
        applyState();
        invalidate();
    }

    private float minScale() {
        if (bitmap == null || getWidth() == 0 || getHeight() == 0) {
            return 1f;
        }
        float sx = getWidth() / (float) bitmap.getWidth();
        float sy = getHeight() / (float) bitmap.getHeight();
        return minimumScaleType == SCALE_TYPE_CENTER_CROP ? Math.max(sx, sy) : Math.min(sx, sy);
    }

    private float doubleTapScale() {
        float xdpi = getResources().getDisplayMetrics().xdpi;
        return Math.max(minScale() * 2, xdpi / doubleTapZoomDpi);
    }

    private void applyState() {
        if (bitmap == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        ImageViewState state = pendingState;
        pendingState = null;
        // The state's orientation is never read here, so the image always draws unrotated, unlike
        // the library view, which takes its orientation from the ImageViewState passed to
        // setImage.
        scale = state != null && state.scale > 0 ? Math.max(state.scale, minScale()) : minScale();
        if (state != null && state.scale > 0) {
            transX = getWidth() / 2f - state.centerX * scale;
            transY = getHeight() / 2f - state.centerY * scale;
        } else {
            // Start at the top, centred across.
            transX = (getWidth() - bitmap.getWidth() * scale) / 2f;
            transY = 0;
        }
        fitBounds();
    }

    private void zoomTo(float newScale, float focusX, float focusY) {
        // Zoom stops at eight times the minimum scale, whereas the library view caps it at its own
        // maximum scale, 2 unless setMaxScale changes it.
        newScale = Math.max(minScale(), Math.min(newScale, minScale() * 8));
        transX = focusX - (focusX - transX) * newScale / scale;
        transY = focusY - (focusY - transY) * newScale / scale;
        scale = newScale;
        fitBounds();
        invalidate();
    }

    private void animateScale(float target, final float focusX, final float focusY) {
        ValueAnimator animator = ValueAnimator.ofFloat(scale, target);
        animator.setDuration(doubleTapZoomDuration);
        animator.addUpdateListener(a -> zoomTo((Float) a.getAnimatedValue(), focusX, focusY));
        animator.start();
    }

    private void fitBounds() {
        float w = bitmap.getWidth() * scale;
        float h = bitmap.getHeight() * scale;
        transX = w <= getWidth() ? (getWidth() - w) / 2f : Math.min(0, Math.max(getWidth() - w, transX));
        transY = h <= getHeight() ? (getHeight() - h) / 2f : Math.min(0, Math.max(getHeight() - h, transY));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (bitmap != null && (pendingState != null || scale == 0)) {
            applyState();
        } else if (bitmap != null) {
            scale = Math.max(scale, minScale());
            fitBounds();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null) {
            return super.onTouchEvent(event);
        }
        boolean handled = scaleGestures.onTouchEvent(event);
        handled |= gestures.onTouchEvent(event);
        return handled || super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bitmap == null || scale <= 0) {
            return;
        }
        matrix.reset();
        matrix.postScale(scale, scale);
        matrix.postTranslate(transX, transY);
        canvas.drawBitmap(bitmap, matrix, paint);
    }
}
