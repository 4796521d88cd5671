/*
 * Applies compat attributes to a CompoundButton. loadFromAttributes reads the button drawable,
 * tint list and tint mode from the style and sets them directly on the button. applyButtonTint
 * re-applies the tint list and mode stored in this helper's fields to a mutated copy of the
 * button's current drawable. That method is gated by the has-flags, so a stored tint takes effect
 * only after its flag is set.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.CompoundButton;

import androidx.appcompat.R;

public class CompoundButtonHelper {
    public final CompoundButton button;
    public ColorStateList buttonTintList = null;
    public PorterDuff.Mode buttonTintMode = null;
    /**
     * applyButtonTint touches the drawable only when at least one of these two flags is true.
     */
    public boolean hasButtonTint = false;
    public boolean hasButtonTintMode = false;
    public boolean dirty;

    public CompoundButtonHelper(CompoundButton compoundButton) {
        this.button = compoundButton;
    }

    public void loadFromAttributes(AttributeSet attributeSet, int i) {
        int resourceId;
        // Attributes are resolved against the default style attribute i, with no default style
        // resource.
        TypedArray obtainStyledAttributes = this.button.getContext().obtainStyledAttributes(attributeSet, R.styleable.CompoundButton, i, 0);
        try {
            boolean buttonDrawableLoaded = false;
            // The compat attribute is tried first. A zero resource id or a missing resource leaves
            // buttonDrawableLoaded false, so the platform attribute below gets a chance.
            if (obtainStyledAttributes.hasValue(R.styleable.CompoundButton_buttonCompat) && (resourceId = obtainStyledAttributes.getResourceId(R.styleable.CompoundButton_buttonCompat, 0)) != 0) {
                try {
                    this.button.setButtonDrawable(DrawableLoader.loadDrawable(this.button.getContext(), resourceId));
                    buttonDrawableLoaded = true;
                } catch (Resources.NotFoundException unused) {
                }
            }
            // fall back to the platform attribute when the compat drawable could not be set
            if (!buttonDrawableLoaded && obtainStyledAttributes.hasValue(R.styleable.CompoundButton_android_button) && (resourceId = obtainStyledAttributes.getResourceId(R.styleable.CompoundButton_android_button, 0)) != 0) {
                this.button.setButtonDrawable(DrawableLoader.loadDrawable(this.button.getContext(), resourceId));
            }
            if (obtainStyledAttributes.hasValue(R.styleable.CompoundButton_buttonTint)) {
                this.button.setButtonTintList(obtainStyledAttributes.getColorStateList(R.styleable.CompoundButton_buttonTint));
            }
            if (obtainStyledAttributes.hasValue(R.styleable.CompoundButton_buttonTintMode)) {
                // The raw enum value goes through parseTintMode, with -1 as the default when
                // unreadable and null as the fallback mode.
                this.button.setButtonTintMode(TintModeUtils.parseTintMode(obtainStyledAttributes.getInt(R.styleable.CompoundButton_buttonTintMode, -1), null));
            }
        } finally {
            // Recycling in finally releases the array even when a drawable lookup throws.
            obtainStyledAttributes.recycle();
        }
    }

    public void applyButtonTint() {
        Drawable buttonDrawable = this.button.getButtonDrawable();
        if (buttonDrawable != null && (this.hasButtonTint || this.hasButtonTintMode)) {
            // Mutating first keeps the tint from spreading to other drawables that share the same
            // constant state.
            Drawable mutate = buttonDrawable.mutate();
            if (this.hasButtonTint) {
                mutate.setTintList(this.buttonTintList);
            }
            if (this.hasButtonTintMode) {
                mutate.setTintMode(this.buttonTintMode);
            }
            // A stateful drawable is given the button's current state so the new tint shows the
            // matching color straight away.
            if (mutate.isStateful()) {
                mutate.setState(this.button.getDrawableState());
            }
            // Setting the drawable again makes the button use the mutated instance.
            this.button.setButtonDrawable(mutate);
        }
    }

    /**
     * Returns the padding unchanged, for example 12 in gives 12 out.
     */
    public int getCompoundPaddingLeft(int paddingLeft) {
        return paddingLeft;
    }
}
