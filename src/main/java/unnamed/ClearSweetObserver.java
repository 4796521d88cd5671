/*
 * Observer for clearing the heart value from the room person dialog. On success it only shows a
 * toast.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseObserver;

public class ClearSweetObserver extends BaseObserver {
    public final RoomPersonDialog dialog;

    public ClearSweetObserver(RoomPersonDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void success() {
        ToastUtil.show("已清空心动值");
    }
}
