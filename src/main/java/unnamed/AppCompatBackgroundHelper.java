/*
 * Resolves which background tint is applied to a view from three TintState slots. backgroundTint
 * holds the default tint list that DrawableManager gives for the background resource.
 * internalBackgroundTint holds the tint and mode set through the setters and read back by the
 * getters. tmpTintInfo is scratch space that is reused on each apply. Every setter ends in
 * applySupportBackgroundTint, which re-tints the view's current background drawable by that
 * precedence.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.R;

public class AppCompatBackgroundHelper {
    public int backgroundResId;
    public TintState backgroundTint;
    public final DrawableManager drawableManager;
    public TintState internalBackgroundTint;
    public TintState tmpTintInfo;
    public final View view;

    public AppCompatBackgroundHelper(View view) {
        // -1 marks that no background resource id is known yet.
        this.backgroundResId = -1;
        this.view = view;
        this.drawableManager = DrawableManager.get();
    }

    /**
     * Reads the background resource and its default tint list, then passes any backgroundTint or
     * backgroundTintMode attributes straight to the view through ViewCompatHelper.
     */
    public void loadFromAttributes(AttributeSet attrs, int i) {
        StyledAttributes tintTypedArrayObtainStyledAttributes = StyledAttributes.obtainWithStyle(this.view.getContext(), attrs, R.styleable.ViewBackgroundHelper, i, 0);
        try {
            if (tintTypedArrayObtainStyledAttributes.hasValue(R.styleable.ViewBackgroundHelper_android_background)) {
                this.backgroundResId = tintTypedArrayObtainStyledAttributes.getResourceId(R.styleable.ViewBackgroundHelper_android_background, -1);
                ColorStateList tintList = this.drawableManager.getTintList(this.view.getContext(), this.backgroundResId);
                if (tintList != null) {
                    setSupportBackgroundTintList(tintList);
                }
            }
            if (tintTypedArrayObtainStyledAttributes.hasValue(R.styleable.ViewBackgroundHelper_backgroundTint)) {
                ViewCompatHelper.setBackgroundTintList(this.view, tintTypedArrayObtainStyledAttributes.getColorStateList(R.styleable.ViewBackgroundHelper_backgroundTint));
            }
            if (tintTypedArrayObtainStyledAttributes.hasValue(R.styleable.ViewBackgroundHelper_backgroundTintMode)) {
                ViewCompatHelper.setBackgroundTintMode(this.view, TintModeUtils.parseTintMode(tintTypedArrayObtainStyledAttributes.getInt(R.styleable.ViewBackgroundHelper_backgroundTintMode, -1), null));
            }
        } finally {
            // Recycling in finally returns the typed array even if reading an attribute throws;
            // the StyledAttributes must not be read after this.
            tintTypedArrayObtainStyledAttributes.typedArray.recycle();
        }
    }

    public void setBackgroundResource(int resId) {
        this.backgroundResId = resId;
        DrawableManager drawableManager = this.drawableManager;
        // A resource with no default tint list, or a missing manager, clears backgroundTint.
        setSupportBackgroundTintList(drawableManager != null ? drawableManager.getTintList(this.view.getContext(), resId) : null);
        applySupportBackgroundTint();
    }

    public void setSupportBackgroundTintList(ColorStateList tint) {
        if (tint != null) {
            if (this.backgroundTint == null) {
                this.backgroundTint = new TintState();
            }
            TintState tintState = this.backgroundTint;
            tintState.tint = tint;
            tintState.hasTint = true;
        } else {
            // Dropping the whole state object, rather than only clearing its fields, makes
            // applySupportBackgroundTint skip the first and last branches.
            this.backgroundTint = null;
        }
        applySupportBackgroundTint();
    }

    /**
     * hasTint is set even when tint is null, so a null list still counts as a set tint.
     */
    public void setInternalBackgroundTint(ColorStateList tint) {
        if (this.internalBackgroundTint == null) {
            this.internalBackgroundTint = new TintState();
        }
        TintState tintState = this.internalBackgroundTint;
        tintState.tint = tint;
        tintState.hasTint = true;
        applySupportBackgroundTint();
    }

    /**
     * Returns only the internal slot, never the resource default, and null until a setter has
     * created it.
     */
    public ColorStateList getSupportBackgroundTintList() {
        TintState tintState = this.internalBackgroundTint;
        if (tintState != null) {
            return tintState.tint;
        }
        return null;
    }

    public void setSupportBackgroundTintMode(PorterDuff.Mode tintMode) {
        if (this.internalBackgroundTint == null) {
            this.internalBackgroundTint = new TintState();
        }
        TintState tintState = this.internalBackgroundTint;
        tintState.tintMode = tintMode;
        tintState.hasTintMode = true;
        applySupportBackgroundTint();
    }

    public PorterDuff.Mode getSupportBackgroundTintMode() {
        TintState tintState = this.internalBackgroundTint;
        if (tintState != null) {
            return tintState.tintMode;
        }
        return null;
    }

    /**
     * Does nothing when the view has no background drawable.
     */
    public void applySupportBackgroundTint() {
        Drawable background = this.view.getBackground();
        if (background != null) {
            int i = Build.VERSION.SDK_INT;
            if (this.backgroundTint != null) {
                if (this.tmpTintInfo == null) {
                    this.tmpTintInfo = new TintState();
                }
                TintState tintState = this.tmpTintInfo;
                // Reset clears the values left by the previous call, so only what the view reports
                // now is used.
                tintState.reset();
                ColorStateList list = ViewCompatHelper.getBackgroundTintList(this.view);
                if (list != null) {
                    tintState.hasTint = true;
                    tintState.tint = list;
                }
                PorterDuff.Mode mode = ViewCompatHelper.getBackgroundTintMode(this.view);
                if (mode != null) {
                    tintState.hasTintMode = true;
                    tintState.tintMode = mode;
                }
                // The view's own tint list or mode wins only while a resource default exists; if
                // the view reports neither, control falls through to the internal slot.
                if (tintState.hasTint || tintState.hasTintMode) {
                    DrawableManager.tintDrawable(background, tintState, this.view.getDrawableState());
                    return;
                }
            }
            // Otherwise the internal tint wins over the resource default.
            TintState tintState2 = this.internalBackgroundTint;
            if (tintState2 != null) {
                DrawableManager.tintDrawable(background, tintState2, this.view.getDrawableState());
                return;
            }
            TintState tintState3 = this.backgroundTint;
            if (tintState3 != null) {
                DrawableManager.tintDrawable(background, tintState3, this.view.getDrawableState());
            }
        }
    }
}
