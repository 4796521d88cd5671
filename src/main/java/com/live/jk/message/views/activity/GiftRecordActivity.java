/*
 * A paged gift-record list with pull-to-refresh and load-more. Both actions share the presenter's
 * page counter. A refresh resets the counter to 1 and replaces the rows, while load-more advances
 * it and appends. The presenter reports results back through finishRefresh and finishLoadMore,
 * where a null list means the request failed.
 */
package com.live.jk.message.views.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.live.hhwjy.R;
import com.live.jk.baselibrary.baseUI.BaseActivity;
import com.live.jk.baselibrary.net.response.MessageGiftResponse;
import com.live.jk.baselibrary.widget.DefaultTitleLayout;
import com.live.jk.net.ApiFactory;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import unnamed.GiftRecordAdapter;
import unnamed.GiftRecordObserver;
import unnamed.GiftRecordPresenter;
import unnamed.GiftRecordRefreshCallback;
import unnamed.GiftRecordView;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class GiftRecordActivity extends BaseActivity<GiftRecordPresenter> implements GiftRecordView,
    OnRefreshListener, OnLoadMoreListener {

  @BindView(R.id.srl_gift_record)
  public SmartRefreshLayout refreshLayout;

  @BindView(R.id.rv_gift_record)
  public RecyclerView recyclerView;

  public GiftRecordAdapter adapter;
  /**
   * This list is handed to the adapter in init and is the adapter's starting data.
   */
  public List<MessageGiftResponse> records = new ArrayList<>();

  @BindView(R.id.content)
  public DefaultTitleLayout defaultTitleLayout;

  @OnClick(R.id.back)
  public void back() {
    finish();
  }

  @Override
  public int setLayoutRes() {
    return R.layout.activity_gift_record;
  }

  @Override
  public GiftRecordPresenter initPresenter() {
    return new GiftRecordPresenter(this);
  }

  @Override
  public void init() {
    ImmersionBar.with(this).titleBarMarginTop(defaultTitleLayout).init();
    // The casts select the single-purpose listener overloads, because this activity implements
    // both interfaces.
    refreshLayout.setOnRefreshListener((OnRefreshListener) this);
    refreshLayout.setOnLoadMoreListener((OnLoadMoreListener) this);
    adapter = new GiftRecordAdapter(records);
    recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL,
        false));
    recyclerView.setAdapter(adapter);
    // Starts the first load by running onRefresh, so the first request is page 1.
    refreshLayout.autoRefresh();
  }

  @Override
  public void onLoadMore(RefreshLayout refreshLayout) {
    GiftRecordPresenter presenter = this.presenter;
    // The counter goes up before the request. For example, after a refresh at page 1, the first
    // load-more asks for page 2.
    presenter.page++;
    ApiFactory.getInstance().getMessageGiftList(presenter.page, new GiftRecordObserver(presenter));
  }

  @Override
  public void onRefresh(RefreshLayout refreshLayout) {
    GiftRecordPresenter presenter = this.presenter;
    presenter.page = 1;
    ApiFactory.getInstance().getMessageGiftList(presenter.page, new GiftRecordRefreshCallback(presenter));
  }

  @Override
  public void finishLoadMore(List<MessageGiftResponse> records, boolean hasMore) {
    // Null means failure: the footer stops with a failed state and nothing is appended.
    if (records == null) {
      refreshLayout.finishLoadMore(false);
    } else {
      if (hasMore) {
        refreshLayout.finishLoadMore(true);
      } else {
        // Once a page reports no more data, the footer is put into its no-more-data state.
        refreshLayout.finishLoadMoreWithNoMoreData();
      }
      adapter.addData(records);
    }
  }

  @Override
  public void finishRefresh(List<MessageGiftResponse> records) {
    // On failure the existing rows stay. On success every row is replaced with the first page.
    if (records == null) {
      refreshLayout.finishRefresh(false);
    } else {
      refreshLayout.finishRefresh(true);
      adapter.replaceData(records);
    }
  }
}
