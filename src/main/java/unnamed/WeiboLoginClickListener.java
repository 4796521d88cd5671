/*
 * Relays a debounced click from LoginActivity's Weibo icon to clickLoginByWeibo(), holding only
 * the activity.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.login.views.activity.LoginActivity;
import com.live.jk.login.views.activity.LoginActivity_ViewBinding;

/**
 * Debounced click on the Weibo login icon; the view binding argument is not kept.
 */
public class WeiboLoginClickListener extends DebouncingOnClickListener {
    public final LoginActivity target;

    public WeiboLoginClickListener(LoginActivity_ViewBinding binding, LoginActivity target) {
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is ignored; the activity decides what the Weibo login does.
        target.clickLoginByWeibo();
    }
}
