/*
 * Single-entity observer for the invite-info request. The loading indicator shows from start until
 * completion, and the response goes unchanged to the view.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.net.response.InviteResponse;

/**
 * Shows the invite income and rules on the invite screen.
 */
public class InviteObserver extends BaseEntityObserver<InviteResponse> {
    public final InvitePresenter presenter;

    public InviteObserver(InvitePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void start() {
        presenter.view.showLoading();
    }

    @Override
    public void completed() {
        presenter.view.dismissLoading();
    }

    @Override
    public void success(InviteResponse response) {
        // The whole response is handed over; the view decides which of its parts to show.
        presenter.view.showInviteInfo(response);
    }
}
