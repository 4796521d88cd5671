/*
 * Observer for the close-mic request, usable from either person dialog. Each constructor copies
 * that dialog's mic icon and mic text views, so success needs nothing else from the dialog. On
 * success it toasts and switches the button to its open-mic look.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import com.live.hhwjy.R;
import com.live.jk.baselibrary.net.observer.BaseObserver;

/**
 * Admin closed the user's microphone; the card's mic button then offers to open it.
 */
public class CloseMicObserver extends BaseObserver {
    public final ImageView micIcon;
    public final TextView micText;

    public CloseMicObserver(RoomPersonDialog dialog) {
        micIcon = dialog.micIcon;
        micText = dialog.micText;
    }

    public CloseMicObserver(RoomPersonDialog2 dialog) {
        micIcon = dialog.micIcon;
        micText = dialog.micText;
    }

    @Override
    public void success() {
        ToastUtil.show("已闭麦");
        micIcon.setImageResource(R.drawable.icon_mic_open_dialog);
        micText.setText("开麦");
    }
}
