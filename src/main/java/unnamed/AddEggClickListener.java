/*
 * Sends a debounced tap on the add-hammer image to SmashEggActivity.imgPurchaseEgg(). The tap is
 * ignored while ButterKnife's shared debounce flag is off.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.smashEgg.views.SmashEggActivity;
import com.live.jk.smashEgg.views.SmashEggActivity_ViewBinding;

/**
 * Opens the hammer purchase dialog (img_add_egg).
 */
public class AddEggClickListener extends DebouncingOnClickListener {
    public final SmashEggActivity activity;

    /**
     * The binding argument is not kept; clicks are debounced by the base class.
     */
    public AddEggClickListener(SmashEggActivity_ViewBinding viewBinding, SmashEggActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Runs on the main thread, once for each accepted tap.
        activity.imgPurchaseEgg();
    }
}
