/*
 * Callback given to the upload manager for one picked file. The type string fixed at construction
 * travels unchanged into sendFileMessage together with the URL the upload returns, so each
 * instance serves a single upload kind.
 */
package unnamed;

import com.live.jk.manager.cos.UploadCallback;

/**
 * Upload of a picked picture or video of a message session: once the file is stored its address
 * is sent to the other user as a message of that type ("image" or "video").
 */
public class MediaUploadCallback implements UploadCallback {
    public final MessageSessionPresenter presenter;
    public final String type;

    public MediaUploadCallback(MessageSessionPresenter presenter, String type) {
        this.presenter = presenter;
        this.type = type;
    }

    @Override
    public void start() {
        presenter.view.showLoading();
    }

    @Override
    public void uploadSuccess(String url) {
        // The loading indicator stays up here; completed removes it after the message has been
        // handed over.
        presenter.sendFileMessage(url, type);
    }

    /**
     * CosManager has already shown the failure toast; nothing is sent.
     */
    @Override
    public void error() {
    }

    /**
     * Comes after uploadSuccess or error, so the loading shown in start() always goes.
     */
    @Override
    public void completed() {
        presenter.view.dismissLoading();
    }
}
