/*
 * Click handler for the settings screen that forwards each debounced click to
 * SettingActivity.checkUpdate(); it keeps only the activity, not the view binding passed alongside
 * it.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.mine.views.activity.SettingActivity;
import com.live.jk.mine.views.activity.SettingActivity_ViewBinding;

public class SettingUpdateListener extends DebouncingOnClickListener {

    public final SettingActivity activity;

    public SettingUpdateListener(SettingActivity_ViewBinding settingActivity_viewBinding, SettingActivity settingActivity) {
        activity = settingActivity;
    }

    @Override
    public void doClick(View view) {
        activity.checkUpdate();
    }

}
