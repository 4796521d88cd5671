/*
 * Handles the set-admin-role request: on success it shows a confirmation toast and switches the
 * dialog's manager button text to the remove-manager label.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseObserver;

public class AdminRoleObserver extends BaseObserver {
    public final RoomPersonDialog2 view;

    public AdminRoleObserver(RoomPersonDialog2 roomPersonDialog) {
        view = roomPersonDialog;
    }

    @Override
    public void success() {
        ToastUtil.show("设置管理角色成功");
        view.managerText.setText("解除管理");
    }
}
