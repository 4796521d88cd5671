/*
 * Passes a debounced click on the broadcaster tab area to MainActivity's clickBroadcaster().
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.main.views.activity.MainActivity;
import com.live.jk.main.views.activity.MainActivity_ViewBinding;

/**
 * Debounced click on the broadcaster tab area; it shows tab 1.
 */
public class BroadcasterClickListener extends DebouncingOnClickListener {
    public final MainActivity target;

    public BroadcasterClickListener(MainActivity_ViewBinding binding, MainActivity target) {
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        // Debouncing drops repeat taps until the main thread re-enables the listener.
        target.clickBroadcaster();
    }
}
