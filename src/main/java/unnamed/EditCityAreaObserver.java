/*
 * Observer for saving the area: it shows the loading indicator during the request and passes the
 * province and city it was built with to the screen on success.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseObserver;

/**
 * Shows the saved province and city.
 */
public class EditCityAreaObserver extends BaseObserver {
    public final EditPresenter presenter;

    public final String province;
    public final String city;

    public EditCityAreaObserver(EditPresenter presenter, String province, String city) {
        this.presenter = presenter;
        this.province = province;
        this.city = city;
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
        // Both values are shown together; they are not read back from the response.
        presenter.view.showCity(province, city);
    }
}
