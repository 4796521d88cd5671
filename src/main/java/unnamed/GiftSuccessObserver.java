/*
 * Handles a successful gift request by casting the response to ValueResponse and passing its value
 * to the personal view's sendGiftSuccess.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.net.response.ValueResponse;

public class GiftSuccessObserver extends BaseEntityObserver {
    public final PersonalPresenter presenter;

    public GiftSuccessObserver(PersonalPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void success(Object object) {
        // The cast assumes the request produces a ValueResponse; any other type throws
        // ClassCastException.
        ValueResponse response = (ValueResponse) object;
        presenter.view.sendGiftSuccess(response.getValue());
    }
}
