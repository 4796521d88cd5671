/*
 * Holds fixed settings for an image grid's add tile. The owner, media type and pick limit come
 * from the constructor, and showCamera is always true.
 */
package unnamed;

import android.app.Activity;

/**
 * What the add tile of an ImageGridAdapter opens: a gallery of the given media type on the owner
 * activity (the result comes back to it under request code 188), allowing up to maxSelectNum
 * picks, with the camera offered as the first tile.
 */
public class ImageAdapterConfig implements ImageGridAdapter.SelectionHost {

    /**
     * The gallery's media types, in the order of the picker's choose modes (0 all, 1 images,
     * 2 videos), which the adapter reads through ordinal().
     */
    public enum AddType {
        /**
         * Reordering these constants changes the choose mode each one maps to, because only
         * ordinal() is used.
         */
        ADD_TYPE_ALL,
        ADD_TYPE_IMAGE,
        ADD_TYPE_VIDEO
    }

    public final Activity owner;
    public final AddType mediaType;
    /**
     * Stored as given; no range check is made here.
     */
    public final int maxSelectNum;
    public final boolean showCamera = true;

    public ImageAdapterConfig(Activity owner, AddType mediaType, int maxSelectNum) {
        this.owner = owner;
        this.mediaType = mediaType;
        this.maxSelectNum = maxSelectNum;
    }
}
