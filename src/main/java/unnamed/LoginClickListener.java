/*
 * Debounced click handler on the login screen that sends a tap to LoginActivity.clickVerCodeLogin,
 * after its base class filters rapid repeat taps.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.login.views.activity.LoginActivity;
import com.live.jk.login.views.activity.LoginActivity_ViewBinding;

public class LoginClickListener extends DebouncingOnClickListener {
    public final LoginActivity activity;

    public LoginClickListener(LoginActivity_ViewBinding loginActivity_viewBinding, LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // 验证码登录
        activity.clickVerCodeLogin();
    }
}
