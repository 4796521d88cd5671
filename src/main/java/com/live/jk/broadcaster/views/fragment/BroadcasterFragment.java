/*
 * Top-level broadcaster screen with a two-tab pager, an indicator and a search bar. init only asks
 * the presenter for user info, and initTabs builds the tabs from that info. initTabs saves the
 * info through UserManager, then picks the tab titles and fragments from the anchor certification
 * flag. titles is exposed through the static getTitles, and the search bar opens SearchActivity.
 */
package com.live.jk.broadcaster.views.fragment;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.live.hhwjy.R;
import com.live.jk.broadcaster.entity.EBroadcasterType;
import com.live.jk.broadcaster.presenter.fragment.BroadCastUserFragment;
import com.live.jk.broadcaster.views.activity.SearchActivity;
import com.live.jk.manager.user.UserManager;
import com.live.jk.net.response.UserInfoResponse;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import unnamed.BaseMvpFragment;
import unnamed.BroadcasterTabAdapter;
import unnamed.FragmentListPagerAdapter;
import unnamed.BroadcasterPresenter;
import unnamed.BroadcasterView;
import net.lucode.hackware.magicindicator.ViewPagerHelper;

public class BroadcasterFragment extends BaseMvpFragment<BroadcasterPresenter> implements BroadcasterView {

    @BindView(R.id.indicator_broadcaster)
    public MagicIndicator indicator;
    @BindView(R.id.vp_broadcaster_main)
    public ViewPager viewPager;

    /**
     * Null until initTabs runs; set there in the same order as the pager fragments.
     */
    public String[] titles;

    public static String[] getTitles(BroadcasterFragment fragment) {
        return fragment.titles;
    }

    @Override
    public int setLayoutRes() {
        return R.layout.fragment_broadcaster;
    }

    @Override
    public BroadcasterPresenter initPresenter() {
        return new BroadcasterPresenter(this);
    }

    @Override
    public void init() {
        // Tabs are not built here because their contents depend on the fetched user info.
        presenter.getUserInfo();
    }

    public void initTabs(UserInfoResponse userInfo) {
        CommonNavigator commonNavigator = new CommonNavigator(activity);

        List baseFragments = new ArrayList<>();

        // Saved before branching, so the stored info matches the tabs that are shown.
        UserManager.getInstance().saveUserInfo(userInfo);
        // Any flag other than "Y" gives the recommended and new broadcaster lists; "Y" gives a
        // user list plus recommended broadcasters. A null flag throws NullPointerException here.
        if (!userInfo.getAnchor_certification_flg().equals("Y")) {
            titles = new String[]{"推荐", "新人"};
            baseFragments.add(new BroadcasterChildFragment(EBroadcasterType.BROADCASTER_RECOMMEND));
            baseFragments.add(new BroadcasterChildFragment(EBroadcasterType.BROADCASTER_NEW));
            // A limit of 2 keeps both pages alive off-screen.
            viewPager.setOffscreenPageLimit(baseFragments.size());
            viewPager.setAdapter(new FragmentListPagerAdapter(getChildFragmentManager(), baseFragments));
        } else {
            titles = new String[]{"用户", "主播"};
            baseFragments.add(new BroadCastUserFragment("user"));
            baseFragments.add(new BroadcasterChildFragment(EBroadcasterType.BROADCASTER_RECOMMEND));
            viewPager.setOffscreenPageLimit(baseFragments.size());
            viewPager.setAdapter(new FragmentListPagerAdapter(getChildFragmentManager(), baseFragments));
        }
        // The tab adapter gets this fragment and the fragment list, and the indicator is bound to
        // the pager before the navigator is set.
        commonNavigator.setAdapter(new BroadcasterTabAdapter(this, baseFragments));
        ViewPagerHelper.bind(indicator, viewPager);
        indicator.setNavigator(commonNavigator);
    }

    @OnClick(R.id.ll_search_broadcaster_main)
    public void clickSearch() {
        launchActivity(SearchActivity.class);
    }
}
