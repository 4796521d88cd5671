/*
 * Draws a card background with a graded shadow, all inside the drawable's own bounds. The
 * constructor fixes the shadow colours, then runs setColor, setElevationAndRadius and
 * setMaxElevation, which keep maxElevation at least shadowSize. getPadding tells the view how far
 * to inset content, and draw shrinks the bounds by the same amounts before painting the shadow
 * rings and then the card. The vertical sides use the 1.5 factor in both places.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * Card background for the colour-shadow mode: a rounded rectangle in the card colour over a soft
 * shadow that fades from the start colour to the end colour, drawn inside the card's bounds (the
 * card pads its content by the shadow size).
 */
public class ShapeDrawing extends Drawable {

    /**
     * 1 - COS_45 is about 0.293. Multiplied by the corner radius, it gives the extra inset that
     * keeps content clear of a rounded corner, about 2.93 px for a radius of 10.
     */
    public static final double COS_45 = Math.cos(Math.toRadians(45));
    /**
     * The shadow below the card is this much larger than on the other sides.
     */
    public static final float SHADOW_MULTIPLIER = 1.5f;
    /**
     * Static, so replacing it changes the drawing for every instance.
     */
    public static RoundRectDrawer roundRectDrawer = RoundRectPainter.INSTANCE;

    /**
     * Never null after setColor, which turns null into transparent.
     */
    public ColorStateList backgroundColor;
    public final ColorStateList shadowStartColor;
    public final ColorStateList shadowEndColor;
    public float cornerRadius;
    public float elevation;
    public float maxElevation;
    /**
     * The drawn shadow size, the elevation rounded to whole pixels.
     */
    public float shadowSize;
    public boolean addPaddingForCorners = true;
    /**
     * Holds the display density, the number of pixels per dp.
     */
    public final float insetShadow;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
    public final Paint shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
    /**
     * Holds the card rectangle that draw computes from the current bounds.
     */
    public final RectF cardBounds = new RectF();

    public ShapeDrawing(Resources resources, ColorStateList backgroundColor, float radius, float elevation, float maxElevation,
                        ColorStateList shadowStartColor, ColorStateList shadowEndColor) {
        // Missing shadow colours fall back to translucent black, with the start more opaque than
        // the end (alpha 0x37 against 0x03).
        this.shadowStartColor = shadowStartColor != null ? shadowStartColor : ColorStateList.valueOf(0x37000000);
        this.shadowEndColor = shadowEndColor != null ? shadowEndColor : ColorStateList.valueOf(0x03000000);
        this.insetShadow = resources.getDisplayMetrics().density;
        setColor(backgroundColor);
        // The radius is rounded to whole pixels, so 7.6 becomes 8. setElevationAndRadius then
        // stores it again, clamped at 0.
        this.cornerRadius = (int) (radius + 0.5f);
        // The order matters: shadowSize must exist before setMaxElevation raises maxElevation to
        // at least that size.
        setElevationAndRadius(elevation, cornerRadius);
        setMaxElevation(maxElevation);
    }

    public static float calculateVerticalPadding(float cornerRadius, float maxShadowSize, boolean addPaddingForCorners) {
        // With a max shadow of 4 and a radius of 10, this gives 6 without the corner term and 8.93
        // with it.
        float padding = maxShadowSize * SHADOW_MULTIPLIER;
        return addPaddingForCorners ? (float) (padding + (1 - COS_45) * cornerRadius) : padding;
    }

    public static float calculateHorizontalPadding(float cornerRadius, float maxShadowSize, boolean addPaddingForCorners) {
        // No 1.5 factor applies on the sides: the same inputs give 4, or 6.93 with the corner
        // term.
        return addPaddingForCorners ? (float) (maxShadowSize + (1 - COS_45) * cornerRadius) : maxShadowSize;
    }

    public void setColor(ColorStateList color) {
        backgroundColor = color == null ? ColorStateList.valueOf(0) : color;
        // The colour is picked for the current drawable state, falling back to the default colour.
        paint.setColor(backgroundColor.getColorForState(getState(), backgroundColor.getDefaultColor()));
        invalidateSelf();
    }

    public void setAddPaddingForCorners(boolean addPaddingForCorners) {
        this.addPaddingForCorners = addPaddingForCorners;
        invalidateSelf();
    }

    public void setElevationAndRadius(float elevation, float radius) {
        this.elevation = Math.max(0, elevation);
        this.cornerRadius = Math.max(0, radius);
        // The elevation is rounded to whole pixels: 3.4 gives 3 and 3.6 gives 4.
        this.shadowSize = (int) (this.elevation + 0.5f);
        // maxElevation is only ever raised here, never lowered.
        if (this.maxElevation < this.shadowSize) {
            this.maxElevation = this.shadowSize;
        }
        invalidateSelf();
    }

