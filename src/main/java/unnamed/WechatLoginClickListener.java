/*
 * Sends taps on the login screen's WeChat icon to LoginActivity.clickLoginByWechat().
 * DebouncingOnClickListener drops rapid repeat taps, so a quick burst of taps starts only one
 * login attempt.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.login.views.activity.LoginActivity;
import com.live.jk.login.views.activity.LoginActivity_ViewBinding;

/**
 * Debounced click on the WeChat login icon; the view binding argument is not kept.
 */
public class WechatLoginClickListener extends DebouncingOnClickListener {
    public final LoginActivity target;

    public WechatLoginClickListener(LoginActivity_ViewBinding binding, LoginActivity target) {
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.clickLoginByWechat();
    }
}
