/*
 * Relays user-save results to LoginPresenter. Success calls onSaveUserSuccess, failure only
 * dismisses the loading indicator, and saveCompleted does nothing.
 */
package unnamed;

import com.live.jk.manager.user.ISaveUserCallback;

public class SaveUserCallbackAdapter implements ISaveUserCallback {
    public final LoginPresenter presenter;

    public SaveUserCallbackAdapter(LoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void saveUserSuccess() {
        presenter.onSaveUserSuccess();
    }

    @Override
    public void saveUserFailed() {
        presenter.view.dismissLoading();
    }

    @Override
    public void saveCompleted() {
    }
}
