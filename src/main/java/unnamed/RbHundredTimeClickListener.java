/*
 * Debounced click handler bound to a SmashEggPopup control; each accepted click is passed, with
 * its view, to the popup's onViewClicked.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.smashEgg.views.SmashEggPopup;
import com.live.jk.smashEgg.views.SmashEggPopup_ViewBinding;

public class RbHundredTimeClickListener extends DebouncingOnClickListener {
    public final SmashEggPopup popup;

    public RbHundredTimeClickListener(SmashEggPopup_ViewBinding smashEggPopup_viewBinding, SmashEggPopup smashEggPopup) {
        popup = smashEggPopup;
    }

    @Override
    public void doClick(View view)
    {
        popup.onViewClicked(view);
    }
}
