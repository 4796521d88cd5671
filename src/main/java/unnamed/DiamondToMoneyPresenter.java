/*
 * Adds nothing of its own; it passes the screen to CallbackResult as its view.
 */
package unnamed;

import com.live.jk.mine.views.activity.DiamondToMoneyActivity;

/**
 * The presenter DiamondToMoneyActivity creates; its work is done by CallbackResult.
 */
public class DiamondToMoneyPresenter extends CallbackResult {

    public DiamondToMoneyPresenter(DiamondToMoneyActivity view) {
        super(view);
    }
}
