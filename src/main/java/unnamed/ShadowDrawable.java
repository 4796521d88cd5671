/*
 * Holds padding formulas for a shadowed rounded shape. Vertical padding is 1.5 times the shadow
 * size and horizontal padding equals the shadow size; each adds radius × (1 − cos 45°) when corner
 * padding is on. Example: shadow 4 and radius 10 give about 8.93 vertically and 6.93 horizontally.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public abstract class ShadowDrawable extends Drawable {
   public static final double COS_45_DEGREES = Math.cos(Math.toRadians(45.0));

   public static float calculateVerticalPadding(float maxShadowSize, float cornerRadius, boolean addPaddingForCorners) {
      if (addPaddingForCorners) {
         return (float)((double)(maxShadowSize * 1.5F) + (double)cornerRadius * (1.0D - COS_45_DEGREES));
      } else {
         return maxShadowSize * 1.5F;
      }
   }

   public static float calculateHorizontalPadding(float maxShadowSize, float cornerRadius, boolean addPaddingForCorners) {
      if (addPaddingForCorners) {
         return (float)((double)maxShadowSize + (double)cornerRadius * (1.0D - COS_45_DEGREES));
      } else {
         return maxShadowSize;
      }
   }
}
