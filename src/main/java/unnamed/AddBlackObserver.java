/*
 * Same success handling as for RoomPersonDialog2: a toast, then the dialog's blacklist text
 * changes to the remove label.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseObserver;

public class AddBlackObserver extends BaseObserver {
    public final RoomPersonDialog dialog;

    public AddBlackObserver(RoomPersonDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void success() {
        ToastUtil.show("已加入黑名单");
        dialog.blackText.setText("移出黑名单");
    }
}
