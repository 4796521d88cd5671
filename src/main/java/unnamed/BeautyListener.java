/*
 * Forwards each click that the debouncing base class accepts to the one-to-one chat activity's
 * beauty() method.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.single.views.OneToOneChatActivity;
import com.live.jk.single.views.OneToOneChatActivity_ViewBinding;

public class BeautyListener extends DebouncingOnClickListener {

    public final OneToOneChatActivity activity;

    public BeautyListener(OneToOneChatActivity_ViewBinding oneToOneChatActivity_viewBinding, OneToOneChatActivity activity) {
        this.activity = activity;
    }

    /**
     * The base class filters out rapid repeat clicks before they reach this method.
     */
    @Override
    public void doClick(View view) {
        this.activity.beauty();
    }
}
