/*
 * Request observer whose success callback only shows a fixed toast message.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseObserver;

public class RoomKickObserver extends BaseObserver {
    public RoomKickObserver(RoomPersonDialog2 roomPersonDialog2) {
    }

    @Override
    public void success() {
        ToastUtil.show("踢出房间成功");
    }
}
