/*
 * Presenter for the mine fragment. It issues API calls through the shared ApiFactory and hands
 * each response to an observer that holds this presenter.
 */
package unnamed;

import com.live.jk.mine.views.fragment.MineFragment;
import com.live.jk.net.ApiFactory;

public class MinePresenter extends BasePresenter<MineFragment> implements Startable {
    public MinePresenter(MineFragment mineFragment) {
        super(mineFragment);
    }

    public void changeConfig2(String str) {
        ApiFactory.getInstance().changeConfig(str, new SuccessRefreshObserver(this));
    }

    public void getUserInfo() {
        ApiFactory.getInstance().getUserInfo(new MineUserInfoObserver(this));
    }

    /**
     * Starting issues the user info request first, then the certify request.
     */
    @Override
    public void start() {
        getUserInfo();
        ApiFactory.getInstance().getCertify(new CertifyObserver(this));
    }
}
