/*
 * Binding listener on the main screen. The view binding builds it with the activity, and each
 * click the debouncing base accepts goes to close().
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.main.views.activity.MainActivity;
import com.live.jk.main.views.activity.MainActivity_ViewBinding;

/**
 * Debounced click on the minimized room's close button; it leaves the current room.
 */
public class CloseClickListener extends DebouncingOnClickListener {
    public final MainActivity target;

    public CloseClickListener(MainActivity_ViewBinding binding, MainActivity target) {
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.close();
    }
}
