/*
 * Drives the home screen: a rotating banner, a horizontal strip of recommended rooms, and a tabbed
 * pager of room labels. Setup and pull-to-refresh both ask the presenter to refresh, which answers
 * with banner items through finishRefresh or finishOnRefresh, and both fetch the recommended strip
 * directly through ApiFactory. When the presenter delivers labels through getRoomLable, the pager
 * pages and the tab titles are built from parallel lists so tab i and page i share one label, and
 * each selection is reported to an optional OnChildChangeListener. Clicks on rooms, banners, the
 * add button and search lead to joining a room, opening a web page, checking create permission or
 * searching.
 */
package com.live.jk.home.views.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.live.hhwjy.R;
import com.live.jk.baselibrary.net.observer.BaseEntityListObserver;
import com.live.jk.baselibrary.net.observer.BaseObserver;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import com.live.jk.baselibrary.widget.WyLinePagerIndicator;
import com.live.jk.broadcaster.views.activity.SearchActivity;
import com.live.jk.home.contract.fragment.HomeContract;
import com.live.jk.home.presenter.fragment.HomePresenter;
import com.live.jk.home.views.activity.CreateRoomActivity;
import com.live.jk.home.views.activity.MultiPlayerAudioLiveActivity;
import com.live.jk.home.views.activity.SinglePlayerLiveVideoActivity;
import com.live.jk.home.views.activity.WebviewActivity;
import com.live.jk.home.views.adapter.HomeAdapter;
import com.live.jk.home.views.adapter.HomeBannerSoundAdapter;
import com.live.jk.home.views.adapter.HomeRecommendAdapter;
import com.live.jk.main.views.activity.MainActivity;
import com.live.jk.manager.room.RoomBaseNew;
import com.live.jk.net.ApiFactory;
import com.live.jk.net.response.CheckCreateResponse;
import com.live.jk.net.response.HomeBannerResponse;
import com.live.jk.net.response.HomeRoomResponse;
import com.live.jk.room.entity.RoomLableBean;
import com.live.jk.utils.ScaleTransitionPagerTitleView;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.transformer.RotateYTransformer;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import unnamed.BaseMvpFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import unnamed.ConfirmDialog;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import unnamed.LabelFragmentPagerAdapter;
import unnamed.LabelNavigatorAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import unnamed.ActivityNavigator2;
import unnamed.ToastUtil;
import net.lucode.hackware.magicindicator.ViewPagerHelper;

public class HomeFragment extends BaseMvpFragment<HomePresenter> implements HomeContract.View, OnRefreshListener, OnLoadMoreListener, OnItemClickListener, OnBannerListener {
    @BindView(R.id.head_banner_home_main)
    public Banner banner;
    /**
     * Rows that onItemClick indexes by adapter position, so it must stay in step with what
     * homeAdapter shows.
     */
    public List<HomeRoomResponse> homeData = new ArrayList<>();
    public HomeAdapter homeAdapter;
    public HomeBannerSoundAdapter bannerAdapter;
    public HomeRecommendAdapter recommendAdapter;
    /**
     * Labels behind the pager: entry i is page i and tab i; getRoomLable clears and refills it on
     * each call.
     */
    public List<RoomLableBean> roomLableBeans =new ArrayList<>();
    @BindView(R.id.recommend_list)
    public RecyclerView reyRecommendList;
    @BindView(R.id.lin_recommend)
    public LinearLayout linRecommend;
    @BindView(R.id.indicator_broadcaster)
    public MagicIndicator indicator;
    @BindView(R.id.vp_broadcaster_main)
    public ViewPager viewPager;
    @Override
    public int setLayoutRes() {
        return R.layout.fragment_home;
    }

    @Override
    public void init() {
        // Starts empty; the recommended-room request in initData and onRefresh replaces its
        // contents on success.
        recommendAdapter = new HomeRecommendAdapter(R.layout.recommend_item, new ArrayList<>());
        // Horizontal and not reversed, so recommended rooms scroll sideways in server order.
        reyRecommendList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        reyRecommendList.setAdapter(recommendAdapter);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        homeAdapter = new HomeAdapter(homeData);
        //设置Banner
        bannerAdapter = new HomeBannerSoundAdapter(getContext(), new ArrayList<>());
        banner.setAdapter(bannerAdapter);
        //设置效果
        banner.setPageTransformer(new RotateYTransformer());
        banner.setIndicatorGravity(1);
        banner.setIndicator(new CircleIndicator(getContext()));
        banner.setIndicatorNormalColor(Color.parseColor("#d885c9"));
        banner.setIndicatorSelectedColor(Color.parseColor("#ffffff"));
        // Autoplay also restarts in onStart and stops in onStop, so it only runs while the
        // fragment is visible.
        banner.start();

        homeAdapter.setOnItemClickListener(this);
        banner.setOnBannerListener(this);

        // 加载首页数据
        presenter.refresh();
        // Page 1 with label id "0" loads the recommended strip, and its container is shown only
        // once a successful response has arrived.
        ApiFactory.getInstance().getHomeIndexRoomList(1, "0",new BaseEntityListObserver<HomeRoomResponse>(){
            @Override
            public void success(List<HomeRoomResponse> list, boolean b) {
                linRecommend.setVisibility(View.VISIBLE);
                recommendAdapter.setNewInstance(list);
            }
        });
    }
    public HomeChildFragment homeChildFragment;

