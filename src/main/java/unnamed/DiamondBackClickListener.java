/*
 * Routes a debounced click to back() on the DiamondToMoneyActivity captured at construction.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.mine.views.activity.DiamondToMoneyActivity;
import com.live.jk.mine.views.activity.DiamondToMoneyActivity_ViewBinding;

/**
 * ButterKnife's debouncing base drops repeat clicks that arrive while an earlier click is still
 * pending, so a quick double tap does not call back() twice.
 */
public class DiamondBackClickListener extends DebouncingOnClickListener {
    public final DiamondToMoneyActivity activity;

    public DiamondBackClickListener(DiamondToMoneyActivity_ViewBinding diamondToMoneyActivity_viewBinding, DiamondToMoneyActivity diamondToMoneyActivity) {
        activity = diamondToMoneyActivity;
    }

    @Override
    public void doClick(View view) {
        activity.back();
    }
}
