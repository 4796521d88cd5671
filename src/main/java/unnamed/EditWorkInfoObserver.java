/*
 * Request observer for a weight edit made from EditPresenter. start and completed show and hide
 * the loading indicator, and success passes the weight text kept at construction to showWeight.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseObserver;

/**
 * Shows the saved weight, as its display text (for example "60kg").
 */
public class EditWorkInfoObserver extends BaseObserver {
    public final EditPresenter presenter;

    public final String weight;

    public EditWorkInfoObserver(EditPresenter presenter, String weight) {
        this.presenter = presenter;
        this.weight = weight;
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
        presenter.view.showWeight(weight);
    }
}
