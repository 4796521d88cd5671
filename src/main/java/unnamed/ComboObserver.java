/*
 * Observes the combo list request: it shows loading when the request starts, hides it on
 * completion, and passes the received combos to the diamond-to-money activity.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.mine.views.activity.DiamondToMoneyActivity;
import com.live.jk.net.ComboListResponse;

public class ComboObserver extends BaseEntityObserver {
    public final CallbackResult result;

    public ComboObserver(CallbackResult callbackResult) {
        result = callbackResult;
    }

    @Override
    public void completed() {
        result.view.dismissLoading();

    }

    @Override
    public void start() {
        result.view.showLoading();
    }

    @Override
    public void success(Object obj) {
        // Both casts must hold: obj must be a ComboListResponse and result.view a
        // DiamondToMoneyActivity, or a ClassCastException is thrown.
        ComboListResponse response = (ComboListResponse) obj;
        ((DiamondToMoneyActivity) result.view).setCombos(response.getCombo());
    }

}
