/*
 * Attached by OneToOneChatActivity's view binding; a click switches the call's camera through the
 * activity. The binding passed in is ignored, and only the activity is kept.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.single.views.OneToOneChatActivity;
import com.live.jk.single.views.OneToOneChatActivity_ViewBinding;

public class SwitchCameraListener extends DebouncingOnClickListener {
    /**
     * Holding the activity keeps it alive for as long as the view holds this listener.
     */
    public final OneToOneChatActivity target;

    public SwitchCameraListener(OneToOneChatActivity_ViewBinding binding, OneToOneChatActivity target) {
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        // The debouncing base drops rapid repeat clicks, so a double tap runs this once.
        target.switchCamera();
    }
}
