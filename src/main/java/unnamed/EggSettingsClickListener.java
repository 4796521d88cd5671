/*
 * Butter Knife click binding inside SmashEggPopup. Unlike the other bindings, it hands the clicked
 * view itself to onViewClicked, so the popup's one click handler receives which view was pressed.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.smashEgg.views.SmashEggPopup;
import com.live.jk.smashEgg.views.SmashEggPopup_ViewBinding;

/**
 * Forwards the award settings button (btn_egg_settings) to the popup.
 */
public class EggSettingsClickListener extends DebouncingOnClickListener {
    public final SmashEggPopup popup;

    /**
     * The binding argument is not kept; clicks are debounced by the base class.
     */
    public EggSettingsClickListener(SmashEggPopup_ViewBinding viewBinding, SmashEggPopup popup) {
        this.popup = popup;
    }

    @Override
    public void doClick(View view) {
        popup.onViewClicked(view);
    }
}
