/*
 * On success, reports the completed purchase through onPurchaseSuccess on the view held by
 * presenterView.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseObserver;

public class SuccessObserver extends BaseObserver {
   public final ResultData presenterView;

   public SuccessObserver(ResultData presenterView) {
      this.presenterView = presenterView;
   }

   @Override
   public void success() {
      this.presenterView.view.onPurchaseSuccess();
   }
}
