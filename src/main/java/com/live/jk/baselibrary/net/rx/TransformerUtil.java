package com.live.jk.baselibrary.net.rx;

import unnamed.MainThreadSchedulers;
import unnamed.SchedulerFunction;
import unnamed.SchedulerHooks;
import unnamed.Stream;
import unnamed.StreamTransformer;
import unnamed.TaskScheduler;
import unnamed.WorkerSchedulers;

public class TransformerUtil {

    /**
     * Returns a transformer that subscribes upstream on the background worker and delivers results
     * on the main thread; a handler set in SchedulerHooks replaces either scheduler.
     */
    public static <T> StreamTransformer<T, T> applySchedulers() {
        return upstream -> {
            TaskScheduler worker = WorkerSchedulers.background;
            SchedulerFunction workerHandler = SchedulerHooks.onWorkerHandler;
            Stream subscribed = upstream
                    .subscribeOn(workerHandler != null ? (TaskScheduler) SchedulerHooks.applyWorkerHandler(workerHandler, worker) : worker);
            TaskScheduler mainThread = MainThreadSchedulers.mainThread;
            // The main-thread scheduler must be set before any stream is transformed, otherwise
            // this throws.
            if (mainThread == null) {
                throw new NullPointerException("scheduler == null");
            }
            SchedulerFunction mainThreadHandler = SchedulerHooks.onMainThreadHandler;
            return subscribed
                    .observeOn(mainThreadHandler != null ? (TaskScheduler) SchedulerHooks.applyMainThreadHandler(mainThreadHandler, mainThread) : mainThread);
        };
    }
}
