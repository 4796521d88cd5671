/*
 * Debounced handler for the hammer count view of the smash-egg popup. Every click that gets
 * through is passed, with the clicked view, to the popup's onViewClicked. The popup and nothing
 * here decides what the click does.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.smashEgg.views.SmashEggPopup;
import com.live.jk.smashEgg.views.SmashEggPopup_ViewBinding;

/**
 * Forwards the hammer count (tv_egg_number, opens the purchase popup) to the popup.
 */
public class TvEggNumberClickListener extends DebouncingOnClickListener {
    public final SmashEggPopup popup;

    /**
     * The binding argument is not kept; clicks are debounced by the base class.
     */
    public TvEggNumberClickListener(SmashEggPopup_ViewBinding viewBinding, SmashEggPopup popup) {
        this.popup = popup;
    }

    @Override
    public void doClick(View view) {
        popup.onViewClicked(view);
    }
}
