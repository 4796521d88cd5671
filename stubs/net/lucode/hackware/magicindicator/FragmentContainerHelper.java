// Stand-in for MagicIndicator (com.github.hackware1993:MagicIndicator, not served): drives
// indicators when pages are switched without a ViewPager; handlePageSelected moves every attached
// indicator to the given tab.
package net.lucode.hackware.magicindicator;

import java.util.ArrayList;
import java.util.List;

public class FragmentContainerHelper {
    public final List<MagicIndicator> mMagicIndicators = new ArrayList<>();

    public FragmentContainerHelper(MagicIndicator... magicIndicators) {
        for (MagicIndicator indicator : magicIndicators) {
            mMagicIndicators.add(indicator);
        }
    }

    public void handlePageSelected(int selectedIndex) {
        for (MagicIndicator indicator : mMagicIndicators) {
            // This jumps straight to the new tab; the library's helper animates the indicators
            // from the previously selected index.
            indicator.onPageSelected(selectedIndex);
            indicator.onPageScrolled(selectedIndex, 0f, 0);
        }
    }
}
