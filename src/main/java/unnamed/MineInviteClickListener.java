/*
 * Debounced click handler that sends each click on the invite entry to MineFragment's
 * clickInviteMakeMoney. The binding argument is not kept.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.mine.views.fragment.MineFragment;
import com.live.jk.mine.views.fragment.MineFragment_ViewBinding;

public class MineInviteClickListener extends DebouncingOnClickListener {
    public final MineFragment fragment;

    public MineInviteClickListener(MineFragment_ViewBinding fragment_ViewBinding, MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.clickInviteMakeMoney();
    }
}
