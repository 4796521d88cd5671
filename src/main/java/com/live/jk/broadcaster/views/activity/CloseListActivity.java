/*
 * Two-tab ranking screen with "亲密日榜" (day) and "亲密周榜" (week). It reads an id from the "0x001"
 * extra and another from "0x025", and builds one CloseListChildFragment per type with both ids.
 * The fragments go into a ViewPager, and a MagicIndicator tab bar is driven by a CommonNavigator
 * whose ChannelTabAdapter takes the same fragment list and titles. Tabs and pages are matched by
 * position.
 */
package com.live.jk.broadcaster.views.activity;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.live.hhwjy.R;
import com.live.jk.baselibrary.baseUI.BaseActivity;
import com.live.jk.broadcaster.entity.ECloseListType;
import com.live.jk.broadcaster.views.fragment.CloseListChildFragment;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import unnamed.ChannelTabAdapter;
import unnamed.FragmentListPagerAdapter;
import unnamed.CloseListPresenter;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import unnamed.PresenterView;

public class CloseListActivity extends BaseActivity<CloseListPresenter> implements PresenterView {

    @BindView(R.id.indicator_close_list)
    public MagicIndicator indicator;
    @BindView(R.id.vp_close_list)
    public ViewPager viewPager;

    @Override
    public int setLayoutRes() {
        return R.layout.activity_close_list;
    }

    @Override
    public CloseListPresenter initPresenter() {
        return new CloseListPresenter(this);
    }

    @Override
    public boolean isMarginStatusBar() {
        return true;
    }

    @OnClick(R.id.back)
    public void back() {
        finish();
    }

    @Override
    public void init() {
        String id = getIntent().getStringExtra("0x001");
        String imId = getIntent().getStringExtra("0x025");
        // A raw List holding the DAY fragment at index 0 and the WEEK fragment at index 1.
        List fragments = new ArrayList<>();
        fragments.add(new CloseListChildFragment(ECloseListType.CLOSE_LIST_TYPE_DAY,id,imId));
        fragments.add(new CloseListChildFragment(ECloseListType.CLOSE_LIST_TYPE_WEEK,id,imId));

        // With a limit of 2, both pages stay alive as the user swipes, so neither fragment is
        // destroyed and reloaded.
        viewPager.setOffscreenPageLimit(fragments.size());
        FragmentListPagerAdapter pagerAdapter = new FragmentListPagerAdapter(getSupportFragmentManager(),fragments);
        viewPager.setAdapter(pagerAdapter);

        CommonNavigator commonNavigator = new CommonNavigator(this);
        // The titles match fragments by index. Adding a third fragment needs a third title here.
        String[] titles = {"亲密日榜", "亲密周榜"};
        ChannelTabAdapter channelTabAdapter = new ChannelTabAdapter(this,fragments,titles);
        // Links the indicator to the pager so the highlighted tab follows swipes and page changes.
        ViewPagerHelper.bind(indicator,viewPager);
        commonNavigator.setAdapter(channelTabAdapter);
        indicator.setNavigator(commonNavigator);
    }
}
