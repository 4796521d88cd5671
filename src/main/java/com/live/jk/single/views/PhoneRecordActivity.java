/*
 * Lists the user's phone call records in a RecyclerView inside a pull-to-refresh layout. onCreate
 * starts with an empty adapter, requests the list once and wires up the item, click and title-bar
 * callbacks, each of which receives this activity. Pull-to-refresh requests the list again through
 * a different callback, and load-more is turned off.
 */
package com.live.jk.single.views;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.live.hhwjy.R;
import com.live.jk.baselibrary.widget.DefaultTitleLayout;
import com.live.jk.net.ApiFactory;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import unnamed.PhoneRecordCallback;
import unnamed.RecordItemCallback;
import unnamed.RecordItemClickListener;
import unnamed.RecordListCallback;
import unnamed.RecordRightClickListener;
import unnamed.RecordHistoryAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class PhoneRecordActivity extends AppCompatActivity implements OnRefreshListener, OnLoadMoreListener {

  public RecyclerView recyclerView;
  public SmartRefreshLayout refreshLayout;
  public RecordHistoryAdapter adapter;
  public DefaultTitleLayout titleLayout;

  /**
   * Gives the callbacks outside this class access to the adapter so they can fill or change it.
   */
  public static RecordHistoryAdapter getAdapter(PhoneRecordActivity activity) {
    return activity.adapter;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_phone_record);

    recyclerView = findViewById(R.id.phone_record_list);
    refreshLayout = findViewById(R.id.refresh);
    titleLayout = findViewById(R.id.content);
    findViewById(R.id.back).setOnClickListener(v -> finish());
    // The adapter starts empty, and the rows appear only after the list request answers.
    adapter = new RecordHistoryAdapter(new ArrayList<>());

    recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
    recyclerView.setAdapter(adapter);
    // The first load uses PhoneRecordCallback, while a refresh uses RecordListCallback, so the two
    // paths can handle the result differently.
    ApiFactory.getInstance().getPhoneRecordList(new PhoneRecordCallback(this));
    // The casts choose the listener interface overloads of SmartRefreshLayout, because this
    // activity implements both interfaces.
    refreshLayout.setOnRefreshListener((OnRefreshListener) this);
    refreshLayout.setOnLoadMoreListener((OnLoadMoreListener) this);
    // Load-more is disabled, which is why onLoadMore has no body.
    refreshLayout.setEnableLoadMore(false);
    adapter.setListener(new RecordItemCallback(this));
    adapter.setOnItemClickListener(new RecordItemClickListener(this));
    titleLayout.addRightClickListener(new RecordRightClickListener(this));
  }

  @Override
  public void onRefresh(RefreshLayout refreshLayout) {
    // A pull-to-refresh fetches the whole list again; there is no paging.
    loadPhoneRecords();
  }

  @Override
  public void onLoadMore(RefreshLayout refreshLayout) {

  }

  /**
   * Has no page or offset argument, so each call requests the full list.
   */
  public void loadPhoneRecords() {
    ApiFactory.getInstance().getPhoneRecordList(new RecordListCallback(this));
  }
}
