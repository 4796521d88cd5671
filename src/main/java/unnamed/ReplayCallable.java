/*
 * Captures a source, time, unit and scheduler and uses them only when call runs, returning
 * replaySource.replay(time, unit, scheduler); as a raw Callable its result is typed Object.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;
import io.reactivex.Scheduler;

public final class ReplayCallable<T> implements Callable {
    public final TimeUnit unit;
    public final Scheduler scheduler;
    public final ReplaySource<T> replaySource;
    public final long time;

    public ReplayCallable(ReplaySource<T> replaySource, long time, TimeUnit timeUnit, Scheduler scheduler) {
        this.replaySource = replaySource;
        this.time = time;
        this.unit = timeUnit;
        this.scheduler = scheduler;
    }

    @Override
    public Object call() throws Exception {
        return this.replaySource.replay(this.time, this.unit, this.scheduler);
    }
}
