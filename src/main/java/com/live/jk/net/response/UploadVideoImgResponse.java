/*
 * Holds only the server id given to the uploaded item, or null if the reply has none.
 */
package com.live.jk.net.response;

/**
 * An uploaded photo/video of the own profile (anchor/upload_video_img).
 */
public class UploadVideoImgResponse {

    public String id;

    public String getId() {
        return id;
    }
}
