/*
 * Shows the user's black list with pull-to-refresh, paging, a remove button on each row and a
 * header that counts the entries. Refresh and load more set the page on the presenter and request
 * getBlackList through ApiFactory, each with its own observer. showBlackList replaces the rows and
 * the count, while finishLoadMore appends rows. A remove click hands the row's user id and
 * position to the presenter, and onItemRemoved lowers the count and drops the row.
 */
package com.live.jk.mine.views.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.live.hhwjy.R;
import com.live.jk.baselibrary.baseUI.BaseActivity;
import com.live.jk.net.ApiFactory;
import com.live.jk.net.response.BlackResponse;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import unnamed.BlackListAdapter;
import unnamed.BlackListLoadMoreObserver;
import unnamed.BlackListRefreshObserver;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import unnamed.PageView;
import unnamed.PageViewContract;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class BlackListActivity extends BaseActivity<PageView> implements PageViewContract, OnRefreshListener, OnLoadMoreListener, OnItemChildClickListener {


    @BindView(R.id.rv_black_list)
    public RecyclerView recyclerView;
    @BindView(R.id.srl)
    public SmartRefreshLayout refreshLayout;
    /**
     * Lives in the header inflated by init, not in the activity layout, so it is null until init
     * runs.
     */
    public TextView countView;
    public BlackListAdapter adapter;
    public List<BlackResponse> blackList = new ArrayList<>();
    /**
     * Set only by a successful refresh and lowered by onItemRemoved; it drives the header text.
     */
    public int blackCount = 0;

    public void showBlackList(int count, List<BlackResponse> data) {
        // Null data marks a failed refresh: the count, header and rows keep their old values.
        if (data == null) {
            refreshLayout.finishRefresh(false);
        } else {
            this.blackCount = count;
            countView.setText(blackCount + "人");
            refreshLayout.finishRefresh(true);
            adapter.replaceData(data);
        }
    }

    @OnClick(R.id.back)
    public void back() {
        finish();
    }

    @Override
    public void init() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The header must be inflated, and countView taken from it, before showBlackList can write
        // the count.
        View  headerView = createHeaderView();
        countView = headerView.findViewById(R.id.tv_count_black_list);
        adapter = new BlackListAdapter(blackList);
        adapter.addHeaderView(headerView);
        recyclerView.setAdapter(adapter);

        refreshLayout.setOnRefreshListener((OnRefreshListener) this);
        refreshLayout.setOnLoadMoreListener((OnLoadMoreListener) this);
        // Both listeners are in place before autoRefresh, so the first load runs onRefresh with
        // page 1.
        refreshLayout.autoRefresh();

        // Only taps on a row's remove view reach onItemChildClick.
        adapter.addChildClickViewIds(R.id.ll_remove_black_list_item);
        adapter.setOnItemChildClickListener(this);
    }

    /**
     * 创建头部
     */
    public View createHeaderView() {
        return LayoutInflater.from(this).inflate(R.layout.layout_head_black_list, null);
    }

    /**
     * 完成加载更多
     */
    public void finishLoadMore(List<BlackResponse> data, boolean hasMore) {
        if (data == null) {
            refreshLayout.finishLoadMore(false);
        } else {
            if (hasMore) {
                refreshLayout.finishLoadMore(true);
            } else {
                // With hasMore false the footer shows its no-more-data state, yet this page is
                // still appended.
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
            adapter.addData(data);
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        PageView presenter = this.presenter;
        // The page rises before the request, so after a refresh to page 1 this fetches page 2.
        presenter.page++;
        ApiFactory.getInstance().getBlackList(presenter.page, new BlackListLoadMoreObserver(presenter));
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        PageView presenter = this.presenter;
        presenter.page = 1;
        ApiFactory.getInstance().getBlackList(presenter.page, new BlackListRefreshObserver(presenter));
    }

    /**
     * 移除 计数 数据
     */
    public void onItemRemoved(int position) {
        // The test reads the count before the post-decrement. With 3 entries it checks 3, which is
        // not below zero, and the header then shows 2.
        if(blackCount--<0){
            blackCount=0;
        }
        countView.setText(blackCount+"人");
        adapter.remove(position);
    }

    @Override
    public int setLayoutRes() {
        return R.layout.activity_black_list;
    }

    @Override
    public boolean isMarginStatusBar() {
        return true;
    }

    @Override
    public PageView initPresenter() {
        return new PageView(this);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Looks up the user id in blackList by the clicked position and passes that position along
        // with it.
        presenter.removeFromBlackList(blackList.get(position).getUser_id(), position);
    }
}
