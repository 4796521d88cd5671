/*
 * Search screen with a keyword box, saved history tags in a flow layout, and a two-tab pager of
 * search fragments linked to a MagicIndicator. Key and text listeners on the input act through
 * this activity. User result rows live in searchUsers and are shown by searchUserAdapter: their
 * buttons call presenter.follow or presenter.unfollow, and a row tap opens a profile.
 * toggleFriendStatus and toggleAttentionStatus rewrite one row's contact status in memory and
 * redraw only that row, and load-more paging state is kept on the presenter.
 */
package com.live.jk.broadcaster.views.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.live.hhwjy.R;
import com.live.jk.baselibrary.baseUI.BaseActivity;
import com.live.jk.broadcaster.views.widget.AutoFlowLayout;
import com.live.jk.manager.user.EContactType;
import com.live.jk.net.ApiFactory;
import com.live.jk.net.response.SearchUserResponse;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import unnamed.AppPreferences;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import unnamed.HistoryTagAdapter;
import unnamed.SearchActivityHolder;
import unnamed.SearchKeyListener;
import unnamed.SearchNavigatorAdapter;
import unnamed.SearchPagerAdapter;
import unnamed.SearchPresenter;
import unnamed.SearchRoomFragment;
import unnamed.SearchTextWatcher;
import unnamed.SearchUserAdapter;
import unnamed.SearchUserCallback;
import unnamed.SearchUserFragment;
import unnamed.SearchView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

public class SearchActivity extends BaseActivity<SearchPresenter> implements SearchView, OnLoadMoreListener, OnItemChildClickListener, OnItemClickListener {

    @BindView(R.id.et_search)
    public EditText etInput;
    @BindView(R.id.viewpager)
    public ViewPager viewPager;
    @BindView(R.id.indicator)
    public MagicIndicator indicator;
    @BindView(R.id.rel_search_history)
    public RelativeLayout relSearchHistory;
    @BindView(R.id.aut_flow)
    public AutoFlowLayout autoFlowLayout;

    public SearchUserAdapter searchUserAdapter;

    /**
     * Backing list of searchUserAdapter; the click handlers index it by adapter position, so it
     * must stay in step with the rows the adapter shows.
     */
    public List<SearchUserResponse> searchUsers = new ArrayList<>();
    public SearchUserFragment userFragment;
    public SearchRoomFragment roomFragment;
    /**
     * Set in init and null before it runs.
     */
    public List<String> mSearchHistory;

    /**
     * The static accessors return the activity's own field values, not copies, so changes made
     * through the returned history list change the one the activity holds.
     */
    public static List<String> getSearchHistory(SearchActivity activity) {
        return activity.mSearchHistory;
    }

    public static SearchUserFragment getUserFragment(SearchActivity activity) {
        return activity.userFragment;
    }

    public static SearchRoomFragment getRoomFragment(SearchActivity activity) {
        return activity.roomFragment;
    }

    // Rebuilds the history tags shown in the flow layout
    public static void refreshHistoryTags(SearchActivity activity, List list) {
        activity.autoFlowLayout.setAdapter(new HistoryTagAdapter(activity, list));
    }

    @Override
    public int setLayoutRes() {
        return R.layout.activity_search;
    }

    @Override
    public SearchPresenter initPresenter() {
        return new SearchPresenter(this);
    }

