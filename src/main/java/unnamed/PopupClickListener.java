/*
 * Forwards clicks to the popup's onViewClicked, after the debouncing base class has filtered rapid
 * repeated taps. The binding argument is accepted but not kept.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.smashEgg.views.SmashEggPopup;
import com.live.jk.smashEgg.views.SmashEggPopup_ViewBinding;

public class PopupClickListener extends DebouncingOnClickListener {
    public final SmashEggPopup target;

    public PopupClickListener(SmashEggPopup_ViewBinding binding, SmashEggPopup finder) {
        this.target = finder;
    }

    @Override
    public void doClick(View view) {
        this.target.onViewClicked(view);
    }
}
