/*
 * Reads the user info and follow icon from either room person card when it is built. The card's
 * fields must therefore be set before the request starts. Success updates the cache and the icon
 * and then posts the event.
 */
package unnamed;

import android.widget.ImageView;

import com.live.hhwjy.R;
import com.live.jk.baselibrary.net.observer.BaseObserver;
import com.live.jk.net.response.RoomUserInfoResponse;

/**
 * Unfollow succeeded: the cached status and the follow icon of the card switch back, and
 * EventMessage(1) tells open screens that the follow state changed (as AttentionObserver does).
 */
public class CancelAttentionObserver extends BaseObserver {
    public final RoomUserInfoResponse userInfo;
    public final ImageView attentionView;

    /**
     * Only the references are kept, not the card; RoomPersonDialog's attentionIcon and
     * RoomPersonDialog2's attentionView end up in the same field.
     */
    public CancelAttentionObserver(RoomPersonDialog dialog) {
        userInfo = dialog.userInfo;
        attentionView = dialog.attentionIcon;
    }

    public CancelAttentionObserver(RoomPersonDialog2 dialog) {
        userInfo = dialog.userInfo;
        attentionView = dialog.attentionView;
    }

    @Override
    public void success() {
        ToastUtil.show("取消关注成功");
        // 0 marks not followed in the cached status, matching the unattention icon set on the next
        // line.
        userInfo.getStatus().setAttention(0);
        attentionView.setImageResource(R.drawable.ic_dialog_unattention);
        ImageLoader.postEvent(new EventMessage(1));
    }
}
