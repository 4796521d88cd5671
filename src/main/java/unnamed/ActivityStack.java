/*
 * Static shortcut to ActivityNavigator2.currentActivity(); returns null when no unfinished
 * activity is tracked.
 */
package unnamed;

import android.app.Activity;

/**
 * The current activity as tracked by {@link ActivityNavigator2}.
 */
public class ActivityStack {

    public static Activity currentActivity() {
        return ActivityNavigator2.currentActivity();
    }
}
