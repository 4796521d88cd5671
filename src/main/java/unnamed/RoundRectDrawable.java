/*
 * Draws one rounded rectangle filled from a ColorStateList and reports the same shape as its
 * outline, so a platform elevation shadow follows the corners. Each bounds change recomputes two
 * rectangles: a float one for drawing and an int one for the outline. With useCompatPadding, both
 * rectangles shrink by ShapeDrawing's padding for the current radius and elevation. A drawable
 * state change picks the paint colour from the list again.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * Card background for the platform-shadow mode: a rounded rectangle in the card colour. With
 * compat padding it is inset by the room the shadow needs.
 */
public class RoundRectDrawable extends Drawable {

    /**
     * Never null after setColor, because a null list is replaced by a transparent single colour.
     * That lets isStateful and onStateChange read it without a check.
     */
    public ColorStateList backgroundColor;
    public float cornerRadius;
    /**
     * Changing cornerRadius, maxElevation, useCompatPadding or addPaddingForCorners does not move
     * the drawn rectangle until updatePadding runs again, for example on the next bounds change.
     */
    public float maxElevation;
    public boolean useCompatPadding;
    public boolean addPaddingForCorners = true;
    /**
     * Anti-aliasing smooths the curved corner edges.
     */
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
    public final RectF boundsF = new RectF();
    public final Rect boundsI = new Rect();

    public RoundRectDrawable(ColorStateList backgroundColor, float radius) {
        this.cornerRadius = radius;
        setColor(backgroundColor);
    }

    public void setColor(ColorStateList color) {
        backgroundColor = color == null ? ColorStateList.valueOf(0) : color;
        // Takes the colour for the current drawable state, or the list's default colour when the
        // list has no entry for that state.
        paint.setColor(backgroundColor.getColorForState(getState(), backgroundColor.getDefaultColor()));
    }

    /**
     * Recomputes the drawn rectangle from bounds (the current bounds when null).
     */
    public void updatePadding(Rect bounds) {
        if (bounds == null) {
            // With null, the rectangles are rebuilt from the bounds the drawable already has.
            bounds = getBounds();
        }
        boundsF.set(bounds.left, bounds.top, bounds.right, bounds.bottom);
        boundsI.set(bounds);
        if (useCompatPadding) {
            float vInset = ShapeDrawing.calculateVerticalPadding(cornerRadius, maxElevation, addPaddingForCorners);
            float hInset = ShapeDrawing.calculateHorizontalPadding(cornerRadius, maxElevation, addPaddingForCorners);
            // The insets are rounded up to whole pixels. For example, 6.2 horizontal and 9.3
            // vertical shrink each side by 7 and 10 px.
            boundsI.inset((int) Math.ceil(hInset), (int) Math.ceil(vInset));
            // The float rectangle is copied from the rounded int one, so the drawing and the
            // outline cover the same pixels when padded.
            boundsF.set(boundsI);
        }
    }

    @Override
    public void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        // super runs first, then the rectangles are rebuilt from the new bounds before the next
        // draw.
        updatePadding(bounds);
    }

    @Override
    public void getOutline(Outline outline) {
        // The outline uses the int rectangle, which is why it is kept in step with the drawn one.
        outline.setRoundRect(boundsI, cornerRadius);
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawRoundRect(boundsF, cornerRadius, cornerRadius, paint);
    }

    @Override
    public boolean isStateful() {
        // Reports state dependence only when the colour list or the base class has it, which tells
        // the host whether state changes matter to this drawable.
        return backgroundColor.isStateful() || super.isStateful();
    }

    @Override
    public boolean onStateChange(int[] stateSet) {
        int newColor = backgroundColor.getColorForState(stateSet, backgroundColor.getDefaultColor());
        // Returns true only when the colour really changes, which tells the caller a redraw is
        // needed.
        boolean changed = newColor != paint.getColor();
        if (changed) {
            paint.setColor(newColor);
        }
        return changed;
    }

    @Override
    public void setAlpha(int alpha) {
        // Sets only the paint's alpha. A later setColor or colour change from a state change sets
        // a full colour again, including its alpha.
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Reported as translucent because the rounded corners leave pixels uncovered.
        return PixelFormat.TRANSLUCENT;
    }
}
