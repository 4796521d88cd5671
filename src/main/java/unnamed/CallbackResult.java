/*
 * start requests the package list as soon as the screen is set up, and ComboObserver handles the
 * reply. exchange sends one package id and leaves the reply to DiamondToMoneyObserver. Both
 * observers are given this presenter so they can reach the screen.
 */
package unnamed;

import com.live.jk.mine.views.activity.DiamondToMoneyActivity;
import com.live.jk.net.ApiFactory;

/**
 * Presenter of the diamonds-to-coins screen: loads the exchange packages and exchanges the chosen
 * one. ComboObserver and DiamondToMoneyObserver report back to it.
 */
public class CallbackResult extends BasePresenter<DiamondToMoneyActivity> {

    public CallbackResult(DiamondToMoneyActivity view) {
        super(view);
    }

    @Override
    public void start() {
        // Runs once after the screen's init, so the package list begins loading as the screen
        // opens.
        ApiFactory.getInstance().getComboList(new ComboObserver(this));
    }

    /**
     * The new coin and diamond balances come back to the screen's header.
     */
    public void exchange(String comboId) {
        ApiFactory.getInstance().diamondToMoney(comboId, new DiamondToMoneyObserver(this));
    }
}
