/*
 * Serializes named asynchronous tasks. Each scheduled callable is chained after the promise of the
 * last queued task and dispatched through the host's handler, and its own Deferred promise is
 * appended so that the next task waits for it. A BASE task with an already resolved promise
 * refills an empty queue so getLast has an entry to chain on. Delayed runnables are tracked by
 * name in a map and posted on the same handler's Android Handler. schedule, scheduleDelayed,
 * cancel and cancelAll all take lock, and cancel clears a name from both the map and the queue.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

public class TaskScheduler {
    public static final String TAG = "Xma";
    public static final Logger2 LOG = new Logger2(TAG);

    public final Map<String, Runnable> delayedTasks = new HashMap();
    public final Host host;
    public final Object lock = new Object();
    public final ArrayDeque<Task> taskQueue = new ArrayDeque<>();

    public interface Host {
    }

    protected static class Task {
        public final String name;
        public final Promise<?> future;

        public Task(String name, Promise<?> future) {
            this.name = name;
            this.future = future;
        }

        @Override
        public boolean equals(Object obj) {
            // Equality uses only the name, so removing a probe Task in cancel matches any queued
            // task with that name, whatever its promise.
            return (obj instanceof Task) && ((Task) obj).name.equals(name);
        }
    }

    public TaskScheduler(Host workContext) {
        host = workContext;
        ensureBaseTask();
    }

    public static void ensureBaseTask(TaskScheduler scheduler) {
        scheduler.ensureBaseTask();
    }

    public static Map getDelayedTasks(TaskScheduler scheduler) {
        return scheduler.delayedTasks;
    }

    /**
     * The runnable is wrapped in a RunnableTask so that it goes through the same chaining as
     * schedule.
     */
    public Promise<Void> scheduleRunnable(String name, boolean dispatchExceptions, Runnable runnable) {
        return schedule(name, dispatchExceptions, new RunnableTask(this, runnable));
    }

    public void cancelAll() {
        synchronized (lock) {
            // The names are copied first because cancel modifies delayedTasks and taskQueue, and
            // iterating them directly while cancelling would throw
            // ConcurrentModificationException; cancel re-entering lock is allowed because Java
            // monitors are reentrant.
            List<String> names = new ArrayList<>();
            names.addAll(delayedTasks.keySet());
            Iterator it = taskQueue.iterator();
            while (it.hasNext()) {
                names.add(((Task) it.next()).name);
            }
            for (String name : names) {
                cancel(name);
            }
        }
    }

    public <T> Promise<T> schedule(String name, boolean dispatchExceptions, Callable<Promise<T>> callable) {
        LOG.log(1, name.toUpperCase(), "- Scheduling.");
        Deferred deferred = new Deferred();
        AppHandler handler = ThreadHelper.getHandler(((DefaultHost) host).owner);
        synchronized (lock) {
            // getLast throws NoSuchElementException on an empty deque; the BASE task added in the
            // constructor and in cancel keeps an entry present.
            Promise<?> promise = taskQueue.getLast().future;
            ScheduledCallback callback = new ScheduledCallback(this, name, callable, handler, dispatchExceptions, deferred);
            // An already complete predecessor is posted rather than run inline, so the callback
            // still runs through the handler.
            if (promise.isComplete()) {
                handler.post(new ResultRunnable(callback, promise));
            } else {
                promise.addListener(handler.executor, callback);
            }
            // Appended after chaining, so the next call chains on this task; for example,
            // scheduling A and then B makes B wait for A's promise.
            taskQueue.addLast(new Task(name, deferred.promise));
        }
        return deferred.promise;
    }

    public void scheduleDelayed(String name, long delay, Runnable runnable) {
        Runnable delayedTask = new DelayedTask(this, name, runnable);
        synchronized (lock) {
            // A second call with the same name overwrites the map entry, and cancel then removes
            // only the runnable stored last.
            delayedTasks.put(name, delayedTask);
            ThreadHelper.getHandler(((DefaultHost) host).owner).androidHandler.postDelayed(delayedTask, delay);
        }
    }

    public void cancel(String name) {
        synchronized (lock) {
            if (delayedTasks.get(name) != null) {
                ThreadHelper.getHandler(((DefaultHost) host).owner).androidHandler.removeCallbacks(delayedTasks.get(name));
                delayedTasks.remove(name);
            }
            Task task = new Task(name, PromiseUtils.resolved((Object) null));
            // remove deletes only the first match, so the loop repeats until every queued task
            // with this name is gone.
            while (this.taskQueue.remove(task)) {
            }
            // Refills the queue with BASE if cancelling emptied it.
            ensureBaseTask();
        }
    }

    public final void ensureBaseTask() {
        synchronized (this.lock) {
            if (this.taskQueue.isEmpty()) {
                this.taskQueue.add(new Task("BASE", PromiseUtils.resolved((Object) null)));
            }
        }
    }

    /**
     * Same complete-or-listen dispatch as schedule, for a caller-supplied promise and callback.
     */
    public static <T> void whenDone(Promise<T> promise, AppHandler handler, ResultCallback2<T> callback) {
        if (promise.isComplete()) {
            handler.post(new ResultRunnable(callback, promise));
        } else {
            promise.addListener(handler.executor, callback);
        }
    }
}
