/*
 * On a successful unmute request, shows a toast and puts the person dialog's mute icon and label
 * back to their mute-action state. Other outcomes are left to BaseObserver.
 */
package unnamed;

import com.live.hhwjy.R;
import com.live.jk.baselibrary.net.observer.BaseObserver;

public class UnmuteObserver extends BaseObserver {
    public final RoomPersonDialog2 dialog;

    public UnmuteObserver(RoomPersonDialog2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public void success() {
        ToastUtil.show("已解除禁言");
        dialog.muteIcon.setImageResource(R.drawable.icon_mute_dialog);
        dialog.muteText.setText("禁言");
    }
}
