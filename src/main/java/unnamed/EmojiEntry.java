/*
 * Key and bitmap pair; EmojiFragment draws the bitmap in the grid and sends the key when the cell
 * is tapped.
 */
package unnamed;

import android.graphics.Bitmap;

/**
 * A preloaded emoji image (AppBootstrap.emojiList): its bracketed tag and its bitmap.
 */
public class EmojiEntry {

    public String key;
    public Bitmap bitmap;

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
