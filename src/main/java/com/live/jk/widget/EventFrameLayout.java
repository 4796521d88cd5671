/*
 * Turns a frame and its children into one draggable bubble: every touch goes to onTouchEvent,
 * which records the raw finger position and start translation on down, moves the view by
 * translation once the finger passes the touch slop, and on up either snaps it horizontally to the
 * nearer parent edge or reports a click. moveTo keeps the bubble within the parent's bounds while
 * dragging; snapToSide animates only the X translation. The down fields are shared by the down and
 * later move events of one gesture.
 */
package com.live.jk.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Floating bubble container (the minimized room on the main screen): it can be dragged around
 * inside its parent and snaps to the nearer side when let go; a tap without a drag is a click.
 */
public class EventFrameLayout extends FrameLayout {

    /**
     * Platform distance in pixels a finger must travel before a touch counts as a drag; read once
     * per instance since it depends on the display density.
     */
    public final int touchSlop;
    /**
     * Finger position on screen at ACTION_DOWN; raw coordinates are used because the view itself
     * moves during the drag, which would skew view-relative ones.
     */
    public float downRawX;
    public float downRawY;
    /**
     * Translation at ACTION_DOWN; each move sets translation to this plus the finger's total
     * travel rather than adding per-event deltas.
     */
    public float startTranslationX;
    public float startTranslationY;
    /**
     * Set once the slop is passed and reset on every down; decides between click and snap on up.
     */
    public boolean dragging;

    public EventFrameLayout(Context context) {
        this(context, null);
    }

    public EventFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Children never take the gesture; the whole bubble is one touch target.
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downRawX = event.getRawX();
                downRawY = event.getRawY();
                startTranslationX = getTranslationX();
                startTranslationY = getTranslationY();
                dragging = false;
                setPressed(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - downRawX;
                float dy = event.getRawY() - downRawY;
                // Example: slop 24 px, finger moved (18, 18): hypot is about 25.5, so the drag
                // starts and the pressed state is dropped so the bubble no longer looks tapped.
                if (!dragging && Math.hypot(dx, dy) > touchSlop) {
                    dragging = true;
                    setPressed(false);
                }
                if (dragging) {
                    moveTo(startTranslationX + dx, startTranslationY + dy);
                }
                return true;
            case MotionEvent.ACTION_UP:
                setPressed(false);
                if (dragging) {
                    snapToSide();
                } else {
                    performClick();
                }
                return true;
            // A cancelled gesture still snaps a dragged bubble so it is not left mid-screen, but
            // never clicks.
            case MotionEvent.ACTION_CANCEL:
                setPressed(false);
                if (dragging) {
                    snapToSide();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /**
     * Moves the bubble, keeping it inside its parent.
     */
    public void moveTo(float translationX, float translationY) {
        View parent = (View) getParent();
        if (parent == null) {
            setTranslationX(translationX);
            setTranslationY(translationY);
            return;
        }
        // Bounds on translation that keep the layout box inside the parent: with left 100, right
        // 300 and a parent 1080 wide, X translation is held in -100..780.
        float minX = -getLeft();
        float maxX = parent.getWidth() - getRight();
        float minY = -getTop();
        float maxY = parent.getHeight() - getBottom();
        setTranslationX(Math.max(minX, Math.min(maxX, translationX)));
        setTranslationY(Math.max(minY, Math.min(maxY, translationY)));
    }

    public void snapToSide() {
        View parent = (View) getParent();
        if (parent == null) {
            return;
        }
        // Horizontal centre as currently drawn, layout position plus translation; Y translation is
        // left where the drag put it.
        float centerX = getLeft() + getTranslationX() + getWidth() / 2f;
        float targetX = centerX < parent.getWidth() / 2f ? -getLeft() : parent.getWidth() - getRight();
        animate().translationX(targetX).setDuration(200).start();
    }
}
