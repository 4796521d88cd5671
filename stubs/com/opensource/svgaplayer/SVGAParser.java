// Stand-in for SVGAPlayer-Android 2.5 (com.github.yyued:SVGAPlayer-Android, not served): loads an SVGA
// movie from a URL on a worker thread and reports the decoded movie (or the failure) on the main
// thread.
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class SVGAParser {
    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    private static final ExecutorService WORKER = Executors.newCachedThreadPool();

    public Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public SVGAParser(Context context) {
        this.context = context;
    }

    /**
     * Every call downloads the URL again with no disk cache, unlike the library, which keeps
     * downloaded movies in the app's cache directory keyed by the URL.
     */
    public void parse(final URL url, final ParseCompletion callback) {
        WORKER.execute(() -> {
            SVGAVideoEntity entity;
            try (InputStream in = url.openStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) > 0) {
                    out.write(buf, 0, n);
                }
                entity = SVGAVideoEntity.decode(out.toByteArray());
            } catch (Exception e) {
                entity = null;
            }
            final SVGAVideoEntity result = entity;
            mainHandler.post(() -> {
                if (result != null) {
                    callback.onComplete(result);
                } else {
                    callback.onError();
                }
            });
        });
    }
}
