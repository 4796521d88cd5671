/*
 * On success, tells the user the manager role was removed. It also relabels the dialog's manager
 * text so it offers setting the manager role again.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseObserver;

public class ManagerRoleObserver extends BaseObserver {
    public final RoomPersonDialog dialog;

    public ManagerRoleObserver(RoomPersonDialog roomPersonDialog) {
        this.dialog = roomPersonDialog;
    }

    @Override // com.live.jk.baselibrary.net.observer.BaseObserver
    public void success() {
        ToastUtil.show("已解除管理职位");
        this.dialog.managerText.setText("设为管理");
    }
}
