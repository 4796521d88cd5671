/*
 * Shows a paged invite-detail list with pull-to-refresh and load-more. The activity calls the API
 * directly with the presenter's page number and passes callbacks bound to the presenter. The
 * presenter then calls finishRefresh or finishLoadMore on this view. A refresh resets to page one
 * and replaces the list, while load-more advances the page and appends.
 */
package com.live.jk.mine.views.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.live.hhwjy.R;
import com.live.jk.baselibrary.baseUI.BaseActivity;
import com.live.jk.net.ApiFactory;
import com.live.jk.net.response.InviteDetailResponse;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import unnamed.InviteDetailView;
import unnamed.InviteDetailAdapter;
import unnamed.InviteDetailRefreshCallback;
import unnamed.InviteDetailLoadMoreCallback;
import unnamed.InviteDetailPresenter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class InviteDetailActivity extends BaseActivity<InviteDetailPresenter> implements OnRefreshListener, OnLoadMoreListener, InviteDetailView {

    @BindView(R.id.rv_invite_detail)
    public RecyclerView recyclerView;

    @BindView(R.id.srl_invite_detail)
    public SmartRefreshLayout refreshLayout;

    /**
     * This is the backing list handed to the adapter; later updates go through the adapter's
     * replaceData and addData.
     */
    public List<InviteDetailResponse> detailList = new ArrayList<>();

    public InviteDetailAdapter adapter;

    @Override
    public int setLayoutRes() {
        return R.layout.activity_invite_detail;
    }

    @Override
    public InviteDetailPresenter initPresenter() {
        return new InviteDetailPresenter(this);
    }

    @Override
    public void init() {
        refreshLayout.setOnRefreshListener((OnRefreshListener)this);
        refreshLayout.setOnLoadMoreListener((OnLoadMoreListener)this);
        adapter = new InviteDetailAdapter(detailList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        // autoRefresh runs the first load through onRefresh, so opening the screen fetches page 1
        // with the refresh animation. It comes after the listeners and adapter are set so that the
        // result has somewhere to go.
        refreshLayout.autoRefresh();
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
    public void onRefresh(RefreshLayout refreshLayout) {
        // The page is reset before the request, so a refresh after several load-mores starts again
        // from the first page.
        presenter.page = 1;
        ApiFactory.getInstance().getInviteDetail(presenter.page, new InviteDetailRefreshCallback(presenter));
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page is raised before the request and lowered again by the load-more callback when
        // it fails, so the next attempt asks for the same page. For example, if page 3 fails, the
        // next load more asks for page 3 again.
        presenter.page++;
        ApiFactory.getInstance().getInviteDetail(presenter.page, new InviteDetailLoadMoreCallback(presenter));
    }

    @Override
    public void finishRefresh(List<InviteDetailResponse> list) {
        // A null list marks a failed request. The refresh ends as unsuccessful and the rows
        // already shown stay as they are.
        if (list == null) {
            refreshLayout.finishRefresh(false);
        } else {
            refreshLayout.finishRefresh(true);
            adapter.replaceData(list);
        }
    }

    @Override
    public void finishLoadMore(List<InviteDetailResponse> list, boolean hasMore) {
        // Null again means failure. Otherwise hasMore decides whether more loading is allowed.
        // When it is false, the layout shows its no-more-data state and stops calling onLoadMore,
        // but the last page is still appended.
        if (list == null) {
            refreshLayout.finishLoadMore(false);
        } else {
            if (hasMore) {
                refreshLayout.finishLoadMore(true);
            } else {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
            adapter.addData(list);
        }
    }
}
