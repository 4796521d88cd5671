/*
 * When the request succeeds, casts the payload to ApplyConnect and passes its room id to the
 * presenter's view through onRoomMessage.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.single.entity.ApplyConnect;

public class ApplyConnectObserver extends BaseEntityObserver {
  public final ApplyConnectPresenter presenter;

  public ApplyConnectObserver(ApplyConnectPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void success(Object data) {
    ApplyConnect applyConnect = (ApplyConnect) data;
    presenter.view.onRoomMessage(applyConnect.getRoom_id());
  }
}
