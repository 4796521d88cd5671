/*
 * Serves both room card dialogs. Each constructor copies that dialog's mic icon and text views,
 * and success() shows a toast and changes only those two views.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import com.live.hhwjy.R;
import com.live.jk.baselibrary.net.observer.BaseObserver;

/**
 * Admin opened the user's microphone; the card's mic button then offers to close it.
 */
public class OpenMicObserver extends BaseObserver {
    public final ImageView micIcon;
    public final TextView micText;

    public OpenMicObserver(RoomPersonDialog dialog) {
        // The views are captured here, so later changes to the dialog's fields do not reach this
        // observer.
        micIcon = dialog.micIcon;
        micText = dialog.micText;
    }

    public OpenMicObserver(RoomPersonDialog2 dialog) {
        micIcon = dialog.micIcon;
        micText = dialog.micText;
    }

    @Override
    public void success() {
        ToastUtil.show("已开麦");
        micIcon.setImageResource(R.drawable.icon_mic_close_dialog);
        micText.setText("闭麦");
    }
}
