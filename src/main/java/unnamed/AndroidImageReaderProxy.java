/*
 * Wraps an Android ImageReader as an ImageReaderProxy. Each method delegates to the reader while
 * synchronized on this proxy, so calls from different threads run one at a time. Acquired images
 * come back wrapped in AndroidImage, and a null image from the reader passes through as null.
 * Listener callbacks are posted on the main handler through a wrapper that carries this proxy, the
 * caller's executor and the listener.
 */
package unnamed;

import android.media.Image;
import android.media.ImageReader;
import android.view.Surface;

import java.util.concurrent.Executor;

public final class AndroidImageReaderProxy implements ImageReaderProxy {

  public final ImageReader reader;

  public AndroidImageReaderProxy(ImageReader imageReader) {
    reader = imageReader;
  }

  @Override
  public synchronized ImageProxy acquireLatestImage() {
    Image image = reader.acquireLatestImage();
    // Null means the reader has no image ready, and it is passed on to the caller unchanged.
    return image == null ? null : new AndroidImage(image);
  }

  @Override
  public synchronized int getMaxImages() {
    return reader.getMaxImages();
  }

  @Override
  public synchronized ImageProxy acquireNextImage() {
    Image image = reader.acquireNextImage();
    return image == null ? null : new AndroidImage(image);
  }

  @Override
  public synchronized void close() {
    reader.close();
  }

  @Override
  public synchronized Surface getSurface() {
    return reader.getSurface();
  }

  @Override
  public synchronized void setImageListener(
      final ImageReaderProxy.ImageAvailableListener listener,
      final Executor executor) {
    // The reader calls the wrapper on the main handler; the wrapper holds the executor passed here
    // together with the listener.
    reader.setOnImageAvailableListener(
        new ImageAvailableListenerWrapper(
            AndroidImageReaderProxy.this,
            executor,
            listener),
        MainHandlerHolder.getMainHandler());
  }

}
