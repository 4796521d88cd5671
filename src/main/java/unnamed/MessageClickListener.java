/*
 * Click listener for the main screen's message tab. The debouncing base drops rapid repeat taps
 * before doClick hands the tap to the activity.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.main.views.activity.MainActivity;
import com.live.jk.main.views.activity.MainActivity_ViewBinding;

/**
 * Debounced click on the message tab area; it shows tab 2 and hides the red dot.
 */
public class MessageClickListener extends DebouncingOnClickListener {
    public final MainActivity target;

    public MessageClickListener(MainActivity_ViewBinding binding, MainActivity target) {
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.clickMessage();
    }
}
