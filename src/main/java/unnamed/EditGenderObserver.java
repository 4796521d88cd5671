/*
 * Observer for saving the sex: loading shows during the request, and the text it was built with
 * reaches the screen only after success.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseObserver;

/**
 * Shows the saved sex, as its display text ("男" or "女").
 */
public class EditGenderObserver extends BaseObserver {
    public final EditPresenter presenter;

    public final String sex;

    public EditGenderObserver(EditPresenter presenter, String sex) {
        this.presenter = presenter;
        this.sex = sex;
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
        // Nothing is read from the server's reply.
        presenter.view.showSex(sex);
    }
}
