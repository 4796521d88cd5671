// Stand-in for small-video-record2 (com.mabeijianxi:small-video-record2, not served). The library
// re-encodes with a bundled FFmpeg, which is not available here; this plain stand-in writes the
// source video unchanged next to it as <name>_compressed.mp4 and grabs the thumbnail frame with
// MediaMetadataRetriever when the platform can decode it. startCompress blocks, so run it off the
// main thread.
package com.mabeijianxi.smallvideorecord2;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

import com.mabeijianxi.smallvideorecord2.model.LocalMediaConfig;
import com.mabeijianxi.smallvideorecord2.model.OnlyCompressOverBean;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class LocalMediaCompress {
    private final LocalMediaConfig config;

    public LocalMediaCompress(LocalMediaConfig config) {
        this.config = config;
    }

    public OnlyCompressOverBean startCompress() {
        OnlyCompressOverBean result = new OnlyCompressOverBean();
        String source = config.getVideoPath();
        if (source == null || !new File(source).isFile()) {
            result.setSucceed(false);
            return result;
        }
        String base = source.endsWith(".mp4") ? source.substring(0, source.length() - 4) : source;
        File out = new File(base + "_compressed.mp4");
        try (InputStream in = new FileInputStream(source); OutputStream os = new FileOutputStream(out)) {
            byte[] buf = new byte[64 * 1024];
            int n;
            while ((n = in.read(buf)) > 0) {
                os.write(buf, 0, n);
            }
        } catch (IOException e) {
            result.setSucceed(false);
            return result;
        }
        result.setVideoPath(out.getAbsolutePath());
        result.setPicPath(captureThumbnail(out, new File(base + "_thumb.jpg")));
        result.setSucceed(true);
        return result;
    }

    private String captureThumbnail(File video, File target) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(video.getAbsolutePath());
            Bitmap frame = retriever.getFrameAtTime(config.getCaptureThumbnailsTime() * 1000000L);
            if (frame == null) {
                return null;
            }
            try (OutputStream os = new FileOutputStream(target)) {
                frame.compress(Bitmap.CompressFormat.JPEG, 90, os);
            }
            return target.getAbsolutePath();
        } catch (Exception e) {
            return null;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
                // nothing left to free
            }
        }
    }
}
