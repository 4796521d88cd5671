/*
 * Entity observer for gift requests. On success, the type code given at construction chooses which
 * view callback gets the GiftBean.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.smashEgg.entity.GiftBean;

public class GiftObserver extends BaseEntityObserver {

    public final ResultData presenter;
    public final int type;

    public GiftObserver(ResultData presenter, int type) {
        this.presenter = presenter;
        this.type = type;
    }

    @Override
    public void error() {
        // Failures are only logged, and the view is not told.
        Logger.instance.log("error", new Object[0]);
    }

    @Override
    public void success(Object result) {
        GiftBean data = (GiftBean) result;
        // Code 1 reports a finished smash, 10 a smashed gift and 100 a received gift. Any other
        // code drops the result silently.
        switch (type) {
            case 1:
                presenter.view.onSmashFinished(data);
                break;
            case 10:
                presenter.view.onGiftSmashed(data);
                break;
            case 100:
                presenter.view.onGiftReceived(data);
                break;
        }
    }

}
