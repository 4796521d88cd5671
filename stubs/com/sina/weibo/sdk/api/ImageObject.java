// Stand-in for the Weibo SDK 4.x (com.sina.weibo.sdk), which the registry does not serve (only
// 11.x, whose API differs).
package com.sina.weibo.sdk.api;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

/**
 * An image to post. setImageObject copies the bitmap out as JPEG bytes at once, so the caller may
 * recycle the bitmap afterwards.
 */
public class ImageObject {
    public byte[] imageData;

    public void setImageObject(Bitmap bitmap) {
        if (bitmap == null) {
            imageData = null;
            return;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 85, out);
        imageData = out.toByteArray();
    }
}
