/*
 * When the phone rebind request succeeds, starts a RebindCountDownTimer built with this observer,
 * 60000 and 1000. A new timer starts on every success.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseObserver;
import com.live.jk.phone_rebind.ReBindPhoneActivity;

public class RebindPhoneObserver extends BaseObserver {
    public final ReBindPhoneActivity activity;

    public RebindPhoneObserver(ReBindPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success() {
        new RebindCountDownTimer(this, 60000L, 1000L).start();

    }

}
