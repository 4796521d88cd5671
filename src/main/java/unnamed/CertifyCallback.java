/*
 * Observer for the certification submit request. start shows the loading indicator on the
 * presenter's view and completed hides it. success tells the view that the submission was
 * accepted.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseObserver;

/**
 * Reply to submitting the anchor certification form: once it is accepted the form closes with the
 * in-review status.
 */
public class CertifyCallback extends BaseObserver {
    public final BroadcasterCertificationPresenter presenter;

    public CertifyCallback(BroadcasterCertificationPresenter presenter) {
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
    public void success() {
        presenter.view.onCertifySuccess();
    }
}
