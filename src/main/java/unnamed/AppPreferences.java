/*
 * Wraps the private SharedPreferences file behind a singleton created lazily with the application
 * context. Single values are written with apply(), so calls return at once and the disk write
 * happens in the background. Lists are turned into JSON with Gson and read back as lists of
 * strings.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.live.jk.App;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's general preferences file (room state, seat index, animation switch, search history).
 * {@code preferences} and {@code sharedPreferences} are the same file; writes through the shared
 * {@code editor} take effect when the caller commits it. Lists are stored as JSON arrays.
 */
public class AppPreferences {

    public static final String FILE_NAME = "config";

    /**
     * volatile lets the double-checked lock in getInstance publish a fully built object to other
     * threads.
     */
    public static volatile AppPreferences instance;

    public final SharedPreferences preferences;
    public final SharedPreferences sharedPreferences;
    public final SharedPreferences.Editor editor;

    public AppPreferences(Context context) {
        preferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        sharedPreferences = preferences;
        // Created once and shared; changes made through it stay pending until someone calls commit
        // or apply on it.
        editor = preferences.edit();
    }

    public static AppPreferences getInstance() {
        // The first check skips the lock once the instance exists; the second check, inside the
        // lock, keeps two racing threads from each building one.
        if (instance == null) {
            synchronized (AppPreferences.class) {
                if (instance == null) {
                    instance = new AppPreferences(App.appContext);
                }
            }
        }
        return instance;
    }

    public String getString(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    public void putString(String key, String value) {
        // apply() updates memory at once and writes to disk later, so a read right after this call
        // sees the new value.
        preferences.edit().putString(key, value).apply();
    }

    /**
     * Lists are written as JSON; strings, numbers and booleans keep their own type. Any other
     * value is written as JSON text.
     */
    public void put(String key, Object value) {
        SharedPreferences.Editor edit = preferences.edit();
        if (value instanceof String) {
            edit.putString(key, (String) value);
        } else if (value instanceof Integer) {
            edit.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            edit.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            edit.putFloat(key, (Float) value);
        } else if (value instanceof Boolean) {
            edit.putBoolean(key, (Boolean) value);
        } else {
            // For example, a list of a and b is stored as the JSON text ["a","b"]; a null value
            // also reaches this branch and is stored as "null".
            edit.putString(key, new Gson().toJson(value));
        }
        edit.apply();
    }

    /**
     * The stored JSON list, or an empty list when nothing is stored under the key.
     */
    public List getList(String key) {
        List<String> list = getStringList(key);
        // Never returns null: missing or empty data gives a new ArrayList.
        return list == null ? new ArrayList<String>() : list;
    }

    /**
     * The stored JSON list as strings, or null when nothing is stored under the key.
     */
    public List<String> getStringList(String key) {
        String json = preferences.getString(key, null);
        // A missing key and stored empty text both count as absent.
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        // The anonymous TypeToken keeps the element type, so Gson builds a List<String> rather
        // than raw objects.
        return new Gson().fromJson(json, new TypeToken<List<String>>() {
        }.getType());
    }

    public static void remove(Context context, String key) {
        // Works without the singleton and opens the same file by name, so reads through the
        // instance see the removal.
        context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit().remove(key).apply();
    }
}
