/*
 * After a successful mute request, shows a confirmation toast and switches the dialog's icon and
 * label to the cancel-mute state.
 */
package unnamed;

import com.live.hhwjy.R;
import com.live.jk.baselibrary.net.observer.BaseObserver;

public class MuteSuccessObserver extends BaseObserver {
    public final RoomPersonDialog dialog;
    public MuteSuccessObserver(RoomPersonDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void success() {
        ToastUtil.show("已禁言成功");
        dialog.muteIcon.setImageResource(R.drawable.icon_cancel_mute_dialog);
        dialog.muteText.setText("解除禁言");
    }
}
