/*
 * Observer for a report request made by the personal presenter. It shows loading on start and
 * hides it on completion, and on success it shows a toast confirming the report.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseObserver;

public class ReportObserver extends BaseObserver {

    public final PersonalPresenter presenter;

    public ReportObserver(PersonalPresenter personalPresenter) {
        this.presenter = personalPresenter;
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
        ToastUtil.show("举报成功");
    }
}
