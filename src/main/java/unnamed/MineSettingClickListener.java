/*
 * Debounced click handler that opens settings through the mine fragment's clickSetting.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.mine.views.fragment.MineFragment;
import com.live.jk.mine.views.fragment.MineFragment_ViewBinding;

public class MineSettingClickListener extends DebouncingOnClickListener {
    public final MineFragment fragment;

    public MineSettingClickListener(MineFragment_ViewBinding target, MineFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Reached only after the base class's debounce check lets the click through.
     */
    @Override
    public void doClick(View view) {
        fragment.clickSetting();
    }
}
