/*
 * Shows a paged, pull-to-refresh list of the users currently online in a room and, when a row is
 * tapped, asks the presenter to invite that user up to a seat. init reads the room id from the
 * launching intent, wires the refresh layout to this activity's refresh and load-more callbacks,
 * and requests page 1. The shared page counter is reset to 1 on refresh and incremented before
 * each load-more request, so each response either replaces or extends the adapter's rows. When the
 * presenter reports that the invitation went through, getInviteUpChange closes the screen.
 */
package com.live.jk.home.views.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.live.hhwjy.R;
import com.live.jk.baselibrary.baseUI.BaseActivity;
import com.live.jk.baselibrary.net.observer.BaseEntityListObserver;
import com.live.jk.home.adapter.OnLineAdapter;
import com.live.jk.home.contract.activity.InviteSeatUpContract;
import com.live.jk.home.entity.OnlineBean;
import com.live.jk.home.presenter.activity.InviteSeatUpPresenter;
import com.live.jk.manager.room.RoomBaseNew;
import com.live.jk.net.ApiFactory;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import unnamed.AppPreferences;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class InviteSeatUpActivity extends BaseActivity<InviteSeatUpPresenter> implements InviteSeatUpContract.View, OnRefreshListener, OnLoadMoreListener {

    public OnLineAdapter mAdapter;
    @BindView(R.id.online_list)
    public RecyclerView onlineList;
    @BindView(R.id.img_bg)
    public ImageView imgBg;
    @BindView(R.id.refresh)
    public SmartRefreshLayout refresh;
    /**
     * Page number of the latest online-list request: it starts at 1, onRefresh resets it and
     * onLoadMore advances it.
     */
    public int page = 1;
    /**
     * Room id from the launching intent's "room_id" extra; an invitation is sent only when it is
     * non-empty.
     */
    public String room_id;

    @Override
    public int setLayoutRes() {
        return R.layout.activity_invite_seat_up;
    }

    @Override
    public InviteSeatUpPresenter initPresenter() {
        return new InviteSeatUpPresenter(this);
    }

    @Override
    public void init() {
        room_id = getIntent().getStringExtra("room_id");
        refresh.setOnRefreshListener((OnRefreshListener) this);
        refresh.setOnLoadMoreListener((OnLoadMoreListener) this);
        // Orientation 1 is LinearLayoutManager.VERTICAL, and the list is not reversed.
        onlineList.setLayoutManager(new LinearLayoutManager(this, 1, false));
        ArrayList<OnlineBean> onlineBeans = new ArrayList<>();
        // The adapter starts with an empty list so the RecyclerView can be attached before the
        // first page is delivered.
        mAdapter = new OnLineAdapter(onlineBeans);
        getOnlineList();
        onlineList.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                OnlineBean onlineBean = (OnlineBean) adapter.getItem(position);
                // The target seat comes from the stored "seat_index" preference and falls back to
                // 0 when nothing has been stored.
                int index = AppPreferences.getInstance().preferences.getInt("seat_index", 0);
                int user_id = onlineBean.getUser_id();
                // The call is skipped when room_id is null or empty, so a screen opened without
                // the extra never sends invitations.
                if (!TextUtils.isEmpty(String.valueOf(user_id)) && !TextUtils.isEmpty(room_id)) {
                    presenter.setInviteUp(String.valueOf(user_id), room_id, String.valueOf(index));
                }
            }
        });
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    private void getOnlineList() {
        ApiFactory.getInstance().getOnline(RoomBaseNew.getInstance().getRoomId(), page, new BaseEntityListObserver<OnlineBean>() {
            @Override
            public void success(List<OnlineBean> data, boolean hasMoreData) {
                // The first page replaces whatever rows the adapter already holds.
                mAdapter.setNewInstance(data);
            }
        });
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        page++;
        ApiFactory.getInstance().getOnline(RoomBaseNew.getInstance().getRoomId(), page, new BaseEntityListObserver<OnlineBean>() {
            @Override
            public void success(List<OnlineBean> data, boolean hasMoreData) {
                // Every page's rows are appended, the last one too, and the load-more spinner is
                // stopped.
                mAdapter.addData(data);
                refreshLayout.finishLoadMore();
            }
        });
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // A refresh starts again at page 1 and replaces the list instead of appending to it.
        page = 1;
        ApiFactory.getInstance().getOnline(RoomBaseNew.getInstance().getRoomId(), page, new BaseEntityListObserver<OnlineBean>() {
            @Override
            public void success(List<OnlineBean> data, boolean hasMoreData) {
                mAdapter.setNewInstance(data);
                refreshLayout.finishRefresh();
            }
        });
    }

    @Override
    public void getInviteUpChange() {
        // Called once the invitation succeeds; the screen closes instead of staying on the list.
        finish();
    }
}
