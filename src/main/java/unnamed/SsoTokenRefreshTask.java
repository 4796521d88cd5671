/*
 * Waits 60 seconds, then, if c() on the SDK returns true, calls a(sdk, value, 2), using a(sdk).a
 * when it is non-empty and b(sdk) otherwise. An interruption or any other exception ends the task
 * silently.
 */
package unnamed;

import android.text.TextUtils;

import com.weibo.ssosdk.WeiboSsoSdk;

public class SsoTokenRefreshTask implements Runnable
{
    public final WeiboSsoSdk sdk;

    public SsoTokenRefreshTask(WeiboSsoSdk sdk) {
        this.sdk = sdk;
    }

    @Override
    public void run() {
        try {
            Thread.sleep(60000L);
            if (!WeiboSsoSdk.c(this.sdk)) {
                return;
            }
            String value;
            if ((WeiboSsoSdk.a(this.sdk) != null) && (!TextUtils.isEmpty(WeiboSsoSdk.a(this.sdk).a)))
                value = WeiboSsoSdk.a(this.sdk).a;
            else {
                value = WeiboSsoSdk.b(this.sdk);
            }
            WeiboSsoSdk.a(this.sdk, value, 2);
        } catch (Exception e) {
        }
    }
}
