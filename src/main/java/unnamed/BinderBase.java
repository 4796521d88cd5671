/*
 * attachInterface stores this object under the descriptor, so a same-process queryLocalInterface
 * for it returns this object and not a proxy.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * Local side of an AIDL interface: a Binder registered under the interface descriptor.
 */
public class BinderBase extends Binder implements IInterface {
    public BinderBase(String descriptor) {
        attachInterface(this, descriptor);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
