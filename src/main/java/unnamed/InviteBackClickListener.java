/*
 * Debounced click handler that sends the invite activity back.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.mine.views.activity.InviteActivity;
import com.live.jk.mine.views.activity.InviteActivity_ViewBinding;

public class InviteBackClickListener extends DebouncingOnClickListener {
    public final InviteActivity activity;

    public InviteBackClickListener(InviteActivity_ViewBinding target, InviteActivity activity) {
        this.activity = activity;
    }

    /**
     * Reached only after the base class's debounce check lets the click through.
     */
    @Override
    public void doClick(View view) {
        activity.back();
    }
}
