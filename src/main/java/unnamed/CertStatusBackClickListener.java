/*
 * Binding listener for the certification status screen. The view binding creates it with the
 * activity, and doClick sends each click that the debouncing base lets through to the activity's
 * back().
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.mine.views.activity.CertStatusActivity;
import com.live.jk.mine.views.activity.CertStatusActivity_ViewBinding;

/**
 * Debounced click on the back button of the certification status screen. The binding argument is not kept.
 */
public class CertStatusBackClickListener extends DebouncingOnClickListener {
    public final CertStatusActivity activity;

    public CertStatusBackClickListener(CertStatusActivity_ViewBinding binding, CertStatusActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.back();
    }
}
