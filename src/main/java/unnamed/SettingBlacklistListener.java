/*
 * Debounced click handler for the blacklist row in settings: a tap calls
 * SettingActivity.toBlackListActivity, after its base class filters rapid repeat taps.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.mine.views.activity.SettingActivity;
import com.live.jk.mine.views.activity.SettingActivity_ViewBinding;

// 黑名单布局点击事件
public class SettingBlacklistListener extends DebouncingOnClickListener {
    public final SettingActivity activity;

    public SettingBlacklistListener(SettingActivity_ViewBinding settingActivity_viewBinding, SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.toBlackListActivity();
    }
}
