/*
 * Sends a tap on the Mine page's intimacy entry to the fragment. Debouncing is inherited from
 * butterknife, which calls doClick only for taps it does not swallow.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.mine.views.fragment.MineFragment;
import com.live.jk.mine.views.fragment.MineFragment_ViewBinding;

/**
 * Debounced click that calls clickIntimacy() on the fragment. The binding argument is not kept.
 */
public class MineIntimacyClickListener extends DebouncingOnClickListener {
    /**
     * Fixed at construction; each accepted tap calls this fragment and nothing else.
     */
    public final MineFragment fragment;

    public MineIntimacyClickListener(MineFragment_ViewBinding binding, MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.clickIntimacy();
    }
}
