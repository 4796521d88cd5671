package unnamed;

import androidx.fragment.app.Fragment;

import java.util.List;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public class FragmentListPagerAdapter extends FragmentPagerAdapter {
    /**
     * May be null. getItem and getCount both treat null as an empty list.
     */
    public List<BaseMvpFragment> fragments;

    public FragmentListPagerAdapter(FragmentManager fm, List<BaseMvpFragment> fragments) {
        super(fm);

        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        List<BaseMvpFragment> list = fragments;
        if (list == null) {
            return null;
        }
        // A position out of range returns null instead of throwing.
        if (position < 0 || position >= list.size()) {
            return null;
        }
        return list.get(position);
    }

    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }
}
