/*
 * Pager adapter that serves fragments from a shared list by position. A null list counts as empty.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import java.util.List;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public class FragmentListPagerAdapter extends FragmentPagerAdapter {

    /**
     * Public and mutable, so changes to this list show up in getCount.
     */
    public List<BaseMvpFragment> fragments;

    public FragmentListPagerAdapter(FragmentManager fm, List<BaseMvpFragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        if (fragments == null) {
            return null;
        }
        // Positions outside 0 to size-1 return null instead of throwing.
        if (position >= 0 && position < fragments.size()) {
            return fragments.get(position);
        } else {
            return null;
        }
    }

    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }
}
