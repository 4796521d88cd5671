/*
 * Wraps an ImageProxy only after checking that its image info exists and carries a non-null
 * Integer tag; each failed check throws IllegalArgumentException with its own message.
 */
package unnamed;

/**
 * Holds an {@link ImageProxy} whose image info carries an integer tag.
 */
public final class TaggedImageProxy implements ImageProxyBase {
    public final ImageProxy imageProxy;

    public TaggedImageProxy(ImageProxy imageProxy) {
        DataSource imageInfo = imageProxy.getImageInfo();
        if (imageInfo == null) {
            throw new IllegalArgumentException("ImageProxy has no associated ImageInfo");
        }

        // The cast assumes the info is a TaggedInfo; any other kind of DataSource throws
        // ClassCastException instead.
        Object tag = ((TaggedInfo) imageInfo).mTag;
        if (tag == null) {
            throw new IllegalArgumentException("ImageProxy has no associated tag");
        }

        if (!(tag instanceof Integer)) {
            throw new IllegalArgumentException("ImageProxy has tag that isn't an integer");
        }

        ((Integer) tag).intValue();

        this.imageProxy = imageProxy;
    }
}
