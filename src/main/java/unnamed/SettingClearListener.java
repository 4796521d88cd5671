/*
 * Routes a debounced click to clear() on the SettingActivity captured at construction.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.mine.views.activity.SettingActivity;
import com.live.jk.mine.views.activity.SettingActivity_ViewBinding;

/**
 * The debouncing base drops repeat clicks that arrive before the earlier one has been handled.
 */
public class SettingClearListener extends DebouncingOnClickListener {
    public final SettingActivity activity;

    public SettingClearListener(SettingActivity_ViewBinding settingActivity_viewBinding, SettingActivity settingActivity) {
        activity = settingActivity;
    }

    @Override
    public void doClick(View view) {
        activity.clear();
    }
}
