/*
 * Each result is passed on at once, on the thread that delivered it, to the single callback
 * captured at construction; no other state is kept.
 */
package unnamed;

import com.live.jk.baselibrary.baseUI.BaseActivity;
import com.live.jk.manager.room.RoomBaseNew;

// 权限申请结果回调，转发给 RoomBaseNew.PermissionCallback
public class PermissionResultListener implements PermissionRequest.PermissionListener {

    public final RoomBaseNew.PermissionCallback callback;

    public PermissionResultListener(BaseActivity activity,
                                    RoomBaseNew.PermissionCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onDenied() {
        callback.onDenied();
    }

    @Override
    public void onGranted() {
        callback.onGranted();
    }

}
