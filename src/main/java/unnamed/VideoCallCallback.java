/*
 * Observer for a video call request whose success handler only casts the result to SingleConnect;
 * any other result type throws ClassCastException.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.broadcaster.views.activity.PersonalActivity;
import com.live.jk.single.entity.SingleConnect;

public class VideoCallCallback extends BaseEntityObserver {
    public VideoCallCallback(PersonalActivity personalActivity) {
    }

    @Override
    public void success(Object obj) {
        SingleConnect connect = (SingleConnect) obj;
    }

}
