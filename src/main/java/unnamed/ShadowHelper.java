/*
 * Computes the padding a rounded shadow needs around its content, as static helpers on a drawable
 * wrapper.
 */
package unnamed;

public class ShadowHelper extends DrawableWrapper {
    // Cosine of 45 degrees.
    public static final double COS_45 = Math.cos(Math.toRadians(45));

    // Factor applied to the shadow size for the vertical padding.
    private static final float SHADOW_MULTIPLIER = 1.5f;

    public float elevation;
    public float maxElevation;
    public float radius;

    protected ShadowHelper() {
        super(null);
    }

    public static float calculateVerticalPadding(
            float maxShadowSize, float cornerRadius, boolean addPaddingForCorners) {
        if (addPaddingForCorners) {
            // (1 - COS_45) * cornerRadius is the inset of a rounded corner at 45 degrees. For
            // example, a max shadow of 10 and a radius of 8 give 15 + 2.34 = 17.34.
            return (float) (maxShadowSize * SHADOW_MULTIPLIER + (1 - COS_45) * cornerRadius);
        } else {
            return maxShadowSize * SHADOW_MULTIPLIER;
        }
    }

    public static float calculateHorizontalPadding(
            float maxShadowSize, float cornerRadius, boolean addPaddingForCorners) {
        if (addPaddingForCorners) {
            // Horizontal padding has no 1.5 factor, so the same example gives 10 + 2.34 = 12.34,
            // or 10 without corner padding.
            return (float) (maxShadowSize + (1 - COS_45) * cornerRadius);
        } else {
            return maxShadowSize;
        }
    }

    public void setShadowSize(float shadowSize, float maxShadowSize) {
        throw null;
    }
}
