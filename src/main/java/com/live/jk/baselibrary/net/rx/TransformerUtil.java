package com.live.jk.baselibrary.net.rx;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class TransformerUtil {

    /**
     * Returns a transformer that subscribes upstream on the background worker and delivers results
     * on the main thread; a handler set in RxJavaPlugins / RxAndroidPlugins replaces either scheduler.
     */
    public static <T> ObservableTransformer<T, T> applySchedulers() {
        return upstream -> {
            Scheduler worker = Schedulers.io();
            Observable<T> subscribed = upstream
                    .subscribeOn(worker);
            Scheduler mainThread = AndroidSchedulers.mainThread();
            // The main-thread scheduler must be set before any stream is transformed, otherwise
            // this throws.
            if (mainThread == null) {
                throw new NullPointerException("scheduler == null");
            }
            return subscribed
                    .observeOn(mainThread);
        };
    }
}
