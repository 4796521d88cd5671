/*
 * Forwards a debounced tap to SettingActivity.registerItem; the tapped view is not used.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.mine.views.activity.SettingActivity;
import com.live.jk.mine.views.activity.SettingActivity_ViewBinding;

/**
 * Debounced click on the user registration agreement row of the settings. The binding argument is not kept.
 */
public class SettingRegisterListener extends DebouncingOnClickListener {
    public final SettingActivity activity;

    public SettingRegisterListener(SettingActivity_ViewBinding binding, SettingActivity activity) {
        // Only the activity is stored; the listener holds no other state.
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.registerItem();
    }
}
