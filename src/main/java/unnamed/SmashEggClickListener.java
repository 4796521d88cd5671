/*
 * Debounced click handler that passes the clicked view to the smash-egg popup's onViewClicked. The
 * view-binding argument is not kept.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.smashEgg.views.SmashEggPopup;
import com.live.jk.smashEgg.views.SmashEggPopup_ViewBinding;

public class SmashEggClickListener extends DebouncingOnClickListener {
    public final SmashEggPopup popup;

    public SmashEggClickListener(SmashEggPopup_ViewBinding smashEggPopup_ViewBinding, SmashEggPopup smashEggPopup) {
        this.popup = smashEggPopup;
    }

    @Override
    public void doClick(View view) {
        popup.onViewClicked(view);
    }
}
