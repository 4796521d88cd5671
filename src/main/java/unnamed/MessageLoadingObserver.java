/*
 * Maps a request's lifecycle onto the ChooseLabelPresenter view, showing loading at start and
 * hiding it on completion. On success it hands the view, through returnResult, the message
 * captured at construction.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseObserver;

public class MessageLoadingObserver extends BaseObserver {
    public final ChooseLabelPresenter presenter;
    public final String message;

    public MessageLoadingObserver(ChooseLabelPresenter chooseLabelPresenter, String content) {
        presenter = chooseLabelPresenter;
        message = content;
    }

    @Override
    public void completed() {
        presenter.view.dismissLoading();
    }

    @Override
    public void start() {
        presenter.view.showLoading();
    }

    @Override
    public void success() {
        presenter.view.returnResult(message);
    }

}
