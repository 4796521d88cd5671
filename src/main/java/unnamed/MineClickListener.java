/*
 * Click listener for the main screen's mine tab. The debouncing base filters rapid repeat taps
 * before doClick passes the tap to the activity's clickMine.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.main.views.activity.MainActivity;
import com.live.jk.main.views.activity.MainActivity_ViewBinding;

/**
 * Debounced click on the mine tab area; it shows tab 3.
 */
public class MineClickListener extends DebouncingOnClickListener {
    public final MainActivity target;

    public MineClickListener(MainActivity_ViewBinding binding, MainActivity target) {
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.clickMine();
    }
}
