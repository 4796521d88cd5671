/*
 * Runnable that records a client connection on the outer instance of service when run. It takes
 * the binder from callbacks, removes whatever that binder is stored under in the outer instance's
 * c, and puts a new b there. The new b is built from the parent id, uid, pid, options and
 * callbacks fixed at construction. It then links the binder's death to that b.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

import androidx.media.MediaBrowserServiceCompat;

public class BrowserConnectTask implements Runnable {
    public final MediaBrowserServiceCompat.i service;
    public final MediaBrowserServiceCompat.j callbacks;
    public final String parentId;
    public final int uid;
    public final int pid;
    public final Bundle options;

    public BrowserConnectTask(MediaBrowserServiceCompat.i service,
                       MediaBrowserServiceCompat.j callbacks, String parentId, int uid, int pid, Bundle options) {
        this.service = service;
        this.callbacks = callbacks;
        this.parentId = parentId;
        this.uid = uid;
        this.pid = pid;
        this.options = options;
    }

    @Override
    public void run() {
        // This one binder is the key for both the removal and the insertion below, so both act on
        // the same entry.
        final IBinder binder = ((MediaBrowserServiceCompat.k) callbacks).a();
        service.this$0.c.remove(binder);
        final MediaBrowserServiceCompat.b connection =
                service.this$0.new b(parentId, uid, pid, options, callbacks);
        service.this$0.c.put(binder, connection);
        try {
            // linkToDeath throws RemoteException when the remote process has already died; the
            // exception is swallowed, so run never propagates it.
            binder.linkToDeath(connection, 0);
        } catch (RemoteException e) {
            // Ignored.
        }
    }
}
