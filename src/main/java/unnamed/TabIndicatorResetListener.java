/*
 * Animator listener for a TabLayout.e instance. When the animation ends, it writes the stored
 * position into the instance's d field and 0 into its e field.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.tabs.TabLayout;

public class TabIndicatorResetListener extends AnimatorListenerAdapter {
    public final TabLayout.e tab;
    public final int position;

    public TabIndicatorResetListener(TabLayout.e indicator, int position) {
        this.tab = indicator;
        this.position = position;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // Assignments happen only on end, so a cancelled animation, which Animator also ends,
        // writes the same values.
        this.tab.d = this.position;
        this.tab.e = 0.0f;
    }
}
