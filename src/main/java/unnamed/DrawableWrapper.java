/*
 * Drawable that forwards drawing, sizing, state, tint and visibility calls to the wrapped
 * drawable. It registers itself as that drawable's callback. Invalidate and schedule requests from
 * the child are then re-issued on the wrapper with invalidateSelf, scheduleSelf and
 * unscheduleSelf, so they reach whatever holds the wrapper. Bounds and level flow the other way,
 * pushed to the child from the wrapper's own change hooks.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.Region;
import android.graphics.drawable.Drawable;

public class DrawableWrapper extends Drawable implements Drawable.Callback {
    /**
     * Most methods use this without a null check, so it must be non-null before they are called.
     */
    public Drawable wrapped;

    public DrawableWrapper(Drawable drawable) {
        if (this.wrapped != null) {
            this.wrapped.setCallback(null);
        }
        this.wrapped = drawable;
        if (drawable != null) {
            // Being the child's callback routes its invalidations and scheduling through the three
            // callback methods below.
            drawable.setCallback(this);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        this.wrapped.draw(canvas);
    }

    @Override
    public int getChangingConfigurations() {
        return this.wrapped.getChangingConfigurations();
    }

    public Drawable getCurrent() {
        return this.wrapped.getCurrent();
    }

    @Override
    public int getIntrinsicHeight() {
        return this.wrapped.getIntrinsicHeight();
    }

    @Override
    public int getIntrinsicWidth() {
        return this.wrapped.getIntrinsicWidth();
    }

    @Override
    public int getMinimumHeight() {
        return this.wrapped.getMinimumHeight();
    }

    @Override
    public int getMinimumWidth() {
        return this.wrapped.getMinimumWidth();
    }

    @Override
    public int getOpacity() {
        return this.wrapped.getOpacity();
    }

    @Override
    public boolean getPadding(Rect rect) {
        return this.wrapped.getPadding(rect);
    }

    @Override
    public int[] getState() {
        return this.wrapped.getState();
    }

    public Region getTransparentRegion() {
        return this.wrapped.getTransparentRegion();
    }

    @Override
    public void invalidateDrawable(Drawable drawable) {
        // Ignores which drawable asked and invalidates the wrapper, so its host redraws it.
        invalidateSelf();
    }

    public boolean isAutoMirrored() {
        return ObjectsUtil.isDrawableAutoMirrored(this.wrapped);
    }

    @Override
    public boolean isStateful() {
        return this.wrapped.isStateful();
    }

    @Override
    public void jumpToCurrentState() {
        this.wrapped.jumpToCurrentState();
    }

    @Override 
    public void onBoundsChange(Rect bounds) {
        // setBounds on the wrapper lands here and copies the same rect to the child, so both cover
        // the same area.
        this.wrapped.setBounds(bounds);
    }

    @Override 
    public boolean onLevelChange(int level) {
        // Returns the child's result, so a level change counts only if the child says its look
        // changed.
        return this.wrapped.setLevel(level);
    }

    @Override
    public void scheduleDrawable(Drawable drawable, Runnable runnable, long j) {
        // The drawable argument is dropped, and the runnable is scheduled under the wrapper.
        scheduleSelf(runnable, j) ;
    }

    @Override
    public void setAlpha(int alpha) {
        this.wrapped.setAlpha(alpha);
    }

    public void setAutoMirrored(boolean mirrored) {
        this.wrapped.setAutoMirrored(mirrored);
    }

    @Override
    public void setChangingConfigurations(int i) {
        this.wrapped.setChangingConfigurations(i);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        this.wrapped.setColorFilter(colorFilter) ;
    }

    @Override
    public void setDither(boolean z) {
        this.wrapped.setDither(z) ;
    }

    @Override
    public void setFilterBitmap(boolean z) {
        this.wrapped.setFilterBitmap(z) ;
    }

    @Override
    public void setHotspot(float f, float f2) {
        this.wrapped.setHotspot(f, f2);
    }

    @Override
    public void setHotspotBounds(int i, int i2, int i3, int i4) {
        this.wrapped.setHotspotBounds(i, i2, i3, i4);
    }

    @Override
    public boolean setState(int[] iArr) {
        // The child's state is both stored and reported through getState, so the wrapper's own
        // state array does not drive the result.
        return this.wrapped.setState(iArr);
    }

    public void setTint(int i) {
        this.wrapped.setTint(i);
    }

    public void setTintList(ColorStateList colorStateList) {
        this.wrapped.setTintList(colorStateList);
    }

    public void setTintMode(PorterDuff.Mode mode) {
        this.wrapped.setTintMode(mode);
    }

    @Override
    public boolean setVisible(boolean z, boolean z2) {
        // super runs first, and || short-circuits: the child's setVisible runs only when super
        // reports no change.
        return super.setVisible(z, z2) ||this.wrapped.setVisible(z, z2) ;
    }

    @Override
    public void unscheduleDrawable(Drawable drawable, Runnable runnable) {
        unscheduleSelf(runnable);
    }
}
