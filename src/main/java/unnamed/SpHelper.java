/*
 * Wraps one private SharedPreferences file behind a lazily created singleton bound to the
 * application context. putString and putInt apply their writes in the background, while remove
 * lets the caller choose between waiting and not waiting.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.live.jk.App;

/**
 * Preferences file holding the signed-in user (token, ids, profile, IM signature). Missing
 * strings read as "".
 */
public class SpHelper {

    public static final String FILE_NAME = "user_info";

    /**
     * volatile, so the double-checked lock in getInstance hands other threads a fully built
     * instance.
     */
    public static volatile SpHelper instance;

    public final SharedPreferences preferences;

    public SpHelper(Context context) {
        preferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * App.appContext must already be set at the first call, because the instance is built from it
     * once and then kept.
     */
    public static SpHelper getInstance() {
        if (instance == null) {
            synchronized (SpHelper.class) {
                if (instance == null) {
                    instance = new SpHelper(App.appContext);
                }
            }
        }
        return instance;
    }

    public String getString(String key) {
        return preferences.getString(key, "");
    }

    public void putString(String key, String value) {
        // apply() returns at once; a read right after it already sees the new value in memory.
        preferences.edit().putString(key, value).apply();
    }

    public void putInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    /**
     * With isCommit the removal is written to disk before returning; otherwise it is written in
     * the background.
     */
    public void remove(String key, boolean isCommit) {
        SharedPreferences.Editor edit = preferences.edit().remove(key);
        if (isCommit) {
            // commit() blocks the calling thread until the disk write ends; its boolean result is
            // not checked here.
            edit.commit();
        } else {
            edit.apply();
        }
    }
}
