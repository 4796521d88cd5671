/*
 * Routes media loading and media-period events to listeners, each paired with the Android Handler
 * whose thread runs its callback. An EventDispatcher carries the shared listener list plus a
 * window index, a period id and a microsecond time offset; withWindow makes a copy for another
 * window over the same list. Each notify method builds one load-info and one load-data object and
 * offsets the media times. It then runs or posts, per holder, a callback that casts the listener
 * to AnalyticsCollector and calls every AnalyticsListener it holds. The media-period methods
 * update the collector's period queue directly on the calling thread.
 */
package unnamed;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.google.android.exoplayer2.Format;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public interface MediaEventListener {
  /**
   * Built once per notify call, and the callback of every listener captures the same instance.
   */
  final class LoadEventInfo {
    public LoadEventInfo(
        DataSpec dataSpec,
        Uri uri,
        Map<String, List<String>> responseHeaders,
        long elapsedRealtimeMs,
        long loadDurationMs,
        long bytesLoaded) {
    }
  }

  /**
   * Receives start and end times that adjustMediaTime has already converted and offset.
   */
  final class MediaLoadData {
    public MediaLoadData(
        int dataType,
        int trackType,
        Format trackFormat,
        int trackSelectionReason,
        Object trackSelectionData,
        long mediaStartTimeMs,
        long mediaEndTimeMs) {
    }
  }

  final class EventDispatcher {
    /**
     * This list is shared, not copied, by every dispatcher made through withWindow, so a listener
     * added through any of them reaches all. The copy-on-write list lets the notify loops iterate
     * a snapshot while listeners are being added.
     */
    public final CopyOnWriteArrayList<MediaEventListener.EventDispatcher.ListenerHolder> listeners;

    public final int windowIndex;

    public final MediaSource.MediaPeriodId mediaPeriodId;

    /**
     * adjustMediaTime adds this to every media time reported through this dispatcher.
     */
    public final long mediaTimeOffsetUs;

    public EventDispatcher(
        CopyOnWriteArrayList<MediaEventListener.EventDispatcher.ListenerHolder> listeners,
        int windowIndex,
        MediaSource.MediaPeriodId mediaPeriodId,
        long mediaTimeOffsetUs) {
      this.listeners = listeners;
      this.windowIndex = windowIndex;
      this.mediaPeriodId = mediaPeriodId;
      this.mediaTimeOffsetUs = mediaTimeOffsetUs;
    }

    /**
     * Leaves this dispatcher unchanged and returns a new one with the given window, period and
     * offset but the same listener list.
     */
    public MediaEventListener.EventDispatcher withWindow(
        int windowIndex,
        MediaSource.MediaPeriodId mediaPeriodId,
        long mediaTimeOffsetUs) {
      return new MediaEventListener.EventDispatcher(listeners, windowIndex, mediaPeriodId, mediaTimeOffsetUs);
    }

    public void addListener(Handler handler, MediaEventListener eventListener) {
      // A null handler would otherwise fail later in postOrRun, which calls getLooper on it.
      DisplayHelper.checkArgument(handler != null && eventListener != null);
      listeners.add(new MediaEventListener.EventDispatcher.ListenerHolder(handler, eventListener));
    }

    /**
     * Runs on the calling thread and acts only on the listener passed in. That listener must be an
     * AnalyticsCollector, or the cast throws ClassCastException.
     */
    public void mediaPeriodCreated(MediaEventListener listener, MediaSource.MediaPeriodId mediaPeriodId) {
      int windowIndex = this.windowIndex;
      AnalyticsCollector analyticsCollector = (AnalyticsCollector) listener;

      AnalyticsCollector.MediaPeriodQueue queue = analyticsCollector.d;
      // An index of -1 means the period is not in the queue's current timeline. In that case the
      // dispatcher's windowIndex becomes the window number, and the stored info gets
      // EmptyTimeline.INSTANCE instead of that timeline.
      int periodIndex = queue.timeline.a(mediaPeriodId.a);
      boolean isInTimeline = periodIndex != -1;
      int windowSequenceNumber = isInTimeline ? queue.timeline.a(periodIndex, queue.period).c : windowIndex;
      AnalyticsCollector.MediaPeriodInfo mediaPeriodInfo =
              new AnalyticsCollector.MediaPeriodInfo(
                      mediaPeriodId, isInTimeline ? queue.timeline : EmptyTimeline.INSTANCE, windowSequenceNumber);
      // The info goes both into the ordered queue and into the id-keyed map that
      // readingMediaPeriodChanged reads later.
      queue.mediaPeriodInfoQueue.add(mediaPeriodInfo);
      queue.mediaPeriodIdToInfo.put(mediaPeriodId, mediaPeriodInfo);
      // The first queued entry is treated as the playing period. When it is the only entry and
      // queue.timeline.c() returns false, it is also recorded as the last reported one.
      queue.lastPlayingMediaPeriod = queue.mediaPeriodInfoQueue.get(0);
      if (queue.mediaPeriodInfoQueue.size() == 1 && !queue.timeline.c()) {
        queue.lastReportedPlayingMediaPeriod = queue.lastPlayingMediaPeriod;
      }

      // Only after the queue is updated does every listener in the collector's list a receive f,
      // with the event time built for this window and period.
      AnalyticsListener.EventTime eventTime = analyticsCollector.a(windowIndex, mediaPeriodId);
      for (AnalyticsListener listener1 : analyticsCollector.a) {
        listener1.f(eventTime);
      }
    }

    /**
     * Passes this dispatcher's window index and the given id to the collector's b method; nothing
     * is posted to a handler.
     */
    public void mediaPeriodReleased(MediaEventListener listener, MediaSource.MediaPeriodId mediaPeriodId) {
      int windowIndex = this.windowIndex;
      ((AnalyticsCollector) listener).b(windowIndex, mediaPeriodId);
    }

    public void readingMediaPeriodChanged(
        MediaEventListener listener, MediaSource.MediaPeriodId mediaPeriodId) {
      int windowIndex = this.windowIndex;
      AnalyticsCollector analyticsCollector = (AnalyticsCollector) listener;
      AnalyticsCollector.MediaPeriodQueue queue = analyticsCollector.d;
      // Relies on mediaPeriodCreated having stored this id earlier, because the info comes from
      // the same map.
      queue.readingMediaPeriod = queue.mediaPeriodIdToInfo.get(mediaPeriodId);

      AnalyticsListener.EventTime eventTime = analyticsCollector.a(windowIndex, mediaPeriodId);
      for (AnalyticsListener listener1 : analyticsCollector.a) {
        listener1.i(eventTime);
      }
    }

    /**
     * Each registered listener's analytics listeners receive c with the event time, the load info
     * and the load data.
     */
    public void notifyLoadStarted(
        final DataSpec dataSpec,
        final int dataType,
        final int trackType,
        final Format trackFormat,
        final int trackSelectionReason,
        final Object trackSelectionData,
        final long mediaStartTimeMs,
        final long mediaEndTimeMs,
        final long elapsedRealtimeMs) {
      // The URI comes from dataSpec.a, with an empty header map and 0 for both load duration and
      // bytes loaded.
      MediaEventListener.LoadEventInfo loadEventInfo =
              new MediaEventListener.LoadEventInfo(
                      dataSpec,
                      dataSpec.a,
                      Collections.emptyMap(),
                      elapsedRealtimeMs,
                      0L,
                      0L);
      MediaEventListener.MediaLoadData mediaLoadData =
              new MediaEventListener.MediaLoadData(
                      dataType,
                      trackType,
                      trackFormat,
                      trackSelectionReason,
                      trackSelectionData,
                      adjustMediaTime(mediaStartTimeMs),
                      adjustMediaTime(mediaEndTimeMs));
      // Holders are visited in the order they were added, and each gets its own runnable on its
      // own handler, so listeners on different threads are called independently.
      for (MediaEventListener.EventDispatcher.ListenerHolder listenerHolder : listeners) {
        final MediaEventListener listener = listenerHolder.listener;
        // The callback may run later on another thread. It casts each registered listener to
        // AnalyticsCollector, so a listener of any other type throws ClassCastException there.
        postOrRun(listenerHolder.handler, () -> {
          // The window index and period id come from this dispatcher, not from the call's
          // arguments, so the event time always describes the dispatcher's own window and period.
          int windowIndex = this.windowIndex;
          MediaSource.MediaPeriodId mediaPeriodId = this.mediaPeriodId;
          AnalyticsCollector analyticsCollector = (AnalyticsCollector) listener;

          AnalyticsListener.EventTime eventTime = analyticsCollector.a(windowIndex, mediaPeriodId);
          for (AnalyticsListener listener1 : analyticsCollector.a) {
            listener1.c(eventTime, loadEventInfo, mediaLoadData);
          }
        });
      }
    }

    /**
     * Unlike notifyLoadStarted, the load info takes the caller's URI, headers, duration and byte
     * count; analytics listeners receive the three-argument a.
     */
    public void notifyLoadCanceled(
        final DataSpec dataSpec,
        final Uri uri,
        final Map<String, List<String>> responseHeaders,
        final int dataType,
        final int trackType,
        final Format trackFormat,
        final int trackSelectionReason,
        final Object trackSelectionData,
        final long mediaStartTimeMs,
        final long mediaEndTimeMs,
        final long elapsedRealtimeMs,
        final long loadDurationMs,
        final long bytesLoaded) {
      MediaEventListener.LoadEventInfo loadEventInfo =
              new MediaEventListener.LoadEventInfo(
                      dataSpec,
                      uri,
                      responseHeaders,
                      elapsedRealtimeMs,
                      loadDurationMs,
                      bytesLoaded);
      MediaEventListener.MediaLoadData mediaLoadData =
              new MediaEventListener.MediaLoadData(
                      dataType,
                      trackType,
                      trackFormat,
                      trackSelectionReason,
                      trackSelectionData,
                      adjustMediaTime(mediaStartTimeMs),
                      adjustMediaTime(mediaEndTimeMs));
      for (MediaEventListener.EventDispatcher.ListenerHolder listenerHolder : listeners) {
        final MediaEventListener listener = listenerHolder.listener;
        postOrRun(listenerHolder.handler, () -> {
          int windowIndex = this.windowIndex;
          MediaSource.MediaPeriodId mediaPeriodId = this.mediaPeriodId;
          AnalyticsCollector analyticsCollector = (AnalyticsCollector) listener;

          AnalyticsListener.EventTime eventTime = analyticsCollector.a(windowIndex, mediaPeriodId);
          for (AnalyticsListener listener1 : analyticsCollector.a) {
            listener1.a(eventTime, loadEventInfo, mediaLoadData);
          }
        });
      }
    }

    /**
     * Same shape as notifyLoadCanceled, but analytics listeners receive b, so the two events
     * differ only in the method called.
     */
    public void notifyLoadCompleted(
        final DataSpec dataSpec,
        final Uri uri,
        final Map<String, List<String>> responseHeaders,
        final int dataType,
        final int trackType,
        final Format trackFormat,
        final int trackSelectionReason,
        final Object trackSelectionData,
        final long mediaStartTimeMs,
        final long mediaEndTimeMs,
        final long elapsedRealtimeMs,
        final long loadDurationMs,
        final long bytesLoaded) {
      MediaEventListener.LoadEventInfo loadEventInfo =
              new MediaEventListener.LoadEventInfo(
                      dataSpec,
                      uri,
                      responseHeaders,
                      elapsedRealtimeMs,
                      loadDurationMs,
                      bytesLoaded);
      MediaEventListener.MediaLoadData mediaLoadData =
              new MediaEventListener.MediaLoadData(
                      dataType,
                      trackType,
                      trackFormat,
                      trackSelectionReason,
                      trackSelectionData,
                      adjustMediaTime(mediaStartTimeMs),
                      adjustMediaTime(mediaEndTimeMs));
      for (MediaEventListener.EventDispatcher.ListenerHolder listenerHolder : listeners) {
        final MediaEventListener listener = listenerHolder.listener;
        postOrRun(listenerHolder.handler, () -> {
          int windowIndex = this.windowIndex;
          MediaSource.MediaPeriodId mediaPeriodId = this.mediaPeriodId;
          AnalyticsCollector analyticsCollector = (AnalyticsCollector) listener;

          AnalyticsListener.EventTime eventTime = analyticsCollector.a(windowIndex, mediaPeriodId);
          for (AnalyticsListener listener1 : analyticsCollector.a) {
            listener1.b(eventTime, loadEventInfo, mediaLoadData);
          }
        });
      }
    }

    /**
     * The error and the wasCanceled flag pass unchanged to the five-argument a on each analytics
     * listener.
     */
    public void notifyLoadError(
        final DataSpec dataSpec,
        final Uri uri,
        final Map<String, List<String>> responseHeaders,
        final int dataType,
        final int trackType,
        final Format trackFormat,
        final int trackSelectionReason,
        final Object trackSelectionData,
        final long mediaStartTimeMs,
        final long mediaEndTimeMs,
        final long elapsedRealtimeMs,
        final long loadDurationMs,
        final long bytesLoaded,
        final IOException error,
        final boolean wasCanceled) {
      MediaEventListener.LoadEventInfo loadEventInfo =
              new MediaEventListener.LoadEventInfo(
                      dataSpec,
                      uri,
                      responseHeaders,
                      elapsedRealtimeMs,
                      loadDurationMs,
                      bytesLoaded);
      MediaEventListener.MediaLoadData mediaLoadData =
              new MediaEventListener.MediaLoadData(
                      dataType,
                      trackType,
                      trackFormat,
                      trackSelectionReason,
                      trackSelectionData,
                      adjustMediaTime(mediaStartTimeMs),
                      adjustMediaTime(mediaEndTimeMs));
      for (MediaEventListener.EventDispatcher.ListenerHolder listenerHolder : listeners) {
        final MediaEventListener listener = listenerHolder.listener;
        postOrRun(listenerHolder.handler, () -> {
          int windowIndex = this.windowIndex;
          MediaSource.MediaPeriodId mediaPeriodId = this.mediaPeriodId;
          AnalyticsCollector analyticsCollector = (AnalyticsCollector) listener;

          AnalyticsListener.EventTime eventTime = analyticsCollector.a(windowIndex, mediaPeriodId);
          for (AnalyticsListener listener1 : analyticsCollector.a) {
            listener1.a(eventTime, loadEventInfo, mediaLoadData, error, wasCanceled);
          }
        });
      }
    }

    /**
     * The start time goes through adjustMediaTime, while the end is passed as -9223372036854775807
     * with no offset. Analytics listeners receive a with only the event time and the load data.
     */
    public void notifyDownstreamFormatChanged(
        final int trackType,
        final Format trackFormat,
        final int trackSelectionReason,
        final Object trackSelectionData,
        final long mediaTimeMs) {
      final MediaEventListener.MediaLoadData mediaLoadData =
              new MediaEventListener.MediaLoadData(
                      1,
                      trackType,
                      trackFormat,
                      trackSelectionReason,
                      trackSelectionData,
                      adjustMediaTime(mediaTimeMs),
                      -9223372036854775807L);
      for (MediaEventListener.EventDispatcher.ListenerHolder listenerHolder : listeners) {
        final MediaEventListener listener = listenerHolder.listener;
        postOrRun(listenerHolder.handler, () -> {
          int windowIndex = this.windowIndex;
          MediaSource.MediaPeriodId mediaPeriodId = this.mediaPeriodId;
          AnalyticsCollector analyticsCollector = (AnalyticsCollector) listener;

          AnalyticsListener.EventTime eventTime = analyticsCollector.a(windowIndex, mediaPeriodId);
          for (AnalyticsListener listener1 : analyticsCollector.a) {
            listener1.a(eventTime, mediaLoadData);
          }
        });
      }
    }

    /**
     * When the caller is already on the handler's looper thread, the callback runs at once, before
     * the notify method returns. Otherwise it is queued and runs later on that thread, so callers
     * must not assume listeners have been told when a notify method returns.
     */
    public final void postOrRun(Handler handler, Runnable runnable) {
      if (handler.getLooper() == Looper.myLooper()) {
        runnable.run();
      } else {
        handler.post(runnable);
      }
    }

    /**
     * -9223372036854775807 is returned unchanged. Any other converted value gets the offset added;
     * an offset of 1000000 and a converted time of 250000 give 1250000.
     */
    public final long adjustMediaTime(long mediaTimeMs) {
      long mediaTimeUs = TimeUtil.msToUs(mediaTimeMs);
      return mediaTimeUs == -9223372036854775807L ? -9223372036854775807L : mediaTimeOffsetUs + mediaTimeUs;
    }

    /**
     * Pairs a listener with the handler whose looper decides whether postOrRun calls it inline or
     * posts to it.
     */
    static final class ListenerHolder {
      public final Handler handler;
      public final MediaEventListener listener;

      public ListenerHolder(Handler handler, MediaEventListener eventListener) {
        this.handler = handler;
        this.listener = eventListener;
      }
    }
  }
}