    public void setMaxElevation(float maxElevation) {
        // The larger value wins: a request of 2 with a shadowSize of 4 gives 4.
        this.maxElevation = Math.max(Math.max(0, maxElevation), shadowSize);
        invalidateSelf();
    }

    @Override
    public boolean getPadding(Rect padding) {
        // The padding uses maxElevation, not the current elevation, so content stays put while
        // elevation changes below the maximum. With maxElevation 4 and radius 10, vertical is
        // ceil(8.93) = 9 and horizontal is ceil(6.93) = 7.
        int vOffset = (int) Math.ceil(calculateVerticalPadding(cornerRadius, maxElevation, addPaddingForCorners));
        int hOffset = (int) Math.ceil(calculateHorizontalPadding(cornerRadius, maxElevation, addPaddingForCorners));
        padding.set(hOffset, vOffset, hOffset, vOffset);
        return true;
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        float vInset = maxElevation * SHADOW_MULTIPLIER;
        // Take bounds 100 tall with maxElevation 4 and shadowSize 4: vInset is 6, the top is 6 - 3
        // = 3 and the bottom is 94. The card is raised by half the shadow.
        cardBounds.set(bounds.left + maxElevation, bounds.top + vInset - shadowSize * SHADOW_MULTIPLIER / 2f,
                bounds.right - maxElevation, bounds.bottom - vInset);
        // Shadow: rings of the card shape, stepping outwards from the start colour to the end
        // colour; the lower edge is offset by half the shadow so the card looks lifted.
        int steps = Math.max(1, (int) shadowSize);
        int startColor = shadowStartColor.getColorForState(getState(), shadowStartColor.getDefaultColor());
        int endColor = shadowEndColor.getColorForState(getState(), shadowEndColor.getDefaultColor());
        RectF ring = new RectF();
        // Rings are painted from the outermost inwards, so each smaller ring covers the larger
        // one. A shadowSize of 4 gives rings grown by 4, 3, 2 and 1 px, and a shadowSize of 0
        // gives one ring exactly under the card.
        for (int i = steps; i >= 1; i--) {
            float grow = i * (shadowSize / steps);
            ring.set(cardBounds.left - grow, cardBounds.top - grow, cardBounds.right + grow, cardBounds.bottom + grow + shadowSize / 2f);
            // The fraction is i/steps: the outermost ring gets the end colour exactly, and the
            // innermost gets a colour 1/steps of the way from the start colour.
            shadowPaint.setColor(blend(startColor, endColor, (float) i / steps));
            roundRectDrawer.drawRoundRect(canvas, ring, cornerRadius + grow, shadowPaint);
        }
        // The card is painted last, over all the shadow rings.
        roundRectDrawer.drawRoundRect(canvas, cardBounds, cornerRadius, paint);
    }

    public static int blend(int from, int to, float fraction) {
        // Each channel is interpolated separately and truncated. Alpha going from 0x37 (55) to
        // 0x03 (3) at a fraction of 0.5 gives 29.
        int a = (int) (((from >>> 24) & 0xff) + (((to >>> 24) & 0xff) - ((from >>> 24) & 0xff)) * fraction);
        int r = (int) (((from >> 16) & 0xff) + (((to >> 16) & 0xff) - ((from >> 16) & 0xff)) * fraction);
        int g = (int) (((from >> 8) & 0xff) + (((to >> 8) & 0xff) - ((from >> 8) & 0xff)) * fraction);
        int b = (int) ((from & 0xff) + ((to & 0xff) - (from & 0xff)) * fraction);
        return (a << 24) | (r << 16) | (g << 8) | b;
    }

    @Override
    public boolean isStateful() {
        // The drawable is stateful if any of its three colour lists depends on state.
        return backgroundColor.isStateful() || shadowStartColor.isStateful() || shadowEndColor.isStateful() || super.isStateful();
    }

    @Override
    public boolean onStateChange(int[] stateSet) {
        // Only the card colour is compared, and returning false reports that nothing needs
        // redrawing. The shadow colours are read from the state on each draw.
        int newColor = backgroundColor.getColorForState(stateSet, backgroundColor.getDefaultColor());
        if (paint.getColor() == newColor) {
            return false;
        }
        paint.setColor(newColor);
        invalidateSelf();
        return true;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        shadowPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        // The filter is set on the card paint only.
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // The result is reported as translucent because the shadow is partly transparent and the
        // area outside the rounded corners is left undrawn.
        return PixelFormat.TRANSLUCENT;
    }

    /**
     * Draws one rounded rectangle (RoundRectPainter is the plain canvas implementation).
     */
    public interface RoundRectDrawer {
        void drawRoundRect(Canvas canvas, RectF bounds, float cornerRadius, Paint paint);
    }
}
