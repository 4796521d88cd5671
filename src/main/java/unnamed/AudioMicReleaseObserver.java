/*
 * Shows only a toast on success; failures get BaseObserver's default handling, and no seat state
 * changes here.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseObserver;
import com.live.jk.widget.AudioMicLayout;

/**
 * Result of cancelling a seat countdown; the seat was already reset locally by releaseMic.
 */
public class AudioMicReleaseObserver extends BaseObserver {
    public final AudioMicLayout layout;

    public AudioMicReleaseObserver(AudioMicLayout layout) {
        this.layout = layout;
    }

    @Override
    public void success() {
        ToastUtil.show("已取消倒计时");
    }
}
