/*
 * Observer for the withdraw settings request. A non-null result is stored in the UserManager
 * singleton, replacing what was there, and success does nothing else.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.manager.user.UserManager;
import com.live.jk.mine.entity.WithdrawConfig;

/**
 * Keeps the withdraw settings fetched on start; the diamond-to-money scale is read later through
 * UserManager.getScaleDot.
 */
public class WithdrawConfigObserver extends BaseEntityObserver<WithdrawConfig> {
    public final MainPresenter presenter;

    public WithdrawConfigObserver(MainPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void success(WithdrawConfig config) {
        // A null body leaves any earlier saved config in place.
        if (config != null) {
            UserManager.getInstance().saveConfig(config);
        }
    }
}
