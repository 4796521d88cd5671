/*
 * Forwards a debounced tap on the bound view to NameAuthActivity.imgHoldCard(); butterknife's base
 * class drops taps that follow an accepted one too closely.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.name_auth.view.NameAuthActivity;
import com.live.jk.name_auth.view.NameAuthActivity_ViewBinding;

/**
 * Debounced click on the hand-held ID card photo of the real-name form; opens the picker for it. The binding argument is not kept.
 */
public class HoldCardClickListener extends DebouncingOnClickListener {
    public final NameAuthActivity activity;

    public HoldCardClickListener(NameAuthActivity_ViewBinding binding, NameAuthActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The activity's handler decides what opens; nothing here depends on which view was
        // tapped.
        activity.imgHoldCard();
    }
}
