/*
 * Butter Knife click binding for SmashEggActivity. The activity is kept at construction, and each
 * click that passes the debounce runs its linSet method; the clicked view is not used.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.smashEgg.views.SmashEggActivity;
import com.live.jk.smashEgg.views.SmashEggActivity_ViewBinding;

/**
 * Click on the egg settings icon (img_egg_set).
 */
public class EggSetClickListener extends DebouncingOnClickListener {
    public final SmashEggActivity activity;

    /**
     * The binding argument is not kept; clicks are debounced by the base class.
     */
    public EggSetClickListener(SmashEggActivity_ViewBinding viewBinding, SmashEggActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.linSet();
    }
}
