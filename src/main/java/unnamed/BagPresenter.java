/*
 * Presenter bound to a BagView that adds no behavior of its own.
 */
package unnamed;

import com.live.jk.mine.views.activity.BagActivity;

public class BagPresenter extends BasePresenter<BagView> implements ViewContract {

    public BagPresenter(BagView view) {
        super(view);
    }
}
