/*
 * Routes a debounced click to clickGetVerCode() on the LoginActivity captured at construction.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.login.views.activity.LoginActivity;
import com.live.jk.login.views.activity.LoginActivity_ViewBinding;

/**
 * The debouncing base drops repeat clicks that arrive before the earlier one has been handled.
 */
public class GetVerCodeClickListener extends DebouncingOnClickListener {
    public final LoginActivity activity;

    public GetVerCodeClickListener(LoginActivity_ViewBinding loginActivity_viewBinding, LoginActivity loginActivity) {
        activity = loginActivity;
    }

    @Override
    public void doClick(View view) {
        activity.clickGetVerCode();
    }
}
