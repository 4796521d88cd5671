/*
 * Shows the gift records for one room and period as a paged list. init reads the room, action and
 * time-range extras and hands them to the presenter once. It then wires the refresh layout and
 * calls autoRefresh, which triggers onRefresh and so the first page load. The presenter reports
 * back through finishRefresh, which replaces the list, and finishLoadMore, which appends a page.
 * Both stop the matching spinner and decide whether more pages can be loaded.
 */
package com.live.jk.home.views.activity;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.live.hhwjy.R;
import com.live.jk.baselibrary.baseUI.BaseActivity;
import com.live.jk.baselibrary.widget.DefaultTitleLayout;
import com.live.jk.home.adapter.RoomGiftDetaiAdapter;
import com.live.jk.home.contract.activity.RoomGiftDetailsContract;
import com.live.jk.home.entity.GiftFlowBean;
import com.live.jk.home.presenter.activity.RoomGiftDetailsPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Paged gift records of a room for one period (extras "room_detail_id", "actions", "s_time",
 * "e_time" from RoomGiftFlowActivity); pull to refresh, scroll to load the next page.
 */
public class RoomGiftDetailsActivity extends BaseActivity<RoomGiftDetailsPresenter> implements RoomGiftDetailsContract.View,
        OnRefreshListener, OnLoadMoreListener {

    public DefaultTitleLayout title;
    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public RoomGiftDetaiAdapter adapter;

    @Override
    public int setLayoutRes() {
        return R.layout.room_gift_details_activity;
    }

    @Override
    public RoomGiftDetailsPresenter initPresenter() {
        return new RoomGiftDetailsPresenter(this);
    }

    @Override
    public boolean isMarginStatusBar() {
        return true;
    }

    @Override
    public void init() {
        // The title bar is the view with id content in this layout.
        title = findViewById(R.id.content);
        refreshLayout = findViewById(R.id.srl_gift_details);
        recyclerView = findViewById(R.id.rv_gift_details);
        title.setTitle("礼物明细");
        adapter = new RoomGiftDetaiAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // The adapter shows this whenever the list is empty, including when the first page returns
        // no records.
        adapter.setEmptyView(R.layout.default_empty_view);
        // refresh and loadMore take no arguments, so the filters are given to the presenter here,
        // before autoRefresh starts the first load.
        presenter.roomGiftDetails(getIntent().getStringExtra("room_detail_id"), getIntent().getStringExtra("actions"),
                getIntent().getStringExtra("s_time"), getIntent().getStringExtra("e_time"));
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        // Fires onRefresh with the spinner showing, which loads the first page; no separate
        // initial request is made.
        refreshLayout.autoRefresh();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout layout) {
        presenter.refresh();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout layout) {
        presenter.loadMore();
    }

    @Override
    public void finishRefresh(GiftFlowBean.DetailBean data) {
        refreshLayout.finishRefresh();
        // Replaces whatever is shown, so a pull to refresh starts the list over from the first
        // page.
        adapter.setList(data.getData());
        // Load more stays on only while pages remain: current page 1 of last page 3 enables it,
        // and page 3 of 3 disables it.
        refreshLayout.setEnableLoadMore(data.getCurrent_page() < data.getLast_page());
    }

    @Override
    public void finishLoadMore(GiftFlowBean.DetailBean data, boolean hasMore) {
        refreshLayout.finishLoadMore();
        // A page may come back without a list; the spinner is still stopped and the load-more
        // state still updated.
        if (data.getData() != null) {
            adapter.addData(data.getData());
        }
        // Either the presenter's hasMore or the page counts can keep load more on; with hasMore
        // false and page 3 of 3 it turns off.
        refreshLayout.setEnableLoadMore(hasMore || data.getCurrent_page() < data.getLast_page());
    }
}
