/*
 * Observer for saving the birthday: loading shows during the request, and the values captured at
 * request time are shown only once the server accepts them.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseObserver;

/**
 * Shows the saved birthday (month-day) and the constellation sent with it.
 */
public class EditBirthdayObserver extends BaseObserver {
    public final EditPresenter presenter;

    public final String birthday;
    public final String constellation;

    public EditBirthdayObserver(EditPresenter presenter, String birthday, String constellation) {
        this.presenter = presenter;
        this.birthday = birthday;
        this.constellation = constellation;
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
        // On failure nothing here runs, so the screen keeps its old birthday.
        presenter.view.showBirthday(birthday, constellation);
    }
}
