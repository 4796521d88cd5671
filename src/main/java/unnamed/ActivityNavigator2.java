/*
 * Keeps live activities in a list ordered by when each was last created or resumed, and builds
 * navigation requests on that list. Lookups scan from the newest end and skip finishing
 * activities, so a screen that is closing is never treated as current. Starting a screen uses the
 * top activity as context, or the application context with a new task when nothing is open. The
 * finishing helpers loop over a snapshot, because destroyed activities leave the list. The asset
 * readers load bundled JSON text as UTF-8.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.live.jk.App;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedList;

/**
 * The app's activity stack and the navigation built on it. App registers {@link #LIFECYCLE}, so
 * every activity is added when created, moved to the top when resumed and dropped when destroyed.
 * "Top" is the most recently resumed activity that is not finishing.
 */
public class ActivityNavigator2 {

    /**
     * Oldest activity first and newest last; each instance appears at most once because every add
     * comes after a remove.
     */
    public static final LinkedList<Activity> activities = new LinkedList<>();

    public static final Application.ActivityLifecycleCallbacks LIFECYCLE = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            // Removing before adding keeps one entry per instance.
            activities.remove(activity);
            activities.addLast(activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
            // A resumed activity moves to the newest end. For example, with [A, B] and B
            // finishing, A resumes and the list becomes [B, A] until B's destroy removes it.
            activities.remove(activity);
            activities.addLast(activity);
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            // Without this step, destroyed activities would stay referenced in the list.
            activities.remove(activity);
        }
    };

    /**
     * The top activity that is not finishing, or null when there is none.
     */
    public static Activity getTopActivity() {
        // Scans from newest to oldest. With [A, B] where B is finishing, the result is A.
        for (int i = activities.size() - 1; i >= 0; i--) {
            Activity activity = activities.get(i);
            if (!activity.isFinishing()) {
                return activity;
            }
        }
        // Reached when the list is empty or every activity in it is finishing.
        return null;
    }

    public static Activity topActivity() {
        return getTopActivity();
    }

    public static Activity currentActivity() {
        return getTopActivity();
    }

    /**
     * True while an activity of the class is in the stack and not finishing.
     */
    public static boolean isActivityExist(Class<? extends Activity> cls) {
        for (Activity activity : activities) {
            // The class must match exactly, so a subclass of cls does not count.
            if (activity.getClass() == cls && !activity.isFinishing()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Starts from the top activity; with none open it starts from the application in a new task.
     */
    public static void startActivity(Class<? extends Activity> cls) {
        Activity top = getTopActivity();
        if (top != null) {
            // Using the activity as context keeps the new screen in the current task.
            top.startActivity(new Intent(top, cls));
        } else {
            Intent intent = new Intent(App.appContext, cls);
            // Android requires this flag when an activity is started from a context that is not an
            // activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            App.appContext.startActivity(intent);
        }
    }

    public static void open(Class<? extends Activity> cls) {
        startActivity(cls);
    }

    public static void startActivityForResult(Activity activity, Class<? extends Activity> cls, int requestCode) {
        activity.startActivityForResult(new Intent(activity, cls), requestCode);
    }

    public static void start(Activity activity, Class<? extends Activity> cls, int requestCode) {
        startActivityForResult(activity, cls, requestCode);
    }

    /**
     * Finishes every open activity of the class.
     */
    public static void finishActivity(Class<? extends Activity> cls) {
        // Loops over a copy, so changes the lifecycle callbacks make to the list cannot break the
        // iteration.
        for (Activity activity : new ArrayList<>(activities)) {
            if (activity.getClass() == cls) {
                activity.finish();
            }
        }
    }

    /**
     * Finishes every open activity except those of the class.
     */
    public static void finishOtherActivities(Class<? extends Activity> cls) {
        // The class must match exactly here too, so subclasses of cls are finished as well.
        for (Activity activity : new ArrayList<>(activities)) {
            if (activity.getClass() != cls) {
                activity.finish();
            }
        }
    }

    /**
     * Empties the stack down to the activities of the class, finishing all others.
     */
    public static void clearStack(Class<? extends Activity> cls) {
        finishOtherActivities(cls);
    }

    /**
     * Text of the bundled asset {@code <name>.json}; "" when it cannot be read, which JSON
     * parsing then reports as malformed.
     */
    public static String getString(String name) {
        // For example, the name "city" reads the asset city.json.
        return readAsset(App.appContext, name + ".json");
    }

    public static String readString(String name) {
        return getString(name);
    }

    public static String readAsset(Context context, String fileName) {
        // try-with-resources closes the asset stream on both success and failure.
        try (InputStream in = context.getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int count;
            // Reads in 4 KB chunks until read returns -1 at the end of the stream, and copies only
            // the bytes actually read.
            while ((count = in.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
            // Decodes only after all bytes are collected, so a multi-byte character split across
            // two chunks stays intact.
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            // A missing asset or a read failure is logged and becomes an empty string instead of
            // an exception.
            Logger.instance.error("asset " + fileName + ": " + e.getMessage());
            return "";
        }
    }
}
