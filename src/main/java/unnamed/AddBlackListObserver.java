/*
 * When the blacklist request succeeds, shows a toast and switches RoomPersonDialog2's blacklist
 * text to the remove-from-blacklist label.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseObserver;

public class AddBlackListObserver extends BaseObserver {
    public final RoomPersonDialog2 dialog;

    public AddBlackListObserver(RoomPersonDialog2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public void success() {
        ToastUtil.show("已加入黑名单");
        dialog.blackText.setText("移出黑名单");
    }
}
