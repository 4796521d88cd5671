/*
 * Abstract backend for a card's background, corners and shadow. The class declares no fields:
 * every call names the card it acts on through a CardHost argument, so one backend can serve many
 * cards. Each property (radius, elevation, max elevation, background colour) has a setter and
 * getter pair, and the backend chooses where the value is kept.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;

/**
 * A card backend: draws the card's background and shadow and sizes its padding.
 */
public abstract class CardViewImpl {
    /**
     * Takes all starting values in one call: background colours, corner radius, elevation, the
     * highest elevation, and the two shadow gradient colours.
     */
    public abstract void initialize(CardHost holder, Context context, ColorStateList backgroundColor, float radius,
                                    float elevation, float maxElevation, ColorStateList shadowStartColor, ColorStateList shadowEndColor);

    public abstract void setRadius(CardHost holder, float radius);

    public abstract float getRadius(CardHost holder);

    public abstract void setElevation(CardHost holder, float elevation);

    public abstract float getElevation(CardHost holder);

    public abstract void setMaxElevation(CardHost holder, float maxElevation);

    public abstract float getMaxElevation(CardHost holder);

    public abstract float getMinWidth(CardHost holder);

    public abstract float getMinHeight(CardHost holder);

    /**
     * Recomputes the host's padding. The two following hooks are the entry points for changes to
     * the card's padding flags.
     */
    public abstract void updatePadding(CardHost holder);

    public abstract void onCompatPaddingChanged(CardHost holder);

    public abstract void onPreventCornerOverlapChanged(CardHost holder);

    public abstract void setBackgroundColor(CardHost holder, ColorStateList color);

    public abstract ColorStateList getBackgroundColor(CardHost holder);
}
