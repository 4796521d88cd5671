/*
 * Attached by SmashEggActivity's view binding. Butterknife's debouncing base re-arms one shared
 * flag by a post, so a rapid double tap calls smashOne() only once.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.smashEgg.views.SmashEggActivity;
import com.live.jk.smashEgg.views.SmashEggActivity_ViewBinding;

/**
 * Smashes one egg (smash_one).
 */
public class SmashOneClickListener extends DebouncingOnClickListener {
    /**
     * The clicked view is not passed on; the activity decides what one smash needs.
     */
    public final SmashEggActivity activity;

    /**
     * The binding argument is not kept; clicks are debounced by the base class.
     */
    public SmashOneClickListener(SmashEggActivity_ViewBinding viewBinding, SmashEggActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.smashOne();
    }
}
