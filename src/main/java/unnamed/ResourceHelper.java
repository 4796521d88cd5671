/*
 * Each getInstance call builds a new helper around the given context. getViewId looks up an "id"
 * resource by name in that context's own package and returns 0 when no such name exists.
 */
package unnamed;

import android.content.Context;

/**
 * Resolves resource names of the app's package to their ids.
 */
public final class ResourceHelper {

    private final Context context;

    private ResourceHelper(Context context) {
        this.context = context;
    }

    public static ResourceHelper getInstance(Context context) {
        return new ResourceHelper(context);
    }

    public int getViewId(String name) {
        return context.getResources().getIdentifier(name, "id", context.getPackageName());
    }
}
