/*
 * Shows a room's summary with rows of admin and blacklist avatars. setData stores the room and
 * owner values and the viewer's role. init puts them on screen, builds both rows, shows the add
 * buttons by role and makes the first load through getData. getData asks the presenter for the
 * admin and disabled lists of the room held in RoomBaseNew. showAdminList and showDisableList then
 * fill each row and its count label.
 */
package com.live.jk.home.views.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.live.hhwjy.R;
import com.live.jk.home.adapter.AdminPortaitAdapter;
import com.live.jk.home.contract.fragment.RoomDetailContract;
import com.live.jk.home.presenter.fragment.RoomDetailPresenter;
import com.live.jk.home.views.activity.RoomDetailActivity;
import com.live.jk.im.RoomRole;
import com.live.jk.manager.room.RoomBaseNew;
import com.live.jk.net.response.SearchUserResponse;

import java.util.List;

import unnamed.BaseMvpFragment;
import unnamed.ImageLoader;

/**
 * First tab of the room detail screen: the room and its owner, the room's admins and its
 * blacklisted users. The owner opens the admin tab from "+" beside the admins, owner and admins
 * the blacklist tab from "+" beside the blacklist.
 */
public class RoomDetailFragment extends BaseMvpFragment<RoomDetailPresenter> implements RoomDetailContract.View {

    public String roomName;
    public String roomOnline;
    public String roomAvatar;
    public String hostUserId;
    public String hostUserAvatar;
    public String hostUserName;
    /**
     * Viewer's role in the room; it decides which add buttons init shows.
     */
    public RoomRole role;

    public TextView managerLabel;
    public TextView blackLabel;
    public AdminPortaitAdapter managerAdapter;
    public AdminPortaitAdapter blackAdapter;

    @Override
    public int setLayoutRes() {
        return R.layout.fragment_room_detail;
    }

    @Override
    public RoomDetailPresenter initPresenter() {
        return new RoomDetailPresenter(this);
    }

    /**
     * Called before the fragment is added; the values are shown once its view exists.
     */
    public void setData(String roomName, String roomOnline, String roomAvatar, String hostUserId,
                        String hostUserAvatar, String hostUserName, RoomRole role) {
        this.roomName = roomName;
        this.roomOnline = roomOnline;
        this.roomAvatar = roomAvatar;
        this.hostUserId = hostUserId;
        this.hostUserAvatar = hostUserAvatar;
        this.hostUserName = hostUserName;
        this.role = role;
    }

    @Override
    public void init() {
        ((TextView) rootView.findViewById(R.id.tv_room_name_room_detail)).setText(roomName);
        ((TextView) rootView.findViewById(R.id.tv_room_online_count)).setText(roomOnline);
        ((TextView) rootView.findViewById(R.id.tv_house_admin)).setText(hostUserName);
        ImageLoader.loadImage(getContext(), (ImageView) rootView.findViewById(R.id.iv_room_avatar_room_detail), roomAvatar);
        ImageLoader.loadImage(getContext(), (ImageView) rootView.findViewById(R.id.iv_host_avatar_room_detail), hostUserAvatar);
        managerLabel = rootView.findViewById(R.id.tv_manager_label_room_detail);
        blackLabel = rootView.findViewById(R.id.tv_black_label_room_detail);

        // Both rows use the same avatar item layout, each with its own adapter instance.
        managerAdapter = new AdminPortaitAdapter(R.layout.layout_avater_item);
        RecyclerView managerList = rootView.findViewById(R.id.rv_manager_room_detail);
        managerList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        managerList.setAdapter(managerAdapter);
        blackAdapter = new AdminPortaitAdapter(R.layout.layout_avater_item);
        RecyclerView blackList = rootView.findViewById(R.id.rv_black_room_detail);
        blackList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        blackList.setAdapter(blackAdapter);

        View addManager = rootView.findViewById(R.id.iv_manager_add_room_detail);
        View addBlack = rootView.findViewById(R.id.iv_black_add_room_detail);
        // Only the owner may add admins, and owner or admin may add to the blacklist. Any other
        // role, including null, sees neither button.
        addManager.setVisibility(role == RoomRole.ROOM_OWNER ? View.VISIBLE : View.GONE);
        addBlack.setVisibility(role == RoomRole.ROOM_OWNER || role == RoomRole.ROOM_MANAGER ? View.VISIBLE : View.GONE);
        // The cast requires the fragment to be hosted by RoomDetailActivity; index 1 is the admin
        // tab and 2 the blacklist tab.
        addManager.setOnClickListener(v -> ((RoomDetailActivity) getActivity()).showFragment(1));
        addBlack.setOnClickListener(v -> ((RoomDetailActivity) getActivity()).showFragment(2));
        // init builds the adapters before this call, so the guard in getData lets the load
        // through.
        getData();
    }

    /**
     * Reloads the admin and blacklist avatars of the current room. Before the view exists the
     * first load is left to init.
     */
    public void getData() {
        // Before init, managerAdapter is null and the call returns without a request; init makes
        // the first load.
        if (presenter == null || managerAdapter == null) {
            return;
        }
        String roomId = RoomBaseNew.getInstance().getRoomId();
        presenter.getAdminList(roomId);
        presenter.getDisableList(roomId);
    }

    @Override
    public void showAdminList(List<SearchUserResponse> list) {
        managerAdapter.setList(list);
        // A null list counts as 0, so the label reads 管理员(0); three admins give 管理员(3).
        managerLabel.setText("管理员(" + (list == null ? 0 : list.size()) + ")");
    }

    @Override
    public void showDisableList(List<SearchUserResponse> list) {
        blackAdapter.setList(list);
        // Same count rule for the blacklist label.
        blackLabel.setText("黑名单(" + (list == null ? 0 : list.size()) + ")");
    }
}
