/*
 * Debounced click handler for the winning record popup that forwards each accepted click to its
 * onViewClicked method.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.smashEgg.views.WinningRecordPupop;
import com.live.jk.smashEgg.views.WinningRecordPupop_ViewBinding;

public class WinningRecordClickListener2 extends DebouncingOnClickListener {
  public final WinningRecordPupop popup;

  public WinningRecordClickListener2(@NonNull WinningRecordPupop_ViewBinding viewBinding,
      @NonNull WinningRecordPupop popup) {
    this.popup = popup;
  }

  @Override
  public void doClick(@NonNull View view) {
    popup.onViewClicked();
  }
}
