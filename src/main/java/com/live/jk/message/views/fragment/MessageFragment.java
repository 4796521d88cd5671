/*
 * Drives the main message list, a pull-to-refresh, paged list of mixed message kinds whose rows
 * open the matching detail screen. Refresh goes through the presenter, load-more calls ApiFactory
 * directly with the presenter's page, and results arrive through finishRefresh and finishLoadMore.
 * Notification and session screens are started for a result with request code 293.
 * onActivityResult uses their answer to zero the unread count of the matching row without
 * reloading the list. The messages list is handed to the adapter, and both click positions and
 * unread updates are looked up in it.
 */
package com.live.jk.message.views.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.live.hhwjy.R;
import com.live.jk.message.entity.SessionMessage;
import com.live.jk.message.entity.message.EMessageType;
import com.live.jk.message.entity.message.Message;
import com.live.jk.message.views.activity.ContactActivity;
import com.live.jk.message.views.activity.GiftRecordActivity;
import com.live.jk.message.views.activity.MessageNotificationActivity;
import com.live.jk.message.views.activity.MessageSessionActivity;
import com.live.jk.net.ApiFactory;
import com.live.jk.net.response.NotificationResponse;
import com.live.jk.single.views.PhoneRecordActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseMvpFragment;
import unnamed.BasePresenter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import unnamed.MessageAdapter;
import unnamed.MessageFragmentListener;
import unnamed.MessageFragmentView;
import unnamed.MessageLoadMoreCallback;
import unnamed.MessagePresenter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class MessageFragment extends BaseMvpFragment<MessagePresenter>
        implements MessageFragmentView, OnItemClickListener, OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.srl_message_main)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_message_main)
    public RecyclerView recyclerView;

    public MessageAdapter adapter;
    public List<Message> messages = new ArrayList<>();

    /**
     * These static accessors expose the presenter and the message list to code outside the class.
     */
    public static BasePresenter presenterOf(MessageFragment fragment) {
        return fragment.presenter;
    }

    public static List messagesOf(MessageFragment fragment) {
        return fragment.messages;
    }

    @Override
    public int setLayoutRes() {
        return R.layout.fragment_message;
    }

    @Override
    public void init() {
        // Both listeners are set before autoRefresh, so the first refresh reaches onRefresh.
        refreshLayout.setOnRefreshListener((OnRefreshListener) this);
        refreshLayout.setOnLoadMoreListener((OnLoadMoreListener) this);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new MessageAdapter(messages);
        adapter.setOnItemClickListener(this);
        adapter.setListener(new MessageFragmentListener(this));
        recyclerView.setAdapter(adapter);
        refreshLayout.autoRefresh();
    }

    @Override
    public MessagePresenter initPresenter() {
        return new MessagePresenter(this);
    }

    public void refreshData() {
        presenter.refresh();
    }

    public void refreshAdapter() {
        adapter.notifyDataSetChanged();
    }

    @OnClick(R.id.iv_contract_message_main)
    public void clickContract() {
        launchActivity(ContactActivity.class);
    }

    /**
     * Reloads each time the fragment becomes visible again, in addition to the automatic refresh
     * in init.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        if (!(hidden)) {
            presenter.refresh();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        presenter.refresh();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        MessagePresenter presenter = this.presenter;
        // The page is advanced before the request and stored on the presenter, which the load-more
        // callback also receives.
        presenter.page++;
        ApiFactory.getInstance().getMessageList(presenter.page, new MessageLoadMoreCallback(presenter));
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Message message = messages.get(position);
        EMessageType eMessageType = message.getMessageType();
        // Routing depends on the declaration order of EMessageType. Ordinal 0 opens gift records,
        // 1 notifications, 2 a session and 3 the phone record screen; any later constant does
        // nothing. Reordering the enum reroutes clicks, and the casts in openNotification and
        // openSession expect rows at ordinals 1 and 2 to be those subtypes.
        switch (eMessageType.ordinal()) {
            case 0:
                openGiftRecord();
                break;
            case 1:
                openNotification(message);
                break;
            case 2:
                openSession(message);
                break;
            case 3:
                startActivity(new Intent(getContext(), PhoneRecordActivity.class));
                break;
            default:
                break;
        }
    }

    public void openGiftRecord() {
        launchActivity(GiftRecordActivity.class);
    }

    public void openNotification(Message message) {
        Intent intent = new Intent(activity, MessageNotificationActivity.class);
        // The row must be a NotificationResponse, or this cast throws.
        NotificationResponse notification = (NotificationResponse) message;
        int unreadCnt = notification.getUnread();
        // The unread extra is added only when the count is positive, so at zero it is absent from
        // the intent.
        if (unreadCnt > 0) {
            intent.putExtra("0x019", unreadCnt);
        }
        // Request code 293 is the value onActivityResult checks before it applies an
        // unread-cleared answer.
        startActivityForResult(intent, 293);
    }

    public void openSession(Message message) {
        Intent intent = new Intent(activity, MessageSessionActivity.class);
        SessionMessage sessionMessage = (SessionMessage) message;
        // "0x001" is the same key onActivityResult later reads from the returned data to find the
        // session row.
        intent.putExtra("0x001", sessionMessage.getReceive_user_id());
        //私聊还是群聊
        intent.putExtra("CHAT_TYPE", sessionMessage.getUser_group_flg());
        //主播身份
        intent.putExtra("ANCHOR_FLAG", sessionMessage.getAnchor_certification_flg());
        int unreadCnt = sessionMessage.getUnread();
        if (unreadCnt > 0) {
            intent.putExtra("0x020", unreadCnt);
        }
        intent.putExtra("0x023", sessionMessage.getUser_nickname());
        intent.putExtra("0x024", sessionMessage.getUser_avatar());
        startActivityForResult(intent, 293);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Returns early when the screen closed without result data.
        if (data == null) {
            return;
        }
        // Both codes must be 293. The "0x021" flag takes priority: only the first notification row
        // gets unread 0, and the method returns without checking "0x022".
        if (requestCode == 293 && resultCode == 293) {
            boolean clearUnread = data.getBooleanExtra("0x021", false);
            if (clearUnread) {
                for (Message message : messages) {
                    if (message.getMessageType() == EMessageType.NOTIFICATION_MESSAGE) {
                        NotificationResponse notification = (NotificationResponse) message;
                        notification.setUnread(0);
                        adapter.notifyDataSetChanged();
                        break;
                    }
                }
                return;
            }
            clearUnread = data.getBooleanExtra("0x022", false);
            if (clearUnread) {
                // For example, with "0x022" true and "0x001" set to "42", the first session row
                // whose receiver id is "42" gets unread 0 and the list redraws. An empty or
                // missing id changes nothing.
                String userId = data.getStringExtra("0x001");
                if (!(TextUtils.isEmpty(userId))) {
                    for (Message message : messages) {
                        if (message.getMessageType() == EMessageType.SESSION_MESSAGE) {
                            SessionMessage session = (SessionMessage) message;
                            if (userId.equals(session.getReceive_user_id())) {
                                session.setUnread(0);
                                adapter.notifyDataSetChanged();
                                break;
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * A null list marks the refresh as failed and keeps the current rows. Otherwise the new list
     * replaces them.
     */
    public void finishRefresh(List<Message> list) {
        if (list == null) {
            refreshLayout.finishRefresh(false);
        } else {
            refreshLayout.finishRefresh(true);
            adapter.replaceData(list);
        }
    }

    /**
     * A null list marks the load as failed. Otherwise the page is appended, and when hasNext is
     * false the layout is told that no more data remains.
     */
    public void finishLoadMore(List<Message> list, boolean hasNext) {
        if (list == null) {
            refreshLayout.finishLoadMore(false);
        } else {
            if (hasNext) {
                refreshLayout.finishLoadMore(true);
            } else {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
            adapter.addData(list);
        }
    }

    public List<Message> getMessages() {
        return messages;
    }
}