    @Override
    public void init() {
        // Applies ImmersionBar's default immersive status bar.
        ImmersionBar.with(this).init();
        // The result pager starts hidden, and nothing in init shows it again.
        viewPager.setVisibility(View.GONE);

        // History is read from app preferences under "SEARCH_HISTORY", and a null result becomes
        // an empty list, so the size check, clear() and the tag adapter never see null.
        mSearchHistory = AppPreferences.getInstance().getStringList("SEARCH_HISTORY");
        if (mSearchHistory == null) {
            mSearchHistory = new ArrayList<>();
        }

        // The history block is hidden only when nothing is stored; otherwise it keeps its layout
        // visibility.
        if (mSearchHistory.size() <= 0) {
            relSearchHistory.setVisibility(View.GONE);
        }

        roomFragment = new SearchRoomFragment();
        userFragment = new SearchUserFragment();
        searchUserAdapter = new SearchUserAdapter(searchUsers);
        List baseFragments = new ArrayList<>();
        baseFragments.add(userFragment);
        baseFragments.add(roomFragment);
        etInput.setOnKeyListener(new SearchKeyListener(this));
        etInput.addTextChangedListener(new SearchTextWatcher(this));
        // Registers the three follow-state buttons: onItemChildClick treats the first two as
        // unfollow and any other as follow.
        searchUserAdapter.addChildClickViewIds(R.id.ll_friend_search, R.id.ll_attention_search,
                R.id.ll_no_attention_search);
        searchUserAdapter.setOnItemChildClickListener(this);
        searchUserAdapter.setOnItemClickListener(this);

        // With a limit equal to the tab count (2), both fragments stay alive off-screen and
        // switching tabs does not rebuild them.
        viewPager.setOffscreenPageLimit(baseFragments.size());
        viewPager.setAdapter(new SearchPagerAdapter(getSupportFragmentManager(), baseFragments));

        // Titles are in the same order as baseFragments: index 0 for the user fragment, index 1
        // for the room fragment.
        String[] mDataList = {"用户", "房间"};
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the titles evenly across the indicator width.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new SearchNavigatorAdapter(this, baseFragments, mDataList));
        // Keeps the indicator in sync with pager scrolling and page changes.
        ViewPagerHelper.bind(indicator, viewPager);
        indicator.setNavigator(commonNavigator);

        autoFlowLayout.setAdapter(new HistoryTagAdapter(this, mSearchHistory));
        // History-tag taps go to SearchActivityHolder, which is given this activity.
        autoFlowLayout.setOnItemClickListener(new SearchActivityHolder(this));
    }

    public void finishLoadMore(List<SearchUserResponse> responses, boolean isFirstPage) {

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page is incremented before the request with the presenter's stored keyword, so with
        // page at 1 the call asks for page 2; the response goes to SearchUserCallback, which holds
        // the presenter.
        SearchPresenter presenter = this.presenter;
        presenter.page++;
        ApiFactory.getInstance().searchUser(presenter.keyword, presenter.page, new SearchUserCallback(presenter));
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        SearchUserResponse response = searchUsers.get(position);
        // The friend and attention buttons both unfollow; the remaining registered button,
        // ll_no_attention_search, follows.
        if (view.getId() == R.id.ll_friend_search || view.getId() == R.id.ll_attention_search) {
            presenter.unfollow(response, position);
        } else {
            presenter.follow(response, position);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Opens the tapped user's profile, passing the user id under the key "0x001".
        startActivity(new Intent(this, PersonalActivity.class)
                .putExtra("0x001", searchUsers.get(position).getUser_id()));
    }

    /**
     * A friend becomes a fan and any other status becomes none; for example FRIEND becomes FANS
     * and ATTENTION becomes NULL. Only this row is redrawn.
     */
    public void toggleFriendStatus(SearchUserResponse response, int position) {
        if (EContactType.getContactType(response.getStatus()) == EContactType.CONTACT_FRIEND_TYPE) {
            response.setStatus(EContactType.CONTACT_FANS_TYPE.getTypeKey());
        } else {
            response.setStatus(EContactType.CONTACT_NULL_TYPE.getTypeKey());
        }
        searchUserAdapter.notifyItemChanged(position);
    }

    /**
     * A fan becomes a friend and any other status becomes attention; for example FANS becomes
     * FRIEND and NULL becomes ATTENTION. Only this row is redrawn.
     */
    public void toggleAttentionStatus(SearchUserResponse response, int position) {
        if (EContactType.getContactType(response.getStatus()) == EContactType.CONTACT_FANS_TYPE) {
            response.setStatus(EContactType.CONTACT_FRIEND_TYPE.getTypeKey());
        } else {
            response.setStatus(EContactType.CONTACT_ATTENTION_TYPE.getTypeKey());
        }
        searchUserAdapter.notifyItemChanged(position);
    }

    @OnClick(R.id.clear_history)
    public void clearHistory() {
        // Removes the key from the "config" shared preferences with apply(), which writes
        // asynchronously, then empties the in-memory list and removes the tag views.
        SharedPreferences share = mContext.getSharedPreferences("config", MODE_PRIVATE);
        SharedPreferences.Editor editor = share.edit();
        editor.remove("SEARCH_HISTORY");
        editor.apply();
        mSearchHistory.clear();
        autoFlowLayout.clearViews();
    }

    @OnClick(R.id.tv_cancel_search)
    public void cancel() {
        finish();
    }

    @Override
    public boolean isMarginStatusBar() {
        return false;
    }
}
