/*
 * Lazily creates one preferences wrapper for the whole process, bound to the application context,
 * and writes int values without waiting for the disk.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.live.jk.App;

/**
 * App-wide preferences file used by the splash screen (e.g. the guide-shown flag "0x222").
 */
public class PrefsUtil {

    /**
     * volatile lets the double-checked lock in getInstance hand other threads a fully built
     * instance.
     */
    public static volatile PrefsUtil instance;

    public final SharedPreferences prefs;

    public PrefsUtil(Context context) {
        prefs = context.getSharedPreferences("jk_prefs", Context.MODE_PRIVATE);
    }

    public static PrefsUtil getInstance() {
        if (instance == null) {
            synchronized (PrefsUtil.class) {
                if (instance == null) {
                    // App.appContext must already be set on the first call, because the
                    // constructor opens the preferences file from it at once.
                    instance = new PrefsUtil(App.appContext);
                }
            }
        }
        return instance;
    }

    public void save(String key, int value) {
        // apply() updates memory at once and writes to disk in the background, so a read right
        // after sees the new value.
        prefs.edit().putInt(key, value).apply();
    }
}
