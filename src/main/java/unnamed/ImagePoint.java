/*
 * Immutable pair of float coordinates; both fields are final and set once by the constructor.
 */
package unnamed;

/**
 * A point in image coordinates.
 */
public class ImagePoint {
    public final float x;
    public final float y;

    public ImagePoint(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
