/*
 * Shows the paged room list for one category, passed in as a RoomLableBean argument, with
 * pull-to-refresh and load-more. Calls run in a fixed order: getInstance stores the bean, onCreate
 * reads it back, and init builds the list, starts the first refresh and records the category id in
 * preferences. Refresh and load-more ask the presenter for a page, and the presenter answers
 * through finishRefresh or finishLoadMore, which update the adapter and close the refresh state. A
 * tap on a room joins it, reopens the current room, or, after confirmation, leaves the current
 * room and then joins the new one.
 */
package com.live.jk.home.views.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.live.hhwjy.R;
import com.live.jk.baselibrary.net.observer.BaseObserver;
import com.live.jk.home.adapter.HomeChildAdapter;
import com.live.jk.home.contract.fragment.HomeChildContract;
import com.live.jk.home.presenter.fragment.HomeChildPresenter;
import com.live.jk.home.views.activity.CreateRoomActivity;
import com.live.jk.home.views.activity.MultiPlayerAudioLiveActivity;
import com.live.jk.home.views.activity.SinglePlayerLiveVideoActivity;
import com.live.jk.home.views.ui.GridAddHeadItemDecoration;
import com.live.jk.main.views.activity.MainActivity;
import com.live.jk.manager.room.RoomBaseNew;
import com.live.jk.net.response.CheckCreateResponse;
import com.live.jk.net.response.HomeRoomResponse;
import com.live.jk.room.entity.RoomLableBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import unnamed.ConfirmDialog;
import unnamed.BaseMvpFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import unnamed.ActivityNavigator2;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import unnamed.AppPreferences;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import unnamed.DensityUtil;
import unnamed.ImageLoader;

