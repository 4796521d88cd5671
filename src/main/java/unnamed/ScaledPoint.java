/*
 * Immutable holder that pairs an int index with horizontal and vertical scale factors.
 */
package unnamed;

public class ScaledPoint {
    public final float scaleX;
    public final float scaleY;
    public final int index;

    public ScaledPoint(int index, float scaleX, float scaleY) {
        this.index = index;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }
}
