/*
 * A notification list that fills from the bottom, with pull-to-refresh fetching the next page and
 * inserting it above the current rows. New notifications can be appended at the bottom. The first
 * load runs only when the intent asks for it. A changed flag set through markChanged is returned
 * to the caller on every finish, and the presenter is removed from the IM message callbacks on
 * destroy.
 */
package com.live.jk.message.views.activity;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.live.hhwjy.R;
import com.live.jk.baselibrary.baseUI.BaseActivity;
import com.live.jk.im.ImManager;
import com.live.jk.net.ApiFactory;
import com.live.jk.net.response.MessageNotificationResponse;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import unnamed.MessageNotificationAdapter;
import unnamed.MessageNotificationPresenter;
import unnamed.MessageNotificationRefreshCallback;
import unnamed.MessageNotificationView;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * 系统消息
 */
public class MessageNotificationActivity extends
    BaseActivity<MessageNotificationPresenter> implements MessageNotificationView, OnRefreshListener {

  @BindView(R.id.srl_message_notification)
  public SmartRefreshLayout refreshLayout;

  @BindView(R.id.rv_message_notification)
  public RecyclerView recyclerView;

  public MessageNotificationAdapter adapter;
  public LinearLayoutManager layoutManager;

  /**
   * Set only by markChanged. finish returns it in the result extra "0x021".
   */
  public boolean changed;

  public List<MessageNotificationResponse> notifications = new ArrayList<>();

  @OnClick(R.id.back)
  public void back() {
    finish();
  }

  @Override
  public boolean isMarginStatusBar() {
    return true;
  }

  @Override
  public int setLayoutRes() {
    return R.layout.activity_message_notification;
  }

  @Override
  public MessageNotificationPresenter initPresenter() {
    return new MessageNotificationPresenter(this);
  }

  @Override
  public void init() {
    refreshLayout.setOnRefreshListener(this);
    layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
    // Rows stack from the bottom, so a short list sits at the bottom of the screen.
    layoutManager.setStackFromEnd(true);
    recyclerView.setLayoutManager(layoutManager);
    adapter = new MessageNotificationAdapter(notifications);
    recyclerView.setAdapter(adapter);
    // The first load happens only when the "0x019" extra is greater than 0. Otherwise the list
    // starts empty until a pull or an incoming notification.
    boolean refresh = getIntent().getIntExtra("0x019", 0) > 0;
    if (refresh) {
      presenter.loadNotifications();
    }
  }

  @Override
  public void showNotifications(List<MessageNotificationResponse> messages) {
    adapter.replaceData(messages);
    // Scrolls to the last row. It calls size() on messages, so messages must not be null.
    layoutManager.scrollToPositionWithOffset(messages.size()-1, Integer.MIN_VALUE);
  }

  @Override
  public void addNotification(MessageNotificationResponse messageNotification) {
    adapter.addData(messageNotification);
    layoutManager.scrollToPositionWithOffset(notifications.size()-1, Integer.MIN_VALUE);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Removes the presenter from ImManager's message callbacks, so it stops receiving messages
    // once the screen is gone.
    ImManager.getInstance().removeMessageCallback(presenter);
  }

  @Override
  public void markChanged() {
    changed = true;
  }

  /**
   * Overriding finish makes the back click and every other exit return result code 293 with the
   * changed flag.
   */
  @Override
  public void finish() {
    Intent intent = new Intent();
    intent.putExtra("0x021", changed);
    setResult(293, intent);
    super.finish();
  }

  @Override
  public void finishLoadMore(List<MessageNotificationResponse> messages, boolean hasMore) {
    if(messages == null) {
      refreshLayout.finishRefresh(false);
    } else {
      // Inserts each fetched page at index 0, above the existing rows, then ends the refresh. A
      // null list ends it as failed and keeps the rows.
      adapter.addData(0, messages);
      refreshLayout.finishRefresh(true);
    }
  }

  @Override
  public void onRefresh(RefreshLayout refreshLayout) {
    MessageNotificationPresenter presenter = this.presenter;
    // The counter goes up before the request, so each pull asks for the next page number.
    presenter.page++;
    ApiFactory.getInstance().getNotificationDetail(presenter.page, new MessageNotificationRefreshCallback(presenter));
  }
}
