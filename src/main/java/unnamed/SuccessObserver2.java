/*
 * Network observer whose success callback is empty, so a successful request causes no change here.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseObserver;

public class SuccessObserver2 extends BaseObserver {
    public SuccessObserver2(SingleRoomPresenter singleRoomPresenter) {
    }

    @Override // com.live.jk.baselibrary.net.observer.BaseObserver
    public void success() {
    }
}
