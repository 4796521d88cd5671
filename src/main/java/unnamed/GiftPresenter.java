/*
 * Passes the gift tab fragment to the base presenter as its view.
 */
package unnamed;

import com.live.jk.broadcaster.views.fragment.GiftFragment;

/**
 * Presenter of the gift tab of the gift dialog; the gift list comes from GiftManager, so it adds
 * no behaviour beyond the base presenter.
 */
public class GiftPresenter extends BasePresenter<GiftFragment> {
    public GiftPresenter(GiftFragment view) {
        super(view);
    }
}
