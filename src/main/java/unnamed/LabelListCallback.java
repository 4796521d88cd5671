/*
 * Label-list observer for ChooseLabelPresenter. It shows loading for the whole request and hands
 * the view a fresh list of entities built from the server's names.
 */
package unnamed;

import com.live.jk.mine.entity.ChooseLabelEntity;
import com.live.jk.net.LabelListObserver;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns the label names from the server into unchecked choices for the label screen.
 */
public class LabelListCallback extends LabelListObserver<String> {
    public final ChooseLabelPresenter presenter;

    public LabelListCallback(ChooseLabelPresenter presenter) {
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
    public void success(List<String> list) {
        List<ChooseLabelEntity> labels = new ArrayList<>();
        // A null list gives an empty label screen instead of failing.
        if (list != null) {
            for (String label : list) {
                // Each name becomes one entity in server order, and duplicate names stay separate
                // choices.
                labels.add(new ChooseLabelEntity(label));
            }
        }
        // setLabels is called even when the list is empty, so the screen always gets a result on
        // success.
        presenter.view.setLabels(labels);
    }
}
