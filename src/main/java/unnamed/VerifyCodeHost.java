/*
 * When a network call succeeds, starts a new VerifyCodeTimer built around this observer with 60000
 * and 1000 ms; each success starts another timer.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseObserver;
import com.live.jk.phone_rebind.ReBindPhoneActivity;

public class VerifyCodeHost extends BaseObserver {
    public final ReBindPhoneActivity activity;

    public VerifyCodeHost(ReBindPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success() {
        new VerifyCodeTimer(this, 60000L, 1000L).start();
    }
}
