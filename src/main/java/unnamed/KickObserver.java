/*
 * Observer for the kick request; success shows a confirmation toast.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseObserver;

public class KickObserver extends BaseObserver {
    public final RoomPersonDialog dialog;

    public KickObserver(RoomPersonDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void success() {
        ToastUtil.show("踢出房间成功");
    }
}
