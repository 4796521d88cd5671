/*
 * Sets up the main screen. Construction logs into IM unless getIsInTheLogin reports true, loads
 * the gift list, and requests the share background and withdrawal settings. start then requests
 * the Zego config, Zego token, Zg config and user info, each answered by its own observer.
 */
package unnamed;

import com.live.jk.im.ImManager;
import com.live.jk.main.views.activity.MainActivity;
import com.live.jk.manager.gift.GiftManager;
import com.live.jk.net.ApiFactory;

public class MainPresenter extends BasePresenter<MainActivity> implements Presenter {

    public MainPresenter(MainActivity view) {
        super(view);
        if (!ImManager.getInstance().getIsInTheLogin()) {
            ImManager.getInstance().login(context);
        }
        GiftManager.getInstance().initGiftList();
        ApiFactory.getInstance().getShareBackground(new ShareBackgroundObserver());
        ApiFactory.getInstance().getWithdrawSystemConfig(new WithdrawConfigObserver(this));
    }

    @Override
    public void start() {
        ApiFactory.getInstance().getZegoConfig(new ZegoConfigObserver(this));
        ApiFactory.getInstance().getZegoToken(new ZegoTokenObserver(this));
        ApiFactory.getInstance().getZgConfig(new ZgConfigObserver(this));
        ApiFactory.getInstance().getUserInfo(new MainUserInfoObserver(this));
    }
}
