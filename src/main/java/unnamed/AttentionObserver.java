/*
 * Handles a successful follow request from either room profile dialog; each constructor copies
 * that dialog's user info and its follow icon view.
 */
package unnamed;

import com.live.hhwjy.R;
import com.live.jk.baselibrary.net.observer.BaseObserver;

public class AttentionObserver extends BaseObserver {

    public final com.live.jk.net.response.RoomUserInfoResponse userInfo;
    public final android.widget.ImageView attentionView;

    public AttentionObserver(RoomPersonDialog2 dialog) {
        userInfo = dialog.userInfo;
        attentionView = dialog.attentionView;
    }

    public AttentionObserver(RoomPersonDialog dialog) {
        userInfo = dialog.userInfo;
        attentionView = dialog.attentionIcon;
    }

    /**
     * On success it shows a toast, sets the cached attention status to 1, swaps in the attention
     * drawable and posts EventMessage(1) through ImageLoader.
     */
    @Override
    public void success() {
        ToastUtil.show("\u5173\u6ce8\u6210\u529f");
        userInfo.getStatus().setAttention(1);
        attentionView.setImageResource(R.drawable.ic_dialog_attention);
        ImageLoader.postEvent(new EventMessage(1));
    }
}
