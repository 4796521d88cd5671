/*
 * Pager adapter that builds one HomeChildFragment per label and uses the label's name as the tab
 * title. It reads the list it was given, so labels and pages stay aligned by index.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.live.jk.home.views.fragment.HomeChildFragment;
import com.live.jk.room.entity.RoomLableBean;

import java.util.List;

/**
 * One home room-list page per room label; page i shows the rooms of label i.
 */
public class LabelFragmentPagerAdapter extends FragmentPagerAdapter {
    public final List<RoomLableBean> labels;

    public LabelFragmentPagerAdapter(FragmentManager fm, List<RoomLableBean> labels) {
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page is resumed; the pages
        // kept beside it stop at started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.labels = labels;
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter reuses an existing fragment for a position, so this runs only when
        // the pager has none yet.
        return HomeChildFragment.getInstance(labels.get(position));
    }

    @Override
    public int getCount() {
        // A null list gives an empty pager instead of a crash, and the pager asks getItem and
        // getPageTitle only for positions below this count.
        return labels == null ? 0 : labels.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return labels.get(position).getName();
    }
}
