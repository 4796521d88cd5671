/*
 * Passes the fragment manager and the behavior flag straight to FragmentPagerAdapter. The flag
 * decides which pages reach the resumed state, for example only the shown page with
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT.
 */
package unnamed;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/**
 * Base of the room screens' page adapters (chat / seats / online list); subclasses supply the
 * pages through getCount and getItem.
 */
public abstract class BaseFragmentPagerAdapter extends FragmentPagerAdapter {

    public BaseFragmentPagerAdapter(FragmentManager fm, int behavior) {
        super(fm, behavior);
    }
}
