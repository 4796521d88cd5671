/*
 * Drives a card view's background, elevation, radius and padding in one of two modes chosen by
 * initialize. Without shadow colors the card uses a RoundRectDrawable with platform elevation and
 * outline clipping. With either shadow color set, it draws its own shadow through a ShapeDrawing
 * and pads the card to make room for it. Every getter and setter branches on useShadowBackground
 * and casts the holder's drawable to the matching type, so initialize must run first. The flag
 * belongs to the delegate, so every holder it serves follows the mode of the latest initialize
 * call.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.view.View;

import com.live.jk.widget.colorcardview.CardView;

public class ShadowCardViewDelegate extends CardViewImpl {
   // true when a custom shadow drawable is used instead of the platform elevation
   public boolean useShadowBackground = false;

   @Override
   public void initialize(CardHost holder, Context context, ColorStateList backgroundColor, float radius, float elevation, float maxElevation, ColorStateList shadowStartColor, ColorStateList shadowEndColor) {
      // Setting either shadow color selects the custom shadow mode.
      if (shadowStartColor == null && shadowEndColor == null) {
         this.useShadowBackground = false;
         RoundRectDrawable roundRectDrawable = new RoundRectDrawable(backgroundColor, radius);
         CardViewHolder cardViewHolder = (CardViewHolder)holder;
         cardViewHolder.drawable = roundRectDrawable;
         cardViewHolder.cardView.setBackground(roundRectDrawable);
         View cardView = cardViewHolder.cardView;
         // Clipping to the outline keeps child content inside the drawable's rounded corners.
         cardView.setClipToOutline(true);
         cardView.setElevation(elevation);
         // The max elevation is set first, so the padding computed by setRadius uses it.
         this.setMaxElevation(cardViewHolder, maxElevation);
         this.setRadius(cardViewHolder, radius);
      } else {
         this.useShadowBackground = true;
         ShapeDrawing shapeDrawable = new ShapeDrawing(context.getResources(), backgroundColor, radius, elevation, maxElevation, shadowStartColor, shadowEndColor);
         CardViewHolder cardViewHolder = (CardViewHolder)holder;
         // The corner-padding flag is copied from the holder before the drawable is installed;
         // updatePadding then sizes the card around the shadow.
         shapeDrawable.addPaddingForCorners = cardViewHolder.getAddPaddingForCorners();
         shapeDrawable.invalidateSelf();
         cardViewHolder.drawable = shapeDrawable;
         cardViewHolder.cardView.setBackground(shapeDrawable);
         this.updatePadding(holder);
      }
   }

   /**
    * Valid only in elevation mode, where initialize installed a RoundRectDrawable.
    */
   public final RoundRectDrawable getRoundRectDrawable(CardHost holder) {
      return (RoundRectDrawable)((CardViewHolder)holder).drawable;
   }

   /**
    * Valid only in the shadow mode, where the drawable is a ShapeDrawing.
    */
   public final ShapeDrawing getShapeDrawable(CardHost holder) {
      return (ShapeDrawing)((CardViewHolder)holder).drawable;
   }

   /**
    * In shadow mode the ShapeDrawing draws the elevation, so it is updated while its current
    * radius is kept; otherwise the view's own elevation is set.
    */
   @Override
   public void setElevation(CardHost holder, float elevation) {
      if (this.useShadowBackground) {
         this.getShapeDrawable(holder).setElevationAndRadius(elevation, this.getShapeDrawable(holder).cornerRadius);
      } else {
         ((CardViewHolder)holder).cardView.setElevation(elevation);
      }
   }

   @Override
   public float getElevation(CardHost holder) {
      return this.useShadowBackground ? this.getShapeDrawable(holder).elevation : ((CardViewHolder)holder).cardView.getElevation();
   }

   /**
    * Shadow mode passes the holder's corner-padding flag to the drawable and recomputes padding.
    * Elevation mode reapplies the current radius, and setRadius's change check then picks up the
    * new flag and refreshes padding.
    */
   @Override
   public void onPreventCornerOverlapChanged(CardHost holder) {
      if (this.useShadowBackground) {
         ShapeDrawing shapeDrawable = this.getShapeDrawable(holder);
         CardViewHolder cardViewHolder = (CardViewHolder)holder;
         shapeDrawable.setAddPaddingForCorners(cardViewHolder.getAddPaddingForCorners());
         this.updatePadding(cardViewHolder);
      } else {
         this.setRadius(holder, this.getRadius(holder));
      }
   }

   /**
    * In elevation mode the drawable is changed only when the value differs, which avoids needless
    * padding recalculation and redraws.
    */
   @Override
   public void setMaxElevation(CardHost holder, float maxElevation) {
      if (this.useShadowBackground) {
         this.getShapeDrawable(holder).setMaxElevation(maxElevation);
         this.updatePadding(holder);
      } else {
         RoundRectDrawable roundRectDrawable = this.getRoundRectDrawable(holder);
         if (maxElevation != roundRectDrawable.maxElevation) {
            roundRectDrawable.maxElevation = maxElevation;
            roundRectDrawable.updatePadding((Rect)null);
            roundRectDrawable.invalidateSelf();
         }
      }
   }

   @Override
   public float getMaxElevation(CardHost holder) {
      return this.useShadowBackground ? this.getShapeDrawable(holder).maxElevation : this.getRoundRectDrawable(holder).maxElevation;
   }

   /**
    * In shadow mode the result is twice the larger of the radius and maxElevation + shadowSize +
    * radius/2, plus twice radius + shadowSize. Example: radius 8, maxElevation 4 and shadowSize 2
    * give max(8, 10)·2 = 20 plus 10·2 = 20, so 40. Elevation mode needs only twice maxElevation.
    */
   @Override
   public float getMinWidth(CardHost holder) {
      if (this.useShadowBackground) {
         ShapeDrawing shapeDrawable = this.getShapeDrawable(holder);
         float cornerRadius = shapeDrawable.cornerRadius;
         float edgeShadowTop = Math.max(cornerRadius, shapeDrawable.maxElevation + shapeDrawable.shadowSize + cornerRadius / 2.0F) * 2.0F;
         return edgeShadowTop + (shapeDrawable.cornerRadius + shapeDrawable.shadowSize) * 2.0F;
      } else {
         return this.getMaxElevation(holder) * 2.0F;
      }
   }

   /**
    * Works like getMinWidth but scales the radius by 1.5. The same numbers give max(8, 12)·2 = 24
    * plus 14·2 = 28, so 52.
    */
   @Override
   public float getMinHeight(CardHost holder) {
      if (this.useShadowBackground) {
         ShapeDrawing shapeDrawable = this.getShapeDrawable(holder);
         float cornerRadius = shapeDrawable.cornerRadius;
         float edgeShadowTop = Math.max(cornerRadius, shapeDrawable.maxElevation + shapeDrawable.shadowSize + cornerRadius * 1.5F / 2.0F) * 2.0F;
         return edgeShadowTop + (shapeDrawable.cornerRadius * 1.5F + shapeDrawable.shadowSize) * 2.0F;
      } else {
         return this.getMaxElevation(holder) * 2.0F;
      }
   }

   /**
    * Only elevation mode reacts: reapplying the radius rereads useCompatPadding and resets the
    * padding. Shadow mode ignores this change.
    */
   @Override
   public void onCompatPaddingChanged(CardHost holder) {
      if (!this.useShadowBackground) {
         this.setRadius(holder, this.getRadius(holder));
      }
   }

   /**
    * Shadow mode pads every side by the rounded-up shadow offsets and raises the card's minimum
    * size to fit the shadow, but only where that exceeds the minimum the user set. Elevation mode
    * pads nothing unless compat padding is on; in that case it uses the same offset helpers with
    * the radius and maxElevation.
    */
   @Override
   public void updatePadding(CardHost holder) {
      if (this.useShadowBackground) {
         Rect shadowPadding = new Rect();
         ShapeDrawing shapeDrawable = this.getShapeDrawable(holder);
         int vOffset = (int)Math.ceil(ShapeDrawing.calculateVerticalPadding(shapeDrawable.cornerRadius, shapeDrawable.maxElevation, shapeDrawable.addPaddingForCorners));
         int hOffset = (int)Math.ceil(ShapeDrawing.calculateHorizontalPadding(shapeDrawable.cornerRadius, shapeDrawable.maxElevation, shapeDrawable.addPaddingForCorners));
         shadowPadding.set(hOffset, vOffset, hOffset, vOffset);
         float minWidth = this.getMinWidth(holder);
         float minHeight = this.getMinHeight(holder);
         // Rounding up keeps the minimum size from falling a fraction of a pixel short of the
         // shadow.
         int intMinWidth = (int)Math.ceil(minWidth);
         int intMinHeight = (int)Math.ceil(minHeight);
         CardView cardView = ((CardViewHolder)holder).cardView;
         if (intMinWidth > cardView.userSetMinWidth) {
            CardView.setMinWidthInternal(cardView, intMinWidth);
         }

         cardView = ((CardViewHolder)holder).cardView;
         if (intMinHeight > cardView.userSetMinHeight) {
            CardView.setMinHeightInternal(cardView, intMinHeight);
         }

         ((CardViewHolder)holder).setPadding(shadowPadding.left, shadowPadding.top, shadowPadding.right, shadowPadding.bottom);
      } else {
         CardViewHolder cardViewHolder = (CardViewHolder)holder;
         if (!cardViewHolder.cardView.getUseCompatPadding()) {
            cardViewHolder.setPadding(0, 0, 0, 0);
         } else {
            float radius = this.getRadius(holder);
            float addPaddingForCorners = this.getMaxElevation(holder);
            int hPadding = (int)Math.ceil(ShapeDrawing.calculateHorizontalPadding(radius, addPaddingForCorners, cardViewHolder.getAddPaddingForCorners()));
            int vPadding = (int)Math.ceil(ShapeDrawing.calculateVerticalPadding(radius, addPaddingForCorners, cardViewHolder.getAddPaddingForCorners()));
            cardViewHolder.setPadding(hPadding, vPadding, hPadding, vPadding);
         }
      }
   }

   /**
    * Both modes set the color on their drawable and invalidate it so it is redrawn.
    */
   @Override
   public void setBackgroundColor(CardHost holder, ColorStateList color) {
      if (this.useShadowBackground) {
         ShapeDrawing shapeDrawable = this.getShapeDrawable(holder);
         shapeDrawable.setColor(color);
         shapeDrawable.invalidateSelf();
      } else {
         RoundRectDrawable roundRectDrawable = this.getRoundRectDrawable(holder);
         roundRectDrawable.setColor(color);
         roundRectDrawable.invalidateSelf();
      }
   }

   @Override
   public ColorStateList getBackgroundColor(CardHost holder) {
      return this.useShadowBackground ? this.getShapeDrawable(holder).backgroundColor : this.getRoundRectDrawable(holder).backgroundColor;
   }

   /**
    * Shadow mode resizes the drawn shadow while keeping its elevation, then recomputes padding.
    */
   @Override
   public void setRadius(CardHost holder, float radius) {
      if (this.useShadowBackground) {
         this.getShapeDrawable(holder).setElevationAndRadius(this.getShapeDrawable(holder).elevation, radius);
         this.updatePadding(holder);
      } else {
         RoundRectDrawable roundRectDrawable = this.getRoundRectDrawable(holder);
         CardViewHolder cardViewHolder = (CardViewHolder)holder;
         boolean useCompatPadding = cardViewHolder.cardView.getUseCompatPadding();
         boolean addPaddingForCorners = cardViewHolder.getAddPaddingForCorners();
         // The drawable is updated only when the radius, compat padding or corner padding changed.
         // onCompatPaddingChanged and onPreventCornerOverlapChanged rely on this check, because
         // they pass in the unchanged radius to refresh the flags.
         if (radius != roundRectDrawable.cornerRadius || roundRectDrawable.useCompatPadding != useCompatPadding || roundRectDrawable.addPaddingForCorners != addPaddingForCorners) {
            roundRectDrawable.cornerRadius = radius;
            roundRectDrawable.useCompatPadding = useCompatPadding;
            roundRectDrawable.addPaddingForCorners = addPaddingForCorners;
            roundRectDrawable.updatePadding((Rect)null);
            roundRectDrawable.invalidateSelf();
         }

         if (!this.useShadowBackground) {
            // Card padding is recomputed on every call, even when nothing changed, the same way
            // updatePadding's elevation branch does it.
            if (!cardViewHolder.cardView.getUseCompatPadding()) {
               cardViewHolder.setPadding(0, 0, 0, 0);
            } else {
               float cornerRadius = this.getRadius(cardViewHolder);
               float vPadding = this.getMaxElevation(cardViewHolder);
               int hPadding = (int)Math.ceil(ShapeDrawing.calculateHorizontalPadding(cornerRadius, vPadding, cardViewHolder.getAddPaddingForCorners()));
               int vPadding2 = (int)Math.ceil(ShapeDrawing.calculateVerticalPadding(cornerRadius, vPadding, cardViewHolder.getAddPaddingForCorners()));
               cardViewHolder.setPadding(hPadding, vPadding2, hPadding, vPadding2);
            }
         }
      }
   }

   /**
    * Reads the radius from whichever drawable the current mode installed.
    */
   @Override
   public float getRadius(CardHost holder) {
      return this.useShadowBackground ? this.getShapeDrawable(holder).cornerRadius : this.getRoundRectDrawable(holder).cornerRadius;
   }
}
