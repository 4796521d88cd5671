package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.mine.views.activity.PayActivity;
import com.live.jk.mine.views.activity.PayActivity_ViewBinding;

/**
 * Debounced click that calls back() on the activity. The binding argument is not kept.
 */
public class PayBackClickListener extends DebouncingOnClickListener {
    /**
     * Set once in the constructor; each accepted tap calls back() on this activity.
     */
    public final PayActivity activity;

    /**
     * Hands a tap on the recharge screen's back button to the activity; butterknife's inherited
     * onClick filters out rapid repeated taps before doClick runs.
     */
    public PayBackClickListener(PayActivity_ViewBinding binding, PayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.back();
    }
}
