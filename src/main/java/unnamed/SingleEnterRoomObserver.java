/*
 * When entering a single room succeeds, casts the result to SingleEnterRoomResponse and passes it
 * to the presenter's view to refresh the coin display.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.single.entity.SingleEnterRoomResponse;

public class SingleEnterRoomObserver extends BaseEntityObserver {

    public final SingleRoomPresenter presenter;

    public SingleEnterRoomObserver(SingleRoomPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void success(Object data) {
        SingleEnterRoomResponse response = (SingleEnterRoomResponse) data;
        presenter.view.updateCoinDisplay(response);
    }
}
