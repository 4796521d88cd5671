/*
 * Loads the editable profile under the loading indicator and hands the whole parsed response to
 * showUserInfo.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.net.response.EditResponse;

/**
 * Shows the profile loaded for editing.
 */
public class EditInfoObserver extends BaseEntityObserver<EditResponse> {
    public final EditPresenter presenter;

    public EditInfoObserver(EditPresenter presenter) {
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
    public void success(EditResponse response) {
        // Unlike the save observers, the data shown here comes from the response itself.
        presenter.view.showUserInfo(response);
    }
}
