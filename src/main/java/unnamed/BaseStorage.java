/*
 * Abstract string key/value store tied to a Context. Subclasses choose where values live.
 * writeToStorage's boolean reports whether the value was stored, so callers check it and do not
 * assume the write succeeded.
 */
package unnamed;

import android.content.Context;

/**
 * A key/value store of strings; subclasses decide where the values live.
 */
public abstract class BaseStorage {
    public final Context context;

    public BaseStorage(Context context) {
        this.context = context;
    }

    /**
     * Returns whether the value was stored.
     */
    public abstract boolean writeToStorage(String key, String value);

    /**
     * Returns the stored value, or null when there is none.
     */
    public abstract String readFromStorage(String key);
}
