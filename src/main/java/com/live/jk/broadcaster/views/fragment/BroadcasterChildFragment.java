/*
 * Shows one paged list of broadcasters for a given EBroadcasterType, with pull-to-refresh and
 * load-more. The type travels in the fragment arguments, and init copies it to presenter.type.
 * Refresh resets presenter.page to 1 and load-more increments it, and both request
 * getBroadcasterList with callbacks that receive the presenter. finishRefresh and finishLoadMore
 * then apply the results to the refresh layout and adapter, and tapping a row opens that
 * broadcaster's profile.
 */
package com.live.jk.broadcaster.views.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.live.hhwjy.R;
import com.live.jk.broadcaster.entity.EBroadcasterType;
import com.live.jk.broadcaster.views.activity.PersonalActivity;
import com.live.jk.net.ApiFactory;
import com.live.jk.net.response.BroadcasterResponse;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseMvpFragment;
import unnamed.BroadcasterAdapter;
import unnamed.BroadcasterChildPresenter;
import unnamed.BroadcasterChildView;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import unnamed.LoadMoreCallback;
import unnamed.RefreshCallback;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class BroadcasterChildFragment extends BaseMvpFragment<BroadcasterChildPresenter> implements BroadcasterChildView,
        OnRefreshListener, OnLoadMoreListener, OnItemClickListener {

    @BindView(R.id.srl_broadcaster_child)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_broadcaster_child)
    public RecyclerView recyclerView;

    public EBroadcasterType type;
    public List<BroadcasterResponse> broadcasters = new ArrayList<>();
    public BroadcasterAdapter broadcasterAdapter;

    /**
     * No-argument constructor used when the system recreates the fragment; the type then comes
     * back from the saved arguments.
     */
    public BroadcasterChildFragment() {
    }

    /**
     * The type is kept only in the arguments bundle, not in the field; init reads it back.
     */
    public BroadcasterChildFragment(EBroadcasterType type) {
        Bundle arguments = new Bundle();
        arguments.putSerializable("type", type);
        setArguments(arguments);
    }

    @Override
    public int setLayoutRes() {
        return R.layout.fragment_broadcaster_child;
    }

    @Override
    public BroadcasterChildPresenter initPresenter() {
        return new BroadcasterChildPresenter(this);
    }

    @Override
    public void init() {
        // Throws NullPointerException if the fragment was built with the no-argument constructor
        // and no arguments were ever set.
        type = (EBroadcasterType) getArguments().getSerializable("type");
        presenter.type = type;
        refreshLayout.setOnRefreshListener((OnRefreshListener) this);
        refreshLayout.setOnLoadMoreListener((OnLoadMoreListener) this);

        // The adapter is built over broadcasters, and onItemClick reads rows by position from that
        // list.
        broadcasterAdapter = new BroadcasterAdapter(broadcasters);
        broadcasterAdapter.setOnItemClickListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(broadcasterAdapter);

        // Triggers the first load by starting a refresh, which calls onRefresh.
        refreshLayout.autoRefresh();
    }

    public void finishLoadMore(List<BroadcasterResponse> broadcasterResponses, boolean isLoadEnable) {
        // Null marks a failed request: load-more is finished as failed and nothing is appended.
        if (broadcasterResponses == null) {
            refreshLayout.finishLoadMore(false);
            return;
        }
        // true leaves load-more enabled; false marks that there is no more data so the footer
        // stops requesting. Rows are appended in both cases.
        if (isLoadEnable){
            refreshLayout.finishLoadMore(true);
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
        broadcasterAdapter.addData(broadcasterResponses);
    }

    public void finishRefresh(List<BroadcasterResponse> responses) {
        // Null marks a failed refresh and keeps the current rows; otherwise every row is replaced.
        if (responses == null) {
            refreshLayout.finishRefresh(false);
        } else {
            refreshLayout.finishRefresh(true);
            broadcasterAdapter.replaceData(responses);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        BroadcasterChildPresenter presenter = this.presenter;
        // Reset before the request, so a refresh after loading pages 1 to 3 asks for page 1 again.
        presenter.page = 1;
        ApiFactory.getInstance().getBroadcasterList(presenter.type, presenter.page, null, new RefreshCallback(presenter));
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        BroadcasterChildPresenter presenter = this.presenter;
        // Incremented before the request: after a refresh at page 1, the first load-more asks for
        // page 2.
        presenter.page++;
        ApiFactory.getInstance().getBroadcasterList(presenter.type, presenter.page, null, new LoadMoreCallback(presenter));
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Opens the profile with the user id under "0x001", the same key SearchActivity uses.
        startActivity(new Intent(activity, PersonalActivity.class)
                .putExtra("0x001", broadcasters.get(position).getUser_id()));
    }
}
