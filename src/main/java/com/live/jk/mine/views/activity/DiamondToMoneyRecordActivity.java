/*
 * Lists past diamond-to-money exchanges with pull-to-refresh and load-more paging. The presenter's
 * page field drives the paging: onRefresh resets it to 1, and onLoadMore advances it before
 * requesting the record list through ApiFactory. Results arrive through finishRefresh, which
 * replaces the rows, and finishLoadMore, which appends them. In both, a null list makes the
 * refresh layout report failure. The list loads itself once on start through autoRefresh.
 */
package com.live.jk.mine.views.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.live.hhwjy.R;
import com.live.jk.baselibrary.baseUI.BaseActivity;
import com.live.jk.net.ApiFactory;
import com.live.jk.net.response.DiamondToMoneyRecordResponse;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import unnamed.DiamondToMoneyRecordAdapter;
import unnamed.DiamondToMoneyRecordPresenter;
import unnamed.DiamondToMoneyRecordView;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import unnamed.RecordLoadMoreCallback;
import unnamed.RecordRefreshCallback;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class DiamondToMoneyRecordActivity extends BaseActivity<DiamondToMoneyRecordPresenter>
        implements DiamondToMoneyRecordView, OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.srl_diamond_to_money_record)
    public SmartRefreshLayout refreshLayout;

    @BindView(R.id.rv_diamond_to_money_record)
    public RecyclerView recyclerView;

    /**
     * This list is given to the adapter, and replaceData and addData change the rows it shows.
     */
    public List<DiamondToMoneyRecordResponse> records = new ArrayList<>();

    public DiamondToMoneyRecordAdapter adapter;

    @Override
    public int setLayoutRes() {
        return R.layout.activity_diamond_to_money_record;
    }

    @Override
    public boolean isMarginStatusBar() {
        return true;
    }

    @OnClick({R.id.back})
    public void back() {
        finish();
    }

    @Override
    public void init() {
        // The listeners are set before autoRefresh at the end of init, because autoRefresh starts
        // a refresh that reaches onRefresh through them.
        refreshLayout.setOnRefreshListener((OnRefreshListener) this);
        refreshLayout.setOnLoadMoreListener((OnLoadMoreListener) this);
        adapter = new DiamondToMoneyRecordAdapter(records);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        refreshLayout.autoRefresh();
    }

    @Override
    public DiamondToMoneyRecordPresenter initPresenter() {
        return new DiamondToMoneyRecordPresenter(this);
    }

    @Override
    public void finishRefresh(List<DiamondToMoneyRecordResponse> records) {
        // A null list marks a failed request: the layout shows a failed refresh and the existing
        // rows stay.
        if (records == null) {
            refreshLayout.finishRefresh(false);
        } else {
            refreshLayout.finishRefresh(true);
            adapter.replaceData(records);
        }
    }

    @Override
    public void finishLoadMore(List<DiamondToMoneyRecordResponse> records, boolean noMore) {
        if (records == null) {
            refreshLayout.finishLoadMore(false);
        } else {
            // When noMore is true the load ends normally. When it is false, the layout is marked
            // as having no more data and stops offering load-more. In both cases the page is
            // appended.
            if (noMore) {
                refreshLayout.finishLoadMore(true);
            } else {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
            adapter.addData(records);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        DiamondToMoneyRecordPresenter presenter = this.presenter;
        // Resetting to 1 here makes the next load-more request page 2.
        presenter.page = 1;
        ApiFactory.getInstance().getDiamondToMoneyRecordList(presenter.page, new RecordRefreshCallback(presenter));
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        DiamondToMoneyRecordPresenter presenter = this.presenter;
        // The page advances before the request is sent. After a refresh, two load-mores request
        // pages 2 and then 3.
        presenter.page++;
        ApiFactory.getInstance().getDiamondToMoneyRecordList(presenter.page, new RecordLoadMoreCallback(presenter));
    }
}