    @Override
    public HomePresenter initPresenter() {
        return new HomePresenter(this);
    }



    /**
     * Builds pages and tabs from the server labels plus two local entries, a leading "collection"
     * label and a trailing "more" label. With server labels A and B, list becomes A, B, more;
     * roomLableBeans becomes collection, A, B, more; table becomes 收藏, A, B, 更多, giving four pages
     * and four tabs at matching indexes.
     */
    @Override
    public void getRoomLable(List<RoomLableBean> list) {
        roomLableBeans.clear();
        RoomLableBean lableBean = new RoomLableBean();
        lableBean.setId("collection");
        lableBean.setName("收藏");
        RoomLableBean lableBean2 = new RoomLableBean();
        lableBean2.setId("0");
        lableBean2.setName("推荐");

        roomLableBeans.add(lableBean);
        RoomLableBean lableBean1 = new RoomLableBean();
        lableBean1.setId("more");
        lableBean1.setName("更多");
        // Appends to the caller's list itself, so the extra label is also visible to whoever
        // passed it in.
        list.add(lableBean1);
        roomLableBeans.addAll(list);

        // Title list kept parallel to roomLableBeans: the first entry matches the collection label
        // and the rest follow list in order, so table.get(i) names page i.
        final List<String> table = new ArrayList<>();
        table.add("收藏");
        for (int i = 0; i < list.size(); i++) {
            table.add(list.get(i).getName());
        }
        LabelFragmentPagerAdapter labelFragmentPagerAdapter = new LabelFragmentPagerAdapter(getChildFragmentManager(),  roomLableBeans);

        viewPager.setAdapter(labelFragmentPagerAdapter);
        LabelNavigatorAdapter labelNavigatorAdapter = new LabelNavigatorAdapter(table, viewPager) {
            @Override
            public int getCount() {
                // Tab count follows the title list, which always has the same length as
                // roomLableBeans.
                return table == null ? 0 : table.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new WyLinePagerIndicator(context);
                indicator.setMode(2);
                indicator.setYOffset(20.0f);
                // A 15dp underline with 3dp rounded corners; the accelerating start and
                // decelerating end interpolators make the line stretch and then catch up while
                // swiping between tabs.
                indicator.setLineWidth(UIUtil.dip2px(context,15.0));
                indicator.setRoundRadius(UIUtil.dip2px(context,3.0));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ScaleTransitionPagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
                simplePagerTitleView.setTextSize(16);
                simplePagerTitleView.setNormalColor(Color.parseColor("#999999"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#444444"));
                simplePagerTitleView.setText(table.get(index));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Moves the pager first, then reports the label id at the same index,
                        // which is valid because tabs and labels share indexes.
                        viewPager.setCurrentItem(index);
                        if (roomLableBeans!=null&& roomLableBeans.size()>0&&onChildChangeListener!=null) {
                            onChildChangeListener.setIndex(roomLableBeans.get(index).getId(), index);
                        }
                    }
                });
                return simplePagerTitleView;
            }
        };

        CommonNavigator commonNavigator0 = new CommonNavigator(activity);
        // Sets the pivot the navigator uses when scrolling the tab strip to the selected tab once
        // the tabs overflow its width.
        commonNavigator0.setScrollPivotX(0.8f);
        commonNavigator0.setAdapter(labelNavigatorAdapter);
        indicator.setNavigator(commonNavigator0);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
				/* 页面滑动，通知更新 */
                if (roomLableBeans.size()>0&&onChildChangeListener!=null) {
                    onChildChangeListener.setIndex(roomLableBeans.get(position).getId(), position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });




