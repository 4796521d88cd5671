package unnamed;

import com.live.hhwjy.R;
import com.live.jk.baselibrary.net.observer.BaseObserver;

public class AttentionObserver extends BaseObserver {

    public final RoomPersonDialog2 profileView;

    public AttentionObserver(RoomPersonDialog2 dialog) {
        profileView = dialog;
    }

    /**
     * Sets attention to 1 on the cached user info, swaps the icon and posts EventMessage(1).
     */
    @Override
    public void success() {
        ToastUtil.show("\u5173\u6ce8\u6210\u529f");
        RoomPersonDialog2.getUserInfo(profileView).getStatus().setAttention(1);
        RoomPersonDialog2.getAttentionView(profileView).setImageResource(R.drawable.ic_dialog_attention);
        ImageLoader.postEvent(new EventMessage(1));
    }
}
