/*
 * Observer of a remove-from-blacklist request from RoomPersonDialog2. On success it shows a toast
 * and sets the dialog's blacklist label back to its add wording.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseObserver;

public class RemoveBlackListObserver extends BaseObserver {
    public final RoomPersonDialog2 dialog;

    public RemoveBlackListObserver(RoomPersonDialog2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public void success() {
        ToastUtil.show("已移出黑名单");
        dialog.blackText.setText("加入黑名单");
    }
}
