/*
 * Debounced click handler that forwards accepted clicks to clickEdit() on the MineFragment given
 * at construction; closely spaced repeat clicks are dropped by the base class.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.mine.views.fragment.MineFragment;
import com.live.jk.mine.views.fragment.MineFragment_ViewBinding;

public class MineFragmentEditClickListener extends DebouncingOnClickListener {
  public final MineFragment fragment;

  public MineFragmentEditClickListener(MineFragment_ViewBinding binding, MineFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.clickEdit();
  }
}
