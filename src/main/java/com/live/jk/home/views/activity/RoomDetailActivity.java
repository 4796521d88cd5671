/*
 * Shows room details through three fragments (the detail page, a manager control page and a
 * blacklist page) and swaps them inside one container with showFragment. init copies room and host
 * data and the viewer's RoomRole from the launching intent, hands them to the detail fragment,
 * builds the list in that order and shows index 0. Tapping the title bar's right action opens
 * RoomNewSettingsActivity for room managers and owners and passes on the room detail object this
 * screen was launched with; other roles see a toast instead. Back navigation picks the next screen
 * from room_type, as the announcement screen does.
 */
package com.live.jk.home.views.activity;

import android.content.Intent;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.live.hhwjy.R;
import com.live.jk.baselibrary.baseUI.BaseActivity;
import com.live.jk.baselibrary.widget.DefaultTitleLayout;
import com.live.jk.home.contract.activity.RoomDetailContract;
import com.live.jk.home.presenter.activity.RoomDetailPresenter;
import com.live.jk.home.views.fragment.RoomBlackManagerFragment;
import com.live.jk.home.views.fragment.RoomDetailFragment;
import com.live.jk.home.views.fragment.RoomManagerControlFragment;
import com.live.jk.im.RoomRole;
import com.live.jk.net.response.RoomDetailResponse;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseMvpFragment;
import unnamed.ActivityNavigator2;
import unnamed.ToastUtil;
import androidx.fragment.app.FragmentTransaction;

public class RoomDetailActivity extends BaseActivity<RoomDetailPresenter> implements RoomDetailContract.View,
        View.OnClickListener {

    @BindView(R.id.content)
    public DefaultTitleLayout title;

    /**
     * Fragments in tab order, so an index passed to showFragment is a position here: 0 is detail,
     * 1 is manager control and 2 is the blacklist.
     */
    public List<BaseMvpFragment> fragmentList = new ArrayList<>();

    public RoomDetailFragment roomDetailFragment;

    //房间管理
    public RoomManagerControlFragment adminControlFragment;
    //拉黑管理
    public RoomBlackManagerFragment blackManagerFragment;

    /**
     * The fragment currently shown; it is null until the first showFragment call, and it is hidden
     * when another fragment is shown.
     */
    public BaseMvpFragment currentFragment;

    public String roomName;
    public String roomAvatar;
    public String roomOnline;
    public String hostUserId;
    public String hostUserAvatar;
    public String hostUserName;
    public RoomRole role;

    public int roomType;

    @Override
    public boolean isMarginStatusBar() {
        return true;
    }

    @Override
    public int setLayoutRes() {
        return R.layout.activity_room_detail;
    }

    @Override
    public RoomDetailPresenter initPresenter() {
        return new RoomDetailPresenter(this);
    }

    @Override
    public void init() {
        Intent intent = getIntent();
        // With no intent, every field stays null and roomType stays 0, and the detail fragment
        // receives those nulls.
        if (intent != null) {
            roomName = intent.getStringExtra("0x032");
            roomOnline = intent.getStringExtra("0x033");
            roomAvatar = intent.getStringExtra("0x034");
            hostUserId = intent.getStringExtra("0x035");
            hostUserAvatar = intent.getStringExtra("0x036");
            hostUserName = intent.getStringExtra("0x037");
            role = (RoomRole) intent.getSerializableExtra("0x038");
            roomType = intent.getIntExtra("room_type",0);
        }
        roomDetailFragment = new RoomDetailFragment();
        roomDetailFragment.setData(roomName, roomOnline, roomAvatar, hostUserId, hostUserAvatar, hostUserName, role);
        adminControlFragment   = new RoomManagerControlFragment();
        blackManagerFragment = new RoomBlackManagerFragment();
        fragmentList.add(roomDetailFragment);
        fragmentList.add(adminControlFragment);
        fragmentList.add(blackManagerFragment);

        // currentFragment is still null here, so nothing is hidden before the first fragment is
        // added.
        showFragment(0);

        title.addRightClickListener(this);
    }

    @OnClick(R.id.back)
    public void back(){
        // 112233 selects the single-player video screen; any other room type selects the
        // multi-player audio screen.
        if(roomType == 112233){
            ActivityNavigator2.startActivity(SinglePlayerLiveVideoActivity.class);
        }else {
            ActivityNavigator2.startActivity(MultiPlayerAudioLiveActivity.class);
        }
        finish();
    }

    @Override
    public void onBackPressed() {
        if(roomType == 112233){
            ActivityNavigator2.startActivity(SinglePlayerLiveVideoActivity.class);
        }else {
            ActivityNavigator2.startActivity(MultiPlayerAudioLiveActivity.class);
        }
        finish();
    }

    @Override
    public void onClick(View v) {
        // Only manager and owner roles may open settings; a null role falls through to the
        // permission toast.
        if (role == RoomRole.ROOM_MANAGER || role == RoomRole.ROOM_OWNER) {
            // The room detail extra is forwarded unchanged under the same key.
            RoomDetailResponse data = (RoomDetailResponse) getIntent().getSerializableExtra("0x1112");
            Intent intent = new Intent(this, RoomNewSettingsActivity.class);
            intent.putExtra("0x1112", data);
            startActivity(intent);
        } else {
            ToastUtil.show("您没有房间设置权限");
        }
    }

    @Override
    public void showFragment(int index) {
        // An index outside 0 to 2 throws IndexOutOfBoundsException from the list lookup.
        BaseMvpFragment baseMvpFragment = fragmentList.get(index);
        if (baseMvpFragment == null) {
            throw new NullPointerException("目标选项卡内容fragment为空");
        }
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // A fragment that has not been added yet is added to fl_room_detail and the previous one
        // is hidden; one already added is simply shown again. Example: showFragment(1) after 0
        // hides the detail page and adds the manager page, and a later showFragment(0) hides the
        // manager page and shows the detail page.
        if (!baseMvpFragment.isAdded()) {
            if (currentFragment != null) {
                fragmentTransaction.hide(currentFragment);
            }
            fragmentTransaction.add(R.id.fl_room_detail, baseMvpFragment).commit();
        } else {
            fragmentTransaction
                    .hide(currentFragment)
                    .show(baseMvpFragment)
                    .commit();
        }
        currentFragment = baseMvpFragment;
        // The detail fragment reloads its data every time its tab is shown, including the first
        // time.
        if (index == 0) {
            roomDetailFragment.getData();
        }
    }
}
