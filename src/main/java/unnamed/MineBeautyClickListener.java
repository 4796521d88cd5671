/*
 * Debounced click listener that calls clickBeauty() on the mine fragment for each click let
 * through, regardless of which view was tapped.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.mine.views.fragment.MineFragment;
import com.live.jk.mine.views.fragment.MineFragment_ViewBinding;

public class MineBeautyClickListener extends DebouncingOnClickListener {
    public final MineFragment target;

    public MineBeautyClickListener(MineFragment_ViewBinding mineFragment_ViewBinding, MineFragment mineFragment) {
        this.target = mineFragment;
    }

    /**
     * Rapid repeat taps are filtered out by the debouncing base class.
     */
    @Override // butterknife.internal.DebouncingOnClickListener
    public void doClick(View view) {
        this.target.clickBeauty();
    }
}
