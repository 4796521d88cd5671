/*
 * Sends a debounced tap on the login icon to the activity's clickLoginByQQ(). Repeat taps that
 * arrive before the base class re-enables clicks are dropped.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.login.views.activity.LoginActivity;
import com.live.jk.login.views.activity.LoginActivity_ViewBinding;

/**
 * Debounced click on the QQ login icon; the view binding argument is not kept.
 */
public class QqLoginClickListener extends DebouncingOnClickListener {
    public final LoginActivity target;

    public QqLoginClickListener(LoginActivity_ViewBinding binding, LoginActivity target) {
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.clickLoginByQQ();
    }
}
