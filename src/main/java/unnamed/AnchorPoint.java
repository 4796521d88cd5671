/*
 * An ImagePoint position that also carries a scale and an int of flags, all fixed when the object
 * is built.
 */
package unnamed;

public final class AnchorPoint extends ImagePoint {
    public final float scale;
    public final int flags;

    public AnchorPoint(float x, float y, float scale, int flags) {
        super(x,y);
        this.scale = scale;
        this.flags = flags;
    }
}
