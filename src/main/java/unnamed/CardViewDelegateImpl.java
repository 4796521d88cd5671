/*
 * Keeps a card view's shape, elevation and shadow padding in step with its CardBackground
 * drawable. initialize must run first, because every other method casts the card to CardViewImpl
 * and reads the CardBackground it stores there. The drawable's padding field holds the maximum
 * elevation and its radius field holds the corner radius. setMaxElevation is the one place that
 * pushes changes into the drawable and then recomputes the card's shadow padding. refreshPadding
 * and refreshShadow both replay it with the stored value.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;

public class CardViewDelegateImpl implements CardViewDelegate {
    @Override
    public void initialize(CardViewRef cardView, Context context, ColorStateList backgroundColor, float radius, float elevation, float maxElevation) {
        // Holds the color and radius; the card keeps a reference to it so later calls can read and
        // change it.
        CardBackground background = new CardBackground(backgroundColor, radius);
        CardViewImpl actualCardView = (CardViewImpl) cardView;
        actualCardView.cardBackground = background;
        actualCardView.cardView.setBackgroundDrawable(background);
        View view = actualCardView.cardView;
        // Clipping to the outline rounds the card's content to match the background's shape.
        view.setClipToOutline(true);
        view.setElevation(elevation);
        // Stores the maximum elevation and sets the first shadow padding.
        setMaxElevation(actualCardView, maxElevation);
    }

    @Override
    public void initializeStatic() {
    }

    @Override
    public float getRadius(CardViewRef cardView) {
        return getCardBackground(cardView).radius;
    }

    @Override
    public void setMaxElevation(CardViewRef cardView, float elevation) {
        CardBackground backgroundCompat = getCardBackground(cardView);
        CardViewImpl actualCardView = (CardViewImpl) cardView;
        boolean useCompatPadding = actualCardView.cardView.getUseCompatPadding();
        boolean preventCornerOverlap = actualCardView.getPreventCornerOverlap();
        // Rebuilds the drawable only when the elevation or either padding flag differs from what
        // it already holds, so repeated calls with the same values skip the work.
        if (elevation != backgroundCompat.padding || backgroundCompat.useCompatPadding != useCompatPadding || backgroundCompat.preventCornerOverlap != preventCornerOverlap) {
            backgroundCompat.padding = elevation;
            backgroundCompat.useCompatPadding = useCompatPadding;
            backgroundCompat.preventCornerOverlap = preventCornerOverlap;
            // The bounds are recomputed before invalidating so the redraw uses the new padding.
            backgroundCompat.updateBounds(null);
            backgroundCompat.invalidateSelf();
        }
        // Without compat padding the card reserves no room for a shadow, so all four sides are
        // zero.
        if (!actualCardView.cardView.getUseCompatPadding()) {
            actualCardView.setShadowPadding(0, 0, 0, 0);
            return;
        }
        float verticalPadding = getCardBackground(actualCardView).padding;
        float radius = getCardBackground(actualCardView).radius;
        // Fractional padding rounds up, so 3.2 becomes 4 and the shadow is never cut off. Left and
        // right share one value, and top and bottom share the other.
        int hPadding = (int) Math.ceil(ShadowDrawable.calculateHorizontalPadding(verticalPadding, radius, actualCardView.getPreventCornerOverlap()));
        int vPadding = (int) Math.ceil(ShadowDrawable.calculateVerticalPadding(verticalPadding, radius, actualCardView.getPreventCornerOverlap()));
        actualCardView.setShadowPadding(hPadding, vPadding, hPadding, vPadding);
    }

    @Override
    public void setElevation(CardViewRef cardView, float elevation) {
        ((CardViewImpl) cardView).cardView.setElevation(elevation);
    }

    @Override
    public float getElevation(CardViewRef cardView) {
        return ((CardViewImpl) cardView).cardView.getElevation();
    }

    @Override
    public float getMaxElevation(CardViewRef cardView) {
        // The maximum elevation is read back from the drawable's padding, the same field
        // setMaxElevation writes.
        return getCardBackground(cardView).padding;
    }

    public final CardBackground getCardBackground(CardViewRef cardView) {
        return (CardBackground) ((CardViewImpl) cardView).cardBackground;
    }

    @Override
    public void setRadius(CardViewRef cardView, float radius) {
        CardBackground backgroundCompat = getCardBackground(cardView);
        // An unchanged radius skips the bounds update and the redraw.
        if (radius != backgroundCompat.radius) {
            backgroundCompat.radius = radius;
            backgroundCompat.updateBounds(null);
            backgroundCompat.invalidateSelf();
        }
    }

    @Override
    public void setBackgroundColor(CardViewRef cardView, ColorStateList color) {
        CardBackground backgroundCompat = getCardBackground(cardView);
        // The new color is handed to the drawable, which is then invalidated so it repaints.
        backgroundCompat.setColor(color);
        backgroundCompat.invalidateSelf();
    }

    @Override
    public ColorStateList getBackgroundColor(CardViewRef cardView) {
        return getCardBackground(cardView).color;
    }

    @Override
    public void refreshPadding(CardViewRef cardView) {
        // Passing the stored elevation only reapplies the current compat padding and
        // corner-overlap settings.
        setMaxElevation(cardView, getCardBackground(cardView).padding);
    }

    @Override
    public void applyPadding(CardViewRef cardView) {
        CardViewImpl actualCardView = (CardViewImpl) cardView;
        // Same padding rule as the end of setMaxElevation, but it leaves the drawable untouched.
        if (!actualCardView.cardView.getUseCompatPadding()) {
            actualCardView.setShadowPadding(0, 0, 0, 0);
            return;
        }
        float verticalPadding = getCardBackground(actualCardView).padding;
        float radius = getCardBackground(actualCardView).radius;
        int hPadding = (int) Math.ceil(ShadowDrawable.calculateHorizontalPadding(verticalPadding, radius, actualCardView.getPreventCornerOverlap()));
        int vPadding = (int) Math.ceil(ShadowDrawable.calculateVerticalPadding(verticalPadding, radius, actualCardView.getPreventCornerOverlap()));
        actualCardView.setShadowPadding(hPadding, vPadding, hPadding, vPadding);
    }

    @Override
    public float getMinWidth(CardViewRef cardView) {
        // Two corner radii side by side, so a radius of 8 gives 16.
        return getCardBackground(cardView).radius * 2.0f;
    }

    @Override
    public float getMinHeight(CardViewRef cardView) {
        return getCardBackground(cardView).radius * 2.0f;
    }

    @Override
    public void refreshShadow(CardViewRef cardView) {
        setMaxElevation(cardView, getCardBackground(cardView).padding);
    }
}
