/*
 * replay returns Object, so callers must cast the result to the connectable type they expect.
 */
package unnamed;

import io.reactivex.Scheduler;

import java.util.concurrent.TimeUnit;

/**
 * A source that can be replayed: replay(time, unit, scheduler) gives a connectable copy that
 * replays the items emitted within that time window.
 */
public interface ReplaySource<T> {
    Object replay(long time, TimeUnit unit, Scheduler scheduler);
}
