/*
 * Runnable that removes the given lifecycle callbacks from the given Application when it runs, so
 * the removal can be posted or deferred as a task.
 */
package unnamed;

import android.app.Application;

public final class ActivityCallbackUnregisterTask implements Runnable {

    public final Application application;
    public final ActivityTracker.ActivityLifecycleCallbacks callbacks;

    public ActivityCallbackUnregisterTask(Application app, ActivityTracker.ActivityLifecycleCallbacks callbacks) {
        this.application = app;
        this.callbacks = callbacks;
    }

    @Override
    public void run() {
        application.unregisterActivityLifecycleCallbacks(callbacks);
    }
}
