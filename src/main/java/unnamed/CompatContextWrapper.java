/*
 * wrapIfNeeded always returns the context it was given. It calls ResourcesLoader.check first, but
 * only when the context is not a CompatContextWrapper and its resources are neither
 * WrappedResources nor a ResourcesLoader.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;

public class CompatContextWrapper extends ContextWrapper {
    public static final Object LOCK = new Object();

    public static Context wrapIfNeeded(Context context) {
        if (!(context instanceof CompatContextWrapper) && !(context.getResources() instanceof WrappedResources)
                && !(context.getResources() instanceof ResourcesLoader)) {
            int sdkInt = Build.VERSION.SDK_INT;
            ResourcesLoader.check();
        }
        return context;
    }

    protected CompatContextWrapper() {
        super(null);
    }

}
