/*
 * Observes a request whose success data is cast to SingleConnect; data of any other type throws
 * ClassCastException.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.single.entity.SingleConnect;

public class SingleConnectObserver extends BaseEntityObserver {
    public SingleConnectObserver(RecordItemCallback itemCallback) {
    }

    @Override
    public void success(Object data) {
        SingleConnect singleConnect = (SingleConnect) data;
    }
}
