/*
 * Handles the room permission result for the one-to-one chat screen. A denial shows a toast and
 * closes the activity, while a grant asks the activity's presenter to enter the activity's room.
 */
package unnamed;

import com.live.jk.manager.room.RoomBaseNew;
import com.live.jk.single.views.OneToOneChatActivity;

public class OneToOnePermissionCallback implements RoomBaseNew.PermissionCallback {

    public final OneToOneChatActivity activity;

    public OneToOnePermissionCallback(OneToOneChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDenied() {
        ToastUtil.show("缺少必要权限，进入房间失败");
        activity.finish();
    }

    @Override
    public void onGranted() {
        activity.presenter.enterRoom(activity.roomId);
    }
}
