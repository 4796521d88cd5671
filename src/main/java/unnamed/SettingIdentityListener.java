/*
 * Debounced click listener on the settings screen that opens the identity screen through
 * activity.toIdentity. The binding argument is accepted but not kept.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.mine.views.activity.SettingActivity;
import com.live.jk.mine.views.activity.SettingActivity_ViewBinding;

public class SettingIdentityListener extends DebouncingOnClickListener {
    public final SettingActivity activity;

    public SettingIdentityListener(SettingActivity_ViewBinding binding, SettingActivity settingActivity) {
        super();
        activity = settingActivity;
    }


    @Override
    public void doClick(View view) {
        activity.toIdentity();
    }
}
