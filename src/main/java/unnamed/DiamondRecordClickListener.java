/*
 * Debounced click handler that sends a tap on the diamond exchange record entry to
 * DiamondToMoneyActivity.clickDiamondToMoneyRecord; its base class filters rapid repeat taps
 * before doClick runs.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.mine.views.activity.DiamondToMoneyActivity;
import com.live.jk.mine.views.activity.DiamondToMoneyActivity_ViewBinding;

// 钻石兑换记录点击事件
public class DiamondRecordClickListener extends DebouncingOnClickListener {
    public final DiamondToMoneyActivity activity;

    public DiamondRecordClickListener(DiamondToMoneyActivity_ViewBinding diamondToMoneyActivity_viewBinding, DiamondToMoneyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.clickDiamondToMoneyRecord();
    }
}