        // Marks page 0 as selected in the indicator before ViewPagerHelper starts forwarding pager
        // scroll and selection events, so the first tab is highlighted from the start.
        FragmentContainerHelper mIndicatorSelector = new FragmentContainerHelper(indicator);
        List<MagicIndicator> indicators = mIndicatorSelector.mMagicIndicators;
        indicators.add(indicator);
        viewPager.setCurrentItem(0);
        mIndicatorSelector.handlePageSelected(0);
        ViewPagerHelper.bind(indicator, viewPager);





    }

    /**
     * Callback for a parent screen to learn which label id and page index became current.
     */
    interface OnChildChangeListener{
        public void setIndex(String id, int index);
    }
    public OnChildChangeListener onChildChangeListener;
    public void setOnChildChangeListener(OnChildChangeListener onChildChangeListener){
        this.onChildChangeListener=onChildChangeListener;
    }

    @Override
    public void finishRefresh(List<HomeBannerResponse> banners) {
        if (banners != null) {
            bannerAdapter.updateData(banners);
        }
    }

    @Override
    public void finishOnRefresh(List<HomeBannerResponse> list) {
        if (list != null) {
            bannerAdapter.updateData(list);
        }
    }

    @Override
    public void finishLoadMore(List<HomeRoomResponse> list, boolean hasMore) {

    }

    @Override
    public void hasCreateRoomPermission(CheckCreateResponse response) {
        if (response.getRoom_open_flg() !=null) {
            if (response.getRoom_open_flg().equals("N")) {
                startActivity(new Intent(activity, CreateRoomActivity.class).putExtra("0x031", response));
            }else if( response.getRoom_id() !=null &&response.getRoom_category() !=null && response.getRoom_type() !=null){
                RoomBaseNew.getInstance().joinRoom(response.getRoom_id());
            }
        } else {
            ToastUtil.showToast("房间号错误");
        }
    }

    @OnClick(R.id.iv_add_home_main)
    public void clickAdd() {
        presenter.checkCreateRoomPermission();
    }

    @OnClick(R.id.ll_search_home_main)
    public void clickSearch() {
        launchActivity(SearchActivity.class);
    }


    @Override
    public View getHomeHeadView() {


        // Inflated without a parent, so layout parameters set on the root of that layout are not
        // applied.
        View headView = LayoutInflater.from(activity).inflate(R.layout.layout_head_home_main, null);
        return headView;
    }


    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // 加载首页数据
        presenter.refresh();
        ApiFactory.getInstance().getHomeIndexRoomList(1, "0",new BaseEntityListObserver<HomeRoomResponse>(){
            @Override
            public void success(List<HomeRoomResponse> list, boolean b) {
                linRecommend.setVisibility(View.VISIBLE);
                recommendAdapter.setNewInstance(list);
            }
        });

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // 加载更多数据
        presenter.loadMore();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, final int position) {
        final HomeRoomResponse mediaBean = homeData.get(position);
        MainActivity activity = (MainActivity) getActivity();
        String roomId = mediaBean.getRoom_id();
        if (activity == null) {
            return;
        }
        if (activity.roomId == null) {
            RoomBaseNew.getInstance().joinRoom(roomId);
            return;
        } else if (activity.roomId.isEmpty()) {
            return;
        } else if (!activity.roomId.equals(mediaBean.getRoom_id())) {
            ConfirmDialog confirmDialog = new ConfirmDialog(getActivity());
            confirmDialog.setMessage("会退出当前房间，确定吗？");
            confirmDialog.setConfirmListener(new ConfirmDialog.ConfirmListener() {
                @Override
                public void confirm() {
                    activity.leaveRoomWithCallback(new BaseObserver() {
                        @Override
                        public void success() {
                            RoomBaseNew.getInstance().setMinimize(false);
                            activity.fraPop.setVisibility(View.GONE);
                            // An unlisted category opens no screen, but the join below still runs.
                            switch (mediaBean.getRoom_category()) {
                                case "audio":
                                    ActivityNavigator2.open(MultiPlayerAudioLiveActivity.class);
                                    break;
                                case "video":
                                    ActivityNavigator2.open(SinglePlayerLiveVideoActivity.class);
                                    break;
                            }
                            RoomBaseNew.getInstance().joinRoom(roomId);
                        }
                    });
                }
            });
            confirmDialog.show();
        } else {
            activity.startRoomActivity();
        }
    }

    @Override
    public void OnBannerClick(Object data, int position) {
        String href = bannerAdapter.getData(position).getHref();
        String title = bannerAdapter.getData(position).getTitle();
        if (!href.isEmpty()) {
            Intent intent = new Intent(getContext(), WebviewActivity.class);
            intent.putExtra("BANNER_URL", href);
            intent.putExtra("BANNER_TITLE", title);
            intent.putExtra("BANNER_TYPE", "1");
            startActivity(intent);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // start Banner
        banner.start();
    }

    @Override
    public void onStop() {
        super.onStop();
        // stop banner
        banner.stop();
    }
}
