/*
 * On a successful gift request, casts the response to ValueResponse and passes its value to the
 * presenter's view through sendGiftSuccess.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.net.response.ValueResponse;

public class GiftSendObserver extends BaseEntityObserver {
   public final MessageSessionPresenter activityView;

   public GiftSendObserver(MessageSessionPresenter activityView) {
      this.activityView = activityView;
   }

   @Override
   public void success(Object o) {
      ValueResponse response = (ValueResponse) o;
      this.activityView.view.sendGiftSuccess(response.getValue());
   }
}
