/*
 * On success, casts the result to ValueResponse and passes its value to the session presenter's
 * view through sendGiftSuccess. No start or completion hooks are overridden.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.net.response.ValueResponse;

public class SendGiftObserver extends BaseEntityObserver {
  public final MessageSessionPresenter presenter;

  public SendGiftObserver(MessageSessionPresenter presenter) {
    this.presenter = presenter;
  }

  @Override public void success(Object object) {
    ValueResponse response = (ValueResponse) object;
    presenter.view.sendGiftSuccess(response.getValue());
  }
}
