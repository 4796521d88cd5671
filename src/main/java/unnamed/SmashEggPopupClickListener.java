/*
 * Debounced click handler that passes the clicked view itself to the popup's onViewClicked, so the
 * popup can tell which view was tapped. The binding argument is not kept.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.smashEgg.views.SmashEggPopup;
import com.live.jk.smashEgg.views.SmashEggPopup_ViewBinding;

public class SmashEggPopupClickListener extends DebouncingOnClickListener {
   public final SmashEggPopup target;

   public SmashEggPopupClickListener(SmashEggPopup_ViewBinding targetBinding, SmashEggPopup target) {
      this.target = target;
   }

   @Override
   public void doClick(View view) {
      this.target.onViewClicked(view);
   }
}
