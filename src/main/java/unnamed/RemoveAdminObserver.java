/*
 * Observer for a remove-manager request made from RoomPersonDialog2. Only success is handled, with
 * a toast and a label change on the dialog.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseObserver;

public class RemoveAdminObserver extends BaseObserver {
    public final RoomPersonDialog2 dialog;

    public RemoveAdminObserver(RoomPersonDialog2 dialog) {
        this.dialog = dialog;
    }

    /**
     * After the manager role is removed, the label goes back to "set as manager".
     */
    @Override
    public void success() {
        ToastUtil.show("已解除管理职位");
        dialog.managerText.setText("设为管理");
    }
}
