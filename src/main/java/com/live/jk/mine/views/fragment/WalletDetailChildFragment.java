/*
 * Shows one category of wallet records as a list with pull-to-refresh and load-more. The category
 * comes in through the fragment arguments, and init copies it into the presenter. The presenter's
 * page counter is shared state: onRefresh resets it to 1, and onLoadMore raises it before each
 * request. Requests go through ApiFactory with a callback built around the presenter.
 * finishRefresh and finishLoadMore are the entry points for results: the first replaces the list,
 * the second appends to it, and each closes the matching SmartRefreshLayout animation.
 */
package com.live.jk.mine.views.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.live.hhwjy.R;
import com.live.jk.mine.entity.EWalletDetailType;
import com.live.jk.net.ApiFactory;
import com.live.jk.net.response.WalletDetailResponse;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseMvpFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import unnamed.WalletDetailAdapter;
import unnamed.WalletDetailObserver;
import unnamed.WalletDetailPresenter;
import unnamed.WalletDetailRefreshCallback;
import unnamed.WalletDetailView;

public class WalletDetailChildFragment extends BaseMvpFragment<WalletDetailPresenter> implements WalletDetailView, OnItemClickListener, OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.srl_wallet_detail_child)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_wallet_detail_child)
    public RecyclerView recyclerView;
    public EWalletDetailType walletDetailType;
    public List<WalletDetailResponse> walletDetails = new ArrayList<>();
    public WalletDetailAdapter adapter;

    public WalletDetailChildFragment() {
    }

    /**
     * Stores the category under the "type" key, where init reads it back. Only this constructor
     * sets arguments, so init needs a fragment built this way.
     */
    public WalletDetailChildFragment(EWalletDetailType walletDetailType) {
        Bundle arguments = new Bundle();
        arguments.putSerializable("type", walletDetailType);
        setArguments(arguments);
    }

    /**
     * A null list counts as a failed page: the footer stops with a failure state and the adapter
     * is left untouched.
     */
    public void finishLoadMore(List<WalletDetailResponse> walletDetails, boolean isLoadMore) {
        if (walletDetails == null) {
            refreshLayout.finishLoadMore(false);
        } else {
            // isLoadMore false tells SmartRefreshLayout that no further pages exist, which
            // switches the footer to its no-more-data state. The items just received are still
            // appended.
            if (isLoadMore)
                refreshLayout.finishLoadMore(true);
            else
                refreshLayout.finishLoadMoreWithNoMoreData();
            adapter.addData(walletDetails);
        }
    }

    /**
     * Null marks a failed refresh and keeps the rows already shown; otherwise the whole list is
     * swapped for the first page.
     */
    public void finishRefresh(List<WalletDetailResponse> walletDetails) {
        if (walletDetails == null) {
            refreshLayout.finishRefresh(false);
        } else {
            refreshLayout.finishRefresh(true);
            adapter.replaceData(walletDetails);
        }
    }

    @Override
    public void init() {
        // Must run before autoRefresh, because onRefresh sends presenter.walletDetailType with its
        // request.
        walletDetailType = (EWalletDetailType) getArguments().getSerializable("type");
        presenter.walletDetailType = walletDetailType;
        refreshLayout.setOnRefreshListener((OnRefreshListener) this);
        refreshLayout.setOnLoadMoreListener((OnLoadMoreListener) this);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // The adapter is built over the fragment's walletDetails list. Later updates go through
        // addData and replaceData rather than through that field.
        adapter = new WalletDetailAdapter(walletDetails);
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);
        // Starts the refresh animation and fires onRefresh, so page 1 loads as soon as the view is
        // set up.
        refreshLayout.autoRefresh();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public WalletDetailPresenter initPresenter() {
        return new WalletDetailPresenter(this);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page number goes up before the request is sent. For example, after a refresh (page
        // 1), the first load-more asks for page 2.
        presenter.page++;
        ApiFactory.getInstance().getWalletDetail(presenter.walletDetailType, presenter.page, new WalletDetailObserver(presenter));
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        presenter.page = 1;
        // A refresh reads page 1 again and uses a separate callback type from load-more, so its
        // result can replace the list instead of appending.
        ApiFactory.getInstance().getWalletDetail(presenter.walletDetailType, presenter.page, new WalletDetailRefreshCallback(presenter));
    }

    @Override
    public int setLayoutRes() {
        return R.layout.fragment_wallet_detail_child;
    }
}
