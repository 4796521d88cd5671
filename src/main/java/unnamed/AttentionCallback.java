/*
 * Handles a successful follow request from OneToOneEndActivity: a toast first, then the screen's
 * following flag and its icon are updated.
 */
package unnamed;

import com.live.hhwjy.R;
import com.live.jk.baselibrary.net.observer.BaseObserver;
import com.live.jk.single.views.OneToOneEndActivity;

/**
 * Follow from the call-end screen succeeded; the icon follows the screen's own mapping (following shows ic_attention).
 */
public class AttentionCallback extends BaseObserver {
    public final OneToOneEndActivity activity;

    public AttentionCallback(OneToOneEndActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success() {
        ToastUtil.show("关注成功");
        // The activity's static accessors are the way to reach its following flag and its icon
        // view.
        OneToOneEndActivity.setFollowing(activity, true);
        OneToOneEndActivity.getImgAttention(activity).setImageResource(R.drawable.ic_attention);
    }
}
