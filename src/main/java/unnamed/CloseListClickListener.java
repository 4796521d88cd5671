/*
 * Debounced click handler that forwards a tap to the personal activity's clickCloseList.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.broadcaster.views.activity.PersonalActivity;
import com.live.jk.broadcaster.views.activity.PersonalActivity_ViewBinding;

public class CloseListClickListener extends DebouncingOnClickListener {
    public final PersonalActivity activity;

    public CloseListClickListener(PersonalActivity_ViewBinding target, PersonalActivity activity) {
        this.activity = activity;
    }

    /**
     * Reached only after the base class's debounce check lets the click through.
     */
    @Override
    public void doClick(View view) {
        activity.clickCloseList();
    }
}
