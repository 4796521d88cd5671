/*
 * Shows a pull-to-refresh list of users matching a search keyword. The keyword travels through the
 * fragment arguments into presenter.keyword during init. A refresh resets presenter.page to 1 and
 * calls searchUser with a SearchUserObserver. Loading more increments the page and uses a
 * LoadMoreUserCallback. Results come back through finishRefresh, which replaces the rows, or
 * finishLoadMore, which may append them. Both end the layout's spinner.
 */
package com.live.jk.broadcaster.presenter.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.live.hhwjy.R;
import com.live.jk.net.ApiFactory;
import com.live.jk.net.response.SearchUserResponse;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseMvpFragment;
import unnamed.BroadCastUserPresenter;
import unnamed.BroadcastUserAdapter;
import unnamed.BroadcastUserView;
import unnamed.LoadMoreUserCallback;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import unnamed.SearchUserObserver;
import unnamed.UserItemClickListener;

public class BroadCastUserFragment extends BaseMvpFragment<BroadCastUserPresenter> implements BroadcastUserView, OnRefreshListener, OnLoadMoreListener {

    /**
     * Holds a copy of the argument. The searches read presenter.keyword instead.
     */
    public String keyword;

    @BindView(R.id.user_list)
    public RecyclerView userList;
    @BindView(R.id.refresh)
    public SmartRefreshLayout refreshLayout;

    public BroadcastUserAdapter adapter;

    /**
     * Android re-creates fragments through a public no-argument constructor and restores the saved
     * arguments. The keyword is therefore kept in the Bundle, not only in a field.
     */
    public BroadCastUserFragment() {
    }

    /**
     * The keyword is kept in the arguments and handed to the presenter in init; searches read it
     * from the presenter.
     */
    public BroadCastUserFragment(String keyword) {
        Bundle arguments = new Bundle();
        arguments.putString("keyword", keyword);
        setArguments(arguments);
    }

    @Override
    public int setLayoutRes() {
        return R.layout.fragment_broadcast_user;
    }

    /**
     * Handles page-one results: the given list becomes the adapter's whole data set, then the
     * refresh animation stops.
     */
    public void finishRefresh(List<SearchUserResponse> data) {
        adapter.setNewInstance(data);
        refreshLayout.finishRefresh();
    }

    /**
     * When append is false, no rows are added but the load-more spinner still ends. The caller
     * decides which applies.
     */
    public void finishLoadMore(List<SearchUserResponse> data,boolean append) {
        if (append){
            adapter.addData(data);
        }
        refreshLayout.finishLoadMore();
    }

    /**
     * Only calls the superclass; no extra work happens on resume.
     */
    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public BroadCastUserPresenter initPresenter() {
        return new BroadCastUserPresenter(this);
    }

    @Override
    public void init() {
        adapter = new BroadcastUserAdapter(new ArrayList<>());
        userList.setLayoutManager(new LinearLayoutManager(getContext()));
        userList.setAdapter(adapter);
        // The list starts empty and is filled by this first automatic refresh, which goes through
        // onRefresh.
        refreshLayout.autoRefresh();
        refreshLayout.setOnRefreshListener((OnRefreshListener) this);
        refreshLayout.setOnLoadMoreListener((OnLoadMoreListener) this);
        keyword = getArguments().getString("keyword");
        // onRefresh and onLoadMore pass presenter.keyword to the API, so this assignment is what
        // the searches actually use.
        presenter.keyword = keyword;
        adapter.setOnItemClickListener(new UserItemClickListener(this));
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page advances before the request. After a refresh (page 1), the first load-more asks
        // for page 2 and the next one asks for page 3.
        presenter.page++;
        ApiFactory.getInstance().searchUser(presenter.page,presenter.keyword,new LoadMoreUserCallback(presenter));
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting to 1 makes later load-more calls continue from page 2 of the new results.
        presenter.page = 1;
        ApiFactory.getInstance().searchUser(presenter.page,presenter.keyword,new SearchUserObserver(presenter));
    }
}
