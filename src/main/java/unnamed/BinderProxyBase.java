/*
 * Keeps the other process's binder and its descriptor for subclasses to build transactions on.
 * asBinder returns that remote binder, never this wrapper.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Remote side of an AIDL interface: wraps the binder of the other process.
 */
public class BinderProxyBase implements IInterface {
    public final IBinder remote;
    public final String descriptor;

    public BinderProxyBase(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
