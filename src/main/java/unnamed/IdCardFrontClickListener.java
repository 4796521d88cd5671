/*
 * Debounced click handler that forwards clicks to the activity's clickFront.
 * DebouncingOnClickListener filters repeated taps before doClick runs, and the binding argument is
 * not kept.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.mine.views.activity.IdCardCertActivity;
import com.live.jk.mine.views.activity.IdCardCertActivity_ViewBinding;

public class IdCardFrontClickListener extends DebouncingOnClickListener {
   public final IdCardCertActivity activity;

   public IdCardFrontClickListener(IdCardCertActivity_ViewBinding binding, IdCardCertActivity activity) {
      this.activity = activity;
   }

   @Override
   public void doClick(View view) {
      this.activity.clickFront();
   }
}
