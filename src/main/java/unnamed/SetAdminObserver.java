/*
 * On success of the set-admin request, shows a success toast and switches the dialog's manager
 * button text to the remove-admin label.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseObserver;

public class SetAdminObserver extends BaseObserver {

  public final RoomPersonDialog presenter;

  public SetAdminObserver(RoomPersonDialog presenter) {
    this.presenter = presenter;
  }

  @Override public void success() {
    ToastUtil.show("设置管理角色成功");
    presenter.managerText.setText("解除管理");
  }
}
