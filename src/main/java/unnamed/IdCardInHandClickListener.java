/*
 * Forwards a debounced tap on the bound view to IdCardCertActivity.clickInHand(); butterknife's
 * base class drops taps that come right after an accepted one.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.mine.views.activity.IdCardCertActivity;
import com.live.jk.mine.views.activity.IdCardCertActivity_ViewBinding;

/**
 * Debounced click on the hand-held ID card photo; opens the gallery for it. The binding argument is not kept.
 */
public class IdCardInHandClickListener extends DebouncingOnClickListener {
    public final IdCardCertActivity activity;

    public IdCardInHandClickListener(IdCardCertActivity_ViewBinding binding, IdCardCertActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Which view was tapped is not checked; the activity handles it.
        activity.clickInHand();
    }
}
