/*
 * Supplies the search screen's pager with the fragments it was given, in list order, with no
 * fragments created here.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of the search results: the user page first, then the room page.
 */
public class SearchPagerAdapter extends FragmentPagerAdapter {
    public final List<Fragment> fragments;

    public SearchPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        // With this behaviour only the visible page reaches the resumed state; the other pages
        // stay merely started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // A null list gives an empty pager.
        return fragments == null ? 0 : fragments.size();
    }
}
