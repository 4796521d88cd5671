/*
 * Shows the current room's online users in a pull-to-refresh, load-more list. onCreateView
 * inflates the layout, builds the adapter over an empty list and fires the first request.
 * onRefresh resets to page 1 and replaces the rows; onLoadMore moves to the next page and appends.
 * All three requests use RoomBaseNew's room id and the shared page counter. A row tap is passed to
 * the OnUserCardListenr set through setOnUserCardListenr; if none was set, taps do nothing.
 */
package com.live.jk.home.views.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.live.hhwjy.R;
import com.live.jk.baselibrary.net.observer.BaseEntityListObserver;
import com.live.jk.home.adapter.SingleLiveOnlineAdapter;
import com.live.jk.home.entity.OnlineBean;
import com.live.jk.home.presenter.fragment.SingleLivePresenter;
import com.live.jk.manager.room.RoomBaseNew;
import com.live.jk.net.ApiFactory;
import com.live.jk.net.response.EnterRoomResponse;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppUtils;
import unnamed.BaseMvpFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import unnamed.RoomPersonDialog;

public class SingleLiveOnlineFragment extends BaseMvpFragment<SingleLivePresenter> implements OnLoadMoreListener, OnRefreshListener {
    public SmartRefreshLayout refreshLayout;
    public SingleLiveOnlineAdapter mAdapter;
    /**
     * One-based page number shared by the first load, refresh and load-more. Refresh sets it back
     * to 1 and each load-more raises it before requesting, so two load-mores after a refresh ask
     * for page 3.
     */
    public int page = 1;
    public ImageView imgBg;
    public RecyclerView onlineList;
    public RoomPersonDialog userInfodialog;

    public OnUserCardListenr listenr;

    /**
     * Requests whatever page the counter holds (1 when called from onCreateView) and replaces all
     * adapter rows with the result. It ignores haveMore and does not touch the refresh layout's
     * header or footer state.
     */
    private void getOnlineList() {
        ApiFactory.getInstance().getOnline(RoomBaseNew.getInstance().getRoomId(), page, new BaseEntityListObserver<OnlineBean>() {

            @Override
            public void success(List<OnlineBean> list, boolean haveMore) {
                mAdapter.setNewInstance(list);
            }

        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers for events only when the base class reports that this fragment wants them.
        if (isRegisterEventBus()) {
            AppUtils.registerEventBus(this);
        }
    }

    @Override
    public int setLayoutRes() {
        return R.layout.single_live_online_framgment;
    }

    @Override
    public SingleLivePresenter initPresenter() {
        return new SingleLivePresenter(this);
    }

    public EnterRoomResponse enterRoomResponse;


    public void setOnUserCardListenr(OnUserCardListenr listenr) {
        this.listenr = listenr;
    }

    public String roomType;

    public void setRoomType(String roomType) {
        this.roomType = roomType;
    }


    /**
     * Callback that receives the OnlineBean of a tapped row, so the host can decide what card or
     * dialog to show.
     */
    public interface OnUserCardListenr {
        void setDialog(OnlineBean bean);
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is inflated here from the same layout that setLayoutRes returns.
        View rootView = inflater.inflate(R.layout.single_live_online_framgment, container, false);
        onlineList = rootView.findViewById(R.id.online_list);
        refreshLayout = rootView.findViewById(R.id.refresh);
        onlineList.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new SingleLiveOnlineAdapter(new ArrayList<>());

        // mAdapter must already exist because the success callback writes into it; the adapter is
        // attached to the list a few lines below, and it shows whatever data it holds by then.
        getOnlineList();
        imgBg = rootView.findViewById(R.id.img_bg);

        onlineList.setAdapter(mAdapter);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int positon) {
                // The cast relies on every adapter item being an OnlineBean, which holds because
                // only getOnline results are put into the adapter.
                OnlineBean info = (OnlineBean) adapter.getItem(positon);
                if (listenr != null) {
                    listenr.setDialog(info);
                }
            }
        });
        return rootView;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The counter is raised before the request, so the call asks for the page after the last
        // one loaded: page 1 leads to a request for page 2.
        page++;
        ApiFactory.getInstance().getOnline(RoomBaseNew.getInstance().getRoomId(), page, new BaseEntityListObserver<OnlineBean>() {

            @Override
            public void success(List<OnlineBean> list, boolean haveMore) {
                // Rows are always appended; when the server reports no more pages the footer
                // is switched to its no-more-data state so load-more stops.
                mAdapter.addData(list);
                if (haveMore) {
                    refreshLayout.finishLoadMore();
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }

        });
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting the counter here means the next load-more asks for page 2 again, even if
        // earlier pages had gone further.
        page = 1;

        ApiFactory.getInstance().getOnline(RoomBaseNew.getInstance().getRoomId(), page, new BaseEntityListObserver<OnlineBean>() {

            @Override
            public void success(List<OnlineBean> list, boolean haveMore) {
                // Replaces the rows with the fresh first page, then ends the pull-down animation.
                mAdapter.setNewInstance(list);
                refreshLayout.finishRefresh();
            }

        });
    }

    /**
     * Keeps the room entry response passed in by the host.
     */
    public void setData(EnterRoomResponse mEnterRoomResponse) {
        this.enterRoomResponse = mEnterRoomResponse;
    }
}
