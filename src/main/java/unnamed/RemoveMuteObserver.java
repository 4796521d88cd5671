/*
 * Observer of an unmute request from RoomPersonDialog. On success it shows a toast and resets both
 * the icon and the text of the mute button, which have to change together.
 */
package unnamed;

import com.live.hhwjy.R;
import com.live.jk.baselibrary.net.observer.BaseObserver;

public class RemoveMuteObserver extends BaseObserver {
    public final RoomPersonDialog dialog;

    public RemoveMuteObserver(RoomPersonDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * The user may speak again, so the button goes back to offering "mute".
     */
    @Override
    public void success() {
        ToastUtil.show("已解除禁言");
        dialog.muteIcon.setImageResource(R.drawable.icon_mute_dialog);
        dialog.muteText.setText("禁言");
    }
}
