/*
 * Ties the wallet screen's withdrawal record entry to WalletActivity.toWithDrawRecord().
 * DebouncingOnClickListener drops rapid repeat taps, so a quick burst of taps calls it only once.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.mine.views.activity.WalletActivity;
import com.live.jk.mine.views.activity.WalletActivity_ViewBinding;

/**
 * Debounced click that calls toWithDrawRecord() on the activity. The binding argument is not kept.
 */
public class WalletWithdrawRecordClickListener extends DebouncingOnClickListener {
    public final WalletActivity activity;

    public WalletWithdrawRecordClickListener(WalletActivity_ViewBinding binding, WalletActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.toWithDrawRecord();
    }
}
