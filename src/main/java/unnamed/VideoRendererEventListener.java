package unnamed;

import android.os.Handler;
import android.view.Surface;

import com.google.android.exoplayer2.Format;

/**
 * Listener of video rendering events.
 */
public interface VideoRendererEventListener {

  /**
   * Invoked when the video decoder is created.
   *
   * @param decoderName The decoder that was created.
   * @param initializedTimestampMs Timestamp when initialization finished.
   * @param initializationDurationMs The time taken to initialize the decoder in milliseconds.
   */
  void onVideoDecoderInitialized(
      String decoderName, long initializedTimestampMs, long initializationDurationMs);

  /**
   * Invoked when the format of the media being consumed by the renderer changes.
   *
   * @param format The new format.
   */
  void onVideoInputFormatChanged(Format format);

  /**
   * Invoked to report the number of frames dropped by the renderer.
   *
   * @param count The number of dropped frames.
   * @param elapsedMs The duration in milliseconds over which the frames were dropped.
   */
  void onDroppedFrames(int count, long elapsedMs);

  /**
   * Invoked each time there's a change in the size or pixel aspect ratio of the video being
   * rendered.
   *
   * @param width The video width in pixels.
   * @param height The video height in pixels.
   * @param unappliedRotationDegrees The clockwise rotation in degrees still to be applied.
   * @param pixelWidthHeightRatio The width to height ratio of each pixel.
   */
  void onVideoSizeChanged(
      int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio);

  /**
   * Invoked when a frame is rendered to a surface for the first time.
   *
   * @param surface The {@link Surface} to which a first frame has been rendered.
   */
  void onRenderedFirstFrame(Surface surface);

  /**
   * Invoked when the video decoder is disabled.
   *
   * @param counters {@link DecoderCounters} that was enabled.
   */
  void onVideoDisabled(DecoderCounters counters);

  /**
   * Invoked when the video decoder is enabled.
   *
   * @param counters {@link DecoderCounters} that will collect decoder counters.
   */
  void onVideoEnabled(DecoderCounters counters);

  /** Dispatches events to a {@link VideoRendererEventListener}. */
  final class EventDispatcher {

    public final Handler handler;
    public final VideoRendererEventListener listener;

    /**
     * A non-null listener requires a non-null handler, or this throws NullPointerException. With
     * no listener the handler is dropped as well, so the posting methods below do nothing.
     */
    public EventDispatcher(Handler handler, VideoRendererEventListener listener) {
      if (listener != null) {
        if (handler == null) {
          throw new NullPointerException();
        }
      } else {
        handler = null;
      }
      this.handler = handler;
      this.listener = listener;
    }

    /**
     * Calls the listener directly on the caller's thread. Only dispatchVideoSizeChanged,
     * postRenderedFirstFrame and dispatchVideoDisabled go through the handler.
     */
    public void dispatchVideoDecoderInitialized(
        final String decoderName,
        final long initializedTimestampMs,
        final long initializationDurationMs) {
      if (listener == null) {
        return;
      }
      listener.onVideoDecoderInitialized(
          decoderName, initializedTimestampMs, initializationDurationMs);
    }

    public void dispatchVideoSizeChanged(
        int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
      // The handler is null exactly when no listener was given, so without a listener the event is
      // dropped.
      if (handler != null) {
        handler.post(() -> {
          MathUtil.checkNotNull(listener);
          listener.onVideoSizeChanged(
              width, height, unappliedRotationDegrees, pixelWidthHeightRatio);
        });
      }
    }

    /**
     * The listener is called later, on the handler's thread, not during this call.
     */
    public void postRenderedFirstFrame(Surface surface) {
      if (handler != null) {
        handler.post(() -> dispatchRenderedFirstFrame(surface));
      }
    }

    /**
     * Synchronous, like the other dispatch methods that take no handler.
     */
    public void dispatchDroppedFrames(final int count, final long elapsedMs) {
      if (listener == null) {
        return;
      }
      listener.onDroppedFrames(count, elapsedMs);
    }

    public void dispatchVideoInputFormatChanged(final Format format) {
      if (listener == null) {
        return;
      }
      listener.onVideoInputFormatChanged(format);
    }

    public void dispatchRenderedFirstFrame(Surface surface) {
      MathUtil.checkNotNull(listener);
      listener.onRenderedFirstFrame(surface);
    }

    public void dispatchVideoEnabled(final DecoderCounters decoderCounters) {
      if (listener == null) {
        return;
      }
      listener.onVideoEnabled(decoderCounters);
    }

    /**
     * decoderCounters.a() runs twice: once now on the caller's thread, and again inside the posted
     * task before the listener sees the counters.
     */
    public void dispatchVideoDisabled(final DecoderCounters decoderCounters) {
      decoderCounters.a();
      if (handler != null) {
        handler.post(() -> {
          decoderCounters.a();
          MathUtil.checkNotNull(listener);
          listener.onVideoDisabled(decoderCounters);
        });
      }
    }

  }

}
