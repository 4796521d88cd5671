/*
 * Butter Knife click binding on NameAuthActivity. The activity is stored once, and each click let
 * through by DebouncingOnClickListener calls its clickFront method, whichever view was clicked.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.name_auth.view.NameAuthActivity;
import com.live.jk.name_auth.view.NameAuthActivity_ViewBinding;

/**
 * Debounced click on the ID card front photo of the real-name form; opens the picker for it. The binding argument is not kept.
 */
public class FrontCardClickListener extends DebouncingOnClickListener {
    public final NameAuthActivity activity;

    public FrontCardClickListener(NameAuthActivity_ViewBinding binding, NameAuthActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.clickFront();
    }
}
