/*
 * Forwards a debounced tap to SettingActivity.exit; the tapped view is not used.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.mine.views.activity.SettingActivity;
import com.live.jk.mine.views.activity.SettingActivity_ViewBinding;

/**
 * Debounced click on the log-out button of the settings. The binding argument is not kept.
 */
public class SettingExitListener extends DebouncingOnClickListener {
    public final SettingActivity activity;

    public SettingExitListener(SettingActivity_ViewBinding binding, SettingActivity activity) {
        // Only the activity is stored; the listener holds no other state.
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.exit();
    }
}
