/*
 * Debounced click listener that forwards the clicked view to SmashEggPopup.onViewClicked. The
 * view-binding argument is not stored.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.smashEgg.views.SmashEggPopup;
import com.live.jk.smashEgg.views.SmashEggPopup_ViewBinding;

public class RbTenTimeClickListener extends DebouncingOnClickListener {

    public final SmashEggPopup popup;

    public RbTenTimeClickListener(SmashEggPopup_ViewBinding target, SmashEggPopup popup) {
        this.popup = popup;
    }

    @Override
    public void doClick(View view) {
        popup.onViewClicked(view);
    }
}
