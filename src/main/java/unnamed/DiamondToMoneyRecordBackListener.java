/*
 * Click handler created by the exchange-record screen's view binding. It keeps a strong reference
 * to the activity for as long as the view holds the listener.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.mine.views.activity.DiamondToMoneyRecordActivity;
import com.live.jk.mine.views.activity.DiamondToMoneyRecordActivity_ViewBinding;

/**
 * Debounced click that calls back() on the activity. The binding argument is not kept.
 */
public class DiamondToMoneyRecordBackListener extends DebouncingOnClickListener {
    public final DiamondToMoneyRecordActivity activity;

    public DiamondToMoneyRecordBackListener(DiamondToMoneyRecordActivity_ViewBinding binding, DiamondToMoneyRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The debouncing base drops rapid repeats, so one burst of taps runs back() once.
        activity.back();
    }
}
