/*
 * Debounced click listener that forwards each click the base class lets through to the personal
 * activity's back() method, whatever view was clicked.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.broadcaster.views.activity.PersonalActivity;
import com.live.jk.broadcaster.views.activity.PersonalActivity_ViewBinding;

public class BackClickListener extends DebouncingOnClickListener {
    public final PersonalActivity target;

    public BackClickListener(PersonalActivity_ViewBinding right, PersonalActivity activity) {
        this.target = activity;
    }

    /**
     * Rapid repeat taps are dropped by the debouncing base class before reaching here.
     */
    @Override // butterknife.internal.DebouncingOnClickListener
    public void doClick(View view) {
        this.target.back();
    }
}
