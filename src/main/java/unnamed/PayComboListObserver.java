/*
 * Fills the recharge dialog's combo list: a successful response replaces the adapter's data with
 * the received list through setNewInstance. The start and completed hooks do nothing.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseListObserver;
import com.live.jk.net.response.PayComboResponse;
import com.live.jk.widget.RechargeDialog;

import java.util.List;

public class PayComboListObserver extends BaseListObserver<PayComboResponse> {
   public final RechargeDialog dialog;

   public PayComboListObserver(RechargeDialog dialog) {
      this.dialog = dialog;
   }

   @Override
   public void success(List<PayComboResponse> list) {
      RechargeDialog.getComboAdapter(this.dialog).setNewInstance(list);
   }

   @Override
   public void completed() {
   }

   @Override
   public void start() {
   }
}
