/*
 * Presenter tied to the certification status activity. It only passes the view up to BasePresenter
 * and starts no requests.
 */
package unnamed;

import com.live.jk.mine.views.activity.CertStatusActivity;

/**
 * Presenter of the certification status screen; the screen shows the status it is started with,
 * so there is nothing to load.
 */
public class CertStatusPresenter extends BasePresenter<CertStatusActivity> {

    public CertStatusPresenter(CertStatusActivity view) {
        super(view);
    }
}
