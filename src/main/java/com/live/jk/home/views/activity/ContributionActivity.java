/*
 * Hosts the contribution leaderboard tabs for a room. It reads an id, a type and room_type from
 * the intent. "solo" rooms get four tabs (this session, daily, weekly, total), and any other
 * room_type gets three tabs without the session tab. Each tab is a ContributionChildFragment built
 * with the matching ECloseListType and the same id and type. Both the on-screen back button and
 * system back relaunch the room screen that matches room_type, then finish.
 */
package com.live.jk.home.views.activity;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.live.hhwjy.R;
import com.live.jk.baselibrary.baseUI.BaseActivity;
import com.live.jk.baselibrary.indicator.Navigator;
import com.live.jk.broadcaster.entity.ECloseListType;
import com.live.jk.broadcaster.views.fragment.ContributionChildFragment;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

import unnamed.ActivityNavigator2;
import unnamed.BaseMvpFragment;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import unnamed.FragmentListPagerAdapter;
import unnamed.ContributionPresenter;
import unnamed.ContributionView;

public class ContributionActivity extends BaseActivity<ContributionPresenter> implements ContributionView {

    @BindView(R.id.indicator_contribution)
    public MagicIndicator indicator;
    @BindView(R.id.vp_contribution)
    public ViewPager viewPager;


    /**
     * Set in onCreate and read by both back handlers. When it is null, no tabs are built and back
     * leads to the multi-player audio screen.
     */
    public String roomType;


    @Override
    public ContributionPresenter initPresenter() {
        return new ContributionPresenter(this);
    }

    @Override
    public boolean isMarginStatusBar() {
        return true;
    }

    @Override
    public int setLayoutRes() {
        return R.layout.activity_contribution;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Both extras are passed as-is to every child fragment and may be null if the caller
        // omitted them.
        String id = getIntent().getStringExtra("0x001");
        String type = getIntent().getStringExtra("0x025");
        roomType = getIntent().getStringExtra("room_type");
        // If room_type is missing, no tabs or pager are set up.
        if(roomType!=null){
            // An exact match on "solo" selects the four-tab layout; any other value gets three
            // tabs.
            if (roomType.equals("solo")) {
                // Titles match fragments by position, so the four titles here must stay in the
                // same order as the four fragments added below.
                indicator.setNavigator(new Navigator(this, new String[]{"本场", "日榜", "周榜", "总榜"}, viewPager));
                // Binding the indicator to the pager keeps the highlighted tab in step with
                // swipes.
                ViewPagerHelper.bind(indicator, viewPager);
                List<BaseMvpFragment> fragments = new ArrayList<>();
                fragments.add(new ContributionChildFragment(ECloseListType.CLOSE_LIST_TYPE_CURRENT, id, type));
                fragments.add(new ContributionChildFragment(ECloseListType.CLOSE_LIST_TYPE_DAY, id, type));
                fragments.add(new ContributionChildFragment(ECloseListType.CLOSE_LIST_TYPE_WEEK, id, type));
                fragments.add(new ContributionChildFragment(ECloseListType.CLOSE_LIST_TYPE_TOTAL, id, type));
                // The offscreen limit equals the page count, so every tab stays alive once created
                // and switching tabs does not rebuild it.
                viewPager.setOffscreenPageLimit(fragments.size());
                viewPager.setAdapter(new FragmentListPagerAdapter(getSupportFragmentManager(), fragments));
            } else {
                // Same setup as the solo branch, minus the current-session tab, so positions start
                // at the daily list.
                indicator.setNavigator(new Navigator(this, new String[]{"日榜", "周榜", "总榜"}, viewPager));
                ViewPagerHelper.bind(indicator, viewPager);
                List<BaseMvpFragment> fragments = new ArrayList<>();
                fragments.add(new ContributionChildFragment(ECloseListType.CLOSE_LIST_TYPE_DAY, id, type));
                fragments.add(new ContributionChildFragment(ECloseListType.CLOSE_LIST_TYPE_WEEK, id, type));
                fragments.add(new ContributionChildFragment(ECloseListType.CLOSE_LIST_TYPE_TOTAL, id, type));
                viewPager.setOffscreenPageLimit(fragments.size());
                viewPager.setAdapter(new FragmentListPagerAdapter(getSupportFragmentManager(), fragments));
            }
        }

    }

    @OnClick(R.id.back)
    public void back() {
        // "solo".equals tolerates a null roomType, which then falls through to the multi-player
        // audio screen.
        if ("solo".equals(roomType)) {
            ActivityNavigator2.startActivity(SinglePlayerLiveVideoActivity.class);
        } else {
            ActivityNavigator2.startActivity(MultiPlayerAudioLiveActivity.class);
        }

        finish();
    }

    /**
     * super is not called. Instead of simply popping this screen, it starts the matching room
     * activity and then finishes, exactly like back().
     */
    @Override
    public void onBackPressed() {
        if ("solo".equals(roomType)) {
            ActivityNavigator2.startActivity(SinglePlayerLiveVideoActivity.class);
        } else {
            ActivityNavigator2.startActivity(MultiPlayerAudioLiveActivity.class);
        }

        finish();
    }
}
