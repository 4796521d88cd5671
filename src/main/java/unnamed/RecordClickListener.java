/*
 * Routes one debounced tap on the egg record view to two SmashEggActivity actions, so one listener
 * serves a view bound to both handlers. Only the activity is held.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.smashEgg.views.SmashEggActivity;
import com.live.jk.smashEgg.views.SmashEggActivity_ViewBinding;

/**
 * egg_record carries both menu and eggRecord; both run, in the order the source declares them.
 */
public class RecordClickListener extends DebouncingOnClickListener {
    public final SmashEggActivity activity;

    /**
     * The binding argument is not kept; clicks are debounced by the base class.
     */
    public RecordClickListener(SmashEggActivity_ViewBinding viewBinding, SmashEggActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.menu();
        activity.eggRecord();
    }
}
