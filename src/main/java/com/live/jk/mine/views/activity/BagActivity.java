/*
 * Shows the user's bag items in a five-column grid with pull-to-refresh and paging, plus a label
 * with the total count. onRefresh resets the presenter's page to 1, and onLoadMore advances it.
 * Each sends a getBagList request through ApiFactory with its own observer built on the presenter.
 * finishRefresh replaces the adapter data and finishLoadMore appends to it; both treat null data
 * as a failed request.
 */
package com.live.jk.mine.views.activity;

import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.live.hhwjy.R;
import com.live.jk.baselibrary.baseUI.BaseActivity;
import com.live.jk.baselibrary.net.response.BaseEntityListResponse;
import com.live.jk.net.ApiFactory;
import com.live.jk.net.response.BagResponse;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import unnamed.BagAdapter;
import unnamed.BagListObserver;
import unnamed.BagPresenter;
import unnamed.BagListObserver2;
import unnamed.BagViewContract;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class BagActivity extends BaseActivity<BagPresenter> implements BagViewContract, OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.rv_bag)
    public RecyclerView recyclerView;
    @BindView(R.id.srl_bag)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.gift_num)
    public TextView tvGiftNum;

    /**
     * Built over bagList in init.
     */
    public BagAdapter adapter;
    public List<BagResponse> bagList = new ArrayList<>();

    /**
     * 获取礼物数量
     */
    public void showGiftNum(BaseEntityListResponse response) {
        tvGiftNum.setText(response.getTotal() + "");
    }

    @OnClick(R.id.back)
    public void back() {
        finish();
    }

    /**
     * 完成刷新
     */
    public void finishRefresh(List<BagResponse> data) {
        // Null data means the request failed: the refresh ends as unsuccessful and the current
        // items stay.
        if (data == null) {
            refreshLayout.finishRefresh(false);
        } else {
            refreshLayout.finishRefresh(true);
            adapter.replaceData(data);
        }
    }

    @Override
    public void init() {
        //1.监听
        refreshLayout.setOnRefreshListener((OnRefreshListener) this);
        // Both listeners are set before autoRefresh below, so that automatic refresh reaches
        // onRefresh and loads page 1.
        refreshLayout.setOnLoadMoreListener((OnLoadMoreListener) this);
        //2.配置
        recyclerView.setLayoutManager(new GridLayoutManager(this, 5));
        adapter = new BagAdapter(bagList);
        //3.设置适配器
        recyclerView.setAdapter(adapter);
        //4.主动刷新
        refreshLayout.autoRefresh();
        // Turns load more off for the layout right after the first refresh starts.
        refreshLayout.setEnableLoadMore(false);

    }

    /**
     * 完成加载更多
     */
    public void finishLoadMore(List<BagResponse> data, boolean isMore) {
        if (data == null) {
            refreshLayout.finishLoadMore(false);
        } else {
            // With isMore false the footer switches to its no-more-data state, yet this last page
            // is still appended.
            if (isMore) {
                refreshLayout.finishLoadMore(true);
            } else {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
            adapter.addData(data);
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        BagPresenter presenter = this.presenter;
        // The page is raised before the request, so from page 1 this asks for page 2. The page
        // field lives on the presenter and is shared with onRefresh.
        presenter.page++;
        ApiFactory.getInstance().getBagList(presenter.page, new BagListObserver(presenter));
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        BagPresenter presenter = this.presenter;
        presenter.page = 1;
        ApiFactory.getInstance().getBagList(presenter.page, new BagListObserver2(presenter));
    }

    @Override
    public int setLayoutRes() {
        return R.layout.activity_bag;
    }

    @Override
    public boolean isMarginStatusBar() {
        return true;
    }

    @Override
    public BagPresenter initPresenter() {
        return new BagPresenter(this);
    }
}
