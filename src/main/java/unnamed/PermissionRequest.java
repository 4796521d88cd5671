/*
 * Handles one runtime-permission request from the check to the answer. request() checks against
 * App.appContext first, and only when something is missing does it park the object in the static
 * pending map under a new code and ask the top activity. The static onRequestPermissionsResult
 * finds the code, removes the entry and calls notifyResult, which tells each non-null listener
 * field.
 */
package unnamed;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.util.SparseArray;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.live.jk.App;

/**
 * Asks for runtime permissions from the top activity. When everything is already granted the
 * listener hears onGranted at once; otherwise the system dialog is shown and the answer, which
 * BaseActivity passes to {@link #onRequestPermissionsResult}, decides between onGranted (all
 * granted) and onDenied. With no activity open the request counts as denied.
 */
public class PermissionRequest {

    /**
     * Each notifyResult call runs exactly one of these two methods on every listener that is set.
     */
    public interface PermissionListener {
        void onDenied();

        void onGranted();
    }

    public interface Listener extends PermissionListener {
    }

    /**
     * Requests waiting for the system dialog, by request code.
     */
    public static final SparseArray<PermissionRequest> pending = new SparseArray<>();

    /**
     * Codes run from 0x3100 to 0x31ff and then repeat, staying within the 16 bits FragmentActivity
     * allows.
     */
    public static int nextRequestCode = 0;

    public final String[] permissions;

    /**
     * Either field may carry the listener; both are told when both are set.
     */
    public PermissionListener permissionListener;
    public PermissionListener listener;

    public PermissionRequest(String[] permissions) {
        this.permissions = permissions;
    }

    public static boolean isGranted(String... permissions) {
        // Stops at the first permission that is not granted; an empty list returns true.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(App.appContext, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static boolean hasAll(String... permissions) {
        return isGranted(permissions);
    }

    public void request() {
        if (isGranted(permissions)) {
            notifyResult(true);
            return;
        }
        Activity activity = ActivityNavigator2.getTopActivity();
        if (activity == null) {
            notifyResult(false);
            return;
        }
        // The counter's low eight bits choose the code: a counter of 257 gives 257 & 0xff = 1, so
        // the code is 0x3101. A later request that lands on a code still waiting replaces that
        // entry in pending.
        int requestCode = 0x3100 + (nextRequestCode++ & 0xff);
        pending.put(requestCode, this);
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }

    /**
     * Completes the request that was sent with this code; codes of other requests are ignored.
     */
    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        PermissionRequest request = pending.get(requestCode);
        if (request == null) {
            return;
        }
        // The entry is removed before the listeners run, so a second result with the same code
        // finds nothing, and a listener can start a new request.
        pending.remove(requestCode);
        // An empty grantResults array, which the system sends when the dialog is interrupted,
        // counts as denied, and a single refusal also denies the whole request.
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                granted = false;
            }
        }
        request.notifyResult(granted);
    }

    public void notifyResult(boolean granted) {
        // permissionListener is told first, then listener; a listener placed in both fields hears
        // the result twice.
        for (PermissionListener l : new PermissionListener[]{permissionListener, listener}) {
            if (l == null) {
                continue;
            }
            if (granted) {
                l.onGranted();
            } else {
                l.onDenied();
            }
        }
    }
}
