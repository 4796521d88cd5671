/*
 * Applies a pick from the anchor coin picker: the chosen row's config entry sets the presenter's
 * anchor coin and rewrites the per-minute label.
 */
package unnamed;

import android.view.View;

import com.live.jk.mine.entity.SetConfigResponse;
import com.live.jk.mine.views.activity.SettingActivity;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

public class AnchorSelectListener implements OnOptionsSelectListener {
    public final SettingActivity activity;

    public AnchorSelectListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOptionsSelect(int options1, int option2, int options3, View v) {
        // Only the first wheel index is used, and it must lie within the coin config list or get
        // throws.
        SetConfigResponse bean = SettingActivity.getCoinConfigs(activity).get(options1);
        SettingActivity.getSettingPresenter(activity).setAnchorCoin(bean.getAnchor_coin());
        // For example, an anchor_coin of 30 is shown as "30金币/分钟".
        SettingActivity.getAnchorCoinText(activity).setText(bean.getAnchor_coin() + "金币/分钟");
    }
}
