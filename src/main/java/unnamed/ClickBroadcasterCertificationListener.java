/*
 * Debounced click handler, created with the fragment's view binding, that forwards each accepted
 * click to the fragment's clickBroadcasterCertification.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.mine.views.fragment.MineFragment;
import com.live.jk.mine.views.fragment.MineFragment_ViewBinding;

public class ClickBroadcasterCertificationListener extends DebouncingOnClickListener {
    public final MineFragment fragment;

    public ClickBroadcasterCertificationListener(MineFragment_ViewBinding viewBinding, MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {
        fragment.clickBroadcasterCertification();
    }
}