public class HomeChildFragment extends BaseMvpFragment<HomeChildPresenter
        > implements HomeChildContract.View,
        OnRefreshListener, OnLoadMoreListener, OnItemClickListener {

    public static final String POSITION_CURRENT = "position_current";
    public static final String ID_CURRENT = "ID_CURRENT";
    /**
     * Category this list shows; its id is sent with every room request.
     */
    public RoomLableBean benas;

    /**
     * 1-based page number; refresh resets it to 1 and each load-more adds one, so a refresh
     * followed by two load-mores requests pages 1, 2 and 3.
     */
    public int page = 1;

    @BindView(R.id.rv_home_child)
    public RecyclerView recyclerView;
    @BindView(R.id.srl_home_main)
    public SmartRefreshLayout refreshLayout;

    public HomeChildAdapter adapter;
    /**
     * Backing list handed to the adapter at construction; later updates go through adapter calls.
     */
    public List<HomeRoomResponse> list = new ArrayList<>();
    public int mPosition;
    public String mId;

    /**
     * The bean travels in the arguments Bundle so it survives fragment recreation; onCreate reads
     * it back under the same key.
     */
    public static BaseMvpFragment getInstance(RoomLableBean roomLableBean) {
        HomeChildFragment fragment = new HomeChildFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("RoomLableBean", roomLableBean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int setLayoutRes() {
        return R.layout.fragment_home_child;
    }

    @Override
    public HomeChildPresenter initPresenter() {
        return new HomeChildPresenter(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // init and every request use benas, so the fragment has to be created through
            // getInstance.
            benas = arguments.getParcelable("RoomLableBean");
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
    }


    @Override
    public void hasCreateRoomPermission(CheckCreateResponse checkCreateResponse) {
        // Opens the create-room screen with the permission response attached as an extra.
        startActivity(new Intent(activity, CreateRoomActivity.class).putExtra("0x031", checkCreateResponse));
    }




    @Override
    public void init() {


        // The selector is the literal "7", so the second case always runs and items use
        // rv_home_pumpkin_child.
        switch ("7") {
            case "6": {
                adapter = new HomeChildAdapter(R.layout.rv_home_sound_child, list);
                break;
            }
            case "7": {
                adapter = new HomeChildAdapter(R.layout.rv_home_pumpkin_child, list);
                break;
            }
            default: {
                adapter = new HomeChildAdapter(R.layout.rv_home_child, list);
            }
        }


        adapter.setOnItemClickListener(this);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(manager);
        recyclerView.addItemDecoration(new GridAddHeadItemDecoration(2, DensityUtil.dp2px(2f), true, 2));
        recyclerView.setAdapter(adapter);
        refreshLayout.autoRefresh();
        AppPreferences preferences = AppPreferences.getInstance();
        String id = benas.getId();
        // Stores the category id under type_id_index; commit writes synchronously, so the value is
        // saved before init continues.
        preferences.editor.putString("type_id_index", id);
        preferences.editor.commit();
        refreshLayout.setOnLoadMoreListener((OnLoadMoreListener) this);
        refreshLayout.setOnRefreshListener((OnRefreshListener) this);
        ((HomeFragment) getParentFragment()).setOnChildChangeListener(new HomeFragment.OnChildChangeListener() {
            @Override
            public void setIndex(String currentId, int currentPosition) {
                page = 1;
                if (ImageLoader.shouldRefresh()) {
                    presenter.getRoomList(page, benas.getId());
                }
            }
        });


    }


    @Override
    public void getHomeIndexRoomSuccess(final List<HomeRoomResponse> homeIndexRoomResponses) {
    }

    @Override
    public void finishRefresh(final List<HomeRoomResponse> homeIndexRoomResponses) {
        refreshLayout.finishRefresh();

        // A non-empty page replaces the list; null or empty clears it, so no rooms from an earlier
        // refresh remain.
        if (homeIndexRoomResponses != null && homeIndexRoomResponses.size() > 0) {
            adapter.setList(homeIndexRoomResponses);
        } else {
            adapter.setNewData(null);
        }
    }

    @Override
    public void finishLoadMore(List<HomeRoomResponse> homeIndexRoomResponses, boolean hasNextPage) {
        // null means the request failed, so load-more ends unsuccessfully and nothing is appended;
        // an empty non-null list still takes the success path.
        if (homeIndexRoomResponses == null) {
            refreshLayout.finishLoadMore(false);
        } else {
            // hasNextPage decides whether the footer can load again or shows the no-more-data
            // state.
            if (hasNextPage) {
                refreshLayout.finishLoadMore(true);
            } else {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
            adapter.addData(homeIndexRoomResponses);
        }
        refreshLayout.finishLoadMore();
    }




    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        // Always requests the first page of this fragment's category.
        presenter.getRoomList(page, benas.getId());
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page is advanced before the request, so the presenter receives the next page number.
        page++;
        presenter.getRoomList(page, benas.getId());
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        HomeRoomResponse homeRoomResponse = (HomeRoomResponse) adapter.getItem(position);
        MainActivity activity = (MainActivity) getActivity();
        String roomId = homeRoomResponse.getRoom_id();

        // Cases on the activity's current room: null joins the tapped room directly; an empty id
        // on either side does nothing; the same room reopens it; a different room asks first.
        if (activity != null) {
            if (activity.roomId == null) {
                RoomBaseNew.getInstance().joinRoom(roomId);
            } else if (activity.roomId.isEmpty() || roomId.length() == 0) {
            } else {
                if (!activity.roomId.equals(homeRoomResponse.getRoom_id())) {
                    ConfirmDialog confirmDialog = new ConfirmDialog(getActivity());
                    confirmDialog.setContent("会退出当前房间，确定吗？");
                    confirmDialog.setConfirmListener(new ConfirmDialog.ConfirmListener() {
                        @Override
                        public void confirm() {
                            // The new room is joined only in the leave call's success callback,
                            // after the minimized state and the floating view are reset.
                            activity.leaveRoomWithCallback(new BaseObserver() {
                                @Override
                                public void success() {
                                    RoomBaseNew.getInstance().setMinimize(false);
                                    activity.fraPop.setVisibility(View.GONE);
                                    // The category picks which screen opens; for any value other
                                    // than audio or video no screen opens, but the room is still
                                    // joined.
                                    switch (homeRoomResponse.getRoom_category()) {
                                        case "audio":
                                            ActivityNavigator2.startActivity(MultiPlayerAudioLiveActivity.class);
                                            break;
                                        case "video":
                                            ActivityNavigator2.startActivity(SinglePlayerLiveVideoActivity.class);
                                            break;
                                    }
                                    RoomBaseNew.getInstance().joinRoom(roomId);
                                }
                            });
                        }
                    });
                    confirmDialog.show();
                } else {
                    // Tapping the room already joined reopens it instead of joining it again.
                    activity.startRoomActivity();
                }
            }
        }
    }

}
