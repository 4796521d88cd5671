/*
 * Debounced click handler for the mine fragment that calls its clickComplaint method, with rapid
 * repeat taps filtered by the base listener.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.mine.views.fragment.MineFragment;
import com.live.jk.mine.views.fragment.MineFragment_ViewBinding;

public class MineComplaintClickListener extends DebouncingOnClickListener {
  public final MineFragment fragment;

  public MineComplaintClickListener(@NonNull MineFragment_ViewBinding viewBinding,
      @NonNull MineFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void doClick(@NonNull View view) {
    fragment.clickComplaint();
  }
}
