/*
 * Ties a network call's lifecycle to the signature editing view. Loading is shown on start and
 * hidden on completion, and on success the stored message is passed back to the view.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseObserver;

public class MessageObserver extends BaseObserver {
    public final EditSignaturePresenter presenter;
    public final String message;


    public MessageObserver(EditSignaturePresenter presenter, String obj) {
        this.presenter = presenter;
        this.message = obj;
    }

    @Override
    public void completed() {
        this.presenter.view.dismissLoading();
    }

    @Override
    public void start() {
        this.presenter.view.showLoading();
    }

    @Override
    public void success() {
        presenter.view.returnSignature(message);
    }
}
