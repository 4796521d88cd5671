/*
 * Holds only a nested marker interface over Android's lifecycle callbacks; the private constructor
 * keeps instances from being created.
 */
package unnamed;

import android.app.Application;

/**
 * Follows the activities of the application.
 */
public final class ActivityTracker {
    private ActivityTracker() {
    }

    /**
     * The lifecycle callbacks the tracker registers with the application.
     */
    public interface ActivityLifecycleCallbacks extends Application.ActivityLifecycleCallbacks {
    }
}
