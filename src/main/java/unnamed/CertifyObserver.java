/*
 * Observer for the certification info request on the Mine page. It overrides only success, which
 * passes the parsed CertifyResponse unchanged to the presenter's view.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.net.response.CertifyResponse;

/**
 * Hands the certification info to the Mine page, which keeps it for the certification entry.
 */
public class CertifyObserver extends BaseEntityObserver<CertifyResponse> {
    public final MinePresenter presenter;

    public CertifyObserver(MinePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void success(CertifyResponse response) {
        presenter.view.setCertifyResponse(response);
    }
}
