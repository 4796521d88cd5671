/*
 * Scales the alpha of an ARGB color by a factor; zero alpha counts as 255.
 */
package unnamed;

public class ColorUtils {

    public static int intValue;
    public static float floatValue;

    public static int applyAlpha(int color, float alpha) {
        return color & 0xffffff | ((int) ((((color & 0xff000000) == 0 ? 255 : color >>> 24)) * alpha)) << 24;
    }

}
