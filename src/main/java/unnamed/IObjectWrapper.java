/*
 * Binder interface for the Play services dynamic object wrapper. Stub serves the local side and
 * its nested Proxy wraps remote binders.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public interface IObjectWrapper extends IInterface {

    public static class Stub extends BinderBase implements IObjectWrapper {
        public Stub() {
            super("com.google.android.gms.dynamic.IObjectWrapper");
        }

        /**
         * A null binder yields null. A binder whose local interface implements IObjectWrapper is
         * returned as-is, which means it lives in this process. Any other binder is wrapped in a
         * new Proxy.
         */
        public static IObjectWrapper asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            // The descriptor string must be the same in the Stub constructor, this lookup and the
            // Proxy constructor for the local match to work.
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
            if (queryLocalInterface instanceof IObjectWrapper) {
                return (IObjectWrapper) queryLocalInterface;
            }
            return new Proxy(iBinder);
        }

        public static final class Proxy extends BinderProxyBase implements IObjectWrapper {
            public Proxy(IBinder iBinder) {
                super(iBinder, "com.google.android.gms.dynamic.IObjectWrapper");
            }
        }
    }
}
