/*
 * Click handler for the rules entry of SmashEggActivity. A tap that gets past the debounce calls
 * linIntroduce.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.smashEgg.views.SmashEggActivity;
import com.live.jk.smashEgg.views.SmashEggActivity_ViewBinding;

/**
 * Opens the rules of the game (egg_introduce).
 */
public class IntroduceClickListener extends DebouncingOnClickListener {
    /**
     * This is the only state kept; every accepted click goes to this activity.
     */
    public final SmashEggActivity activity;

    /**
     * The binding argument is not kept; clicks are debounced by the base class.
     */
    public IntroduceClickListener(SmashEggActivity_ViewBinding viewBinding, SmashEggActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.linIntroduce();
    }
}
