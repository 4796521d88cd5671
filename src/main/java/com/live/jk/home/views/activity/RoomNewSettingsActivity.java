/*
 * Edits a room's settings and sends them through the presenter on save. init fills the fields from
 * the room-detail extra and sets up three single-choice lists. The presenter later fills these
 * lists in getLableBackgroundSuccess, preselecting the first label and checking the current cover
 * and background. Taps update roomLabel, cover and background, and showLock keeps locked in step
 * with the lock choice. save checks the password and passes these fields to setRoom;
 * setRoomSuccess returns to the live room, while closeRoomSuccess opens CloseRoomActivity instead.
 */
package com.live.jk.home.views.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.live.hhwjy.R;
import com.live.jk.baselibrary.baseUI.BaseActivity;
import com.live.jk.baselibrary.widget.DefaultTitleLayout;
import com.live.jk.home.adapter.RommLableAdapter;
import com.live.jk.home.adapter.RoomBackgroundAdapter;
import com.live.jk.home.adapter.RoomCoverAdapter;
import com.live.jk.home.contract.activity.RoomNewSettingsContract;
import com.live.jk.home.presenter.activity.RoomNewSettingsPresenter;
import com.live.jk.home.views.ui.HorizontalItemDecoration;
import com.live.jk.manager.user.UserManager;
import com.live.jk.home.entity.CloseRoomResponse;
import com.live.jk.net.response.RoomDetailResponse;
import com.live.jk.room.entity.LableBgBean;

import java.util.List;

import unnamed.ConfirmDialog;
import unnamed.DensityUtil;
import unnamed.EventMessage;
import unnamed.ImageLoader;
import unnamed.ToastUtil;

/**
 * Settings of the current room for its owner or admins: name, welcome text, label with its cover,
 * background and password lock; the owner can also close the room. The room comes in the
 * "0x1112" extra; "room_type" 112233 means the user came from the single-anchor video room.
 */
public class RoomNewSettingsActivity extends BaseActivity<RoomNewSettingsPresenter> implements RoomNewSettingsContract.View {

    public DefaultTitleLayout title;
    public EditText etName;
    public EditText etWelcome;
    public RecyclerView rvLable;
    public RecyclerView rvCover;
    public RecyclerView rvBackground;
    public ImageView imgCheckOpen;
    public ImageView imgCheckLock;
    public LinearLayout pwdSet;
    public EditText edtPassword;
    public Button btnCloseRoom;

    public RommLableAdapter lableAdapter;
    public RoomCoverAdapter coverAdapter;
    public RoomBackgroundAdapter backgroundAdapter;

    /**
     * The room as passed in. It is null when the extra is missing, and roomId then stays null too.
     */
    public RoomDetailResponse roomDetail;
    public String roomId;
    /**
     * Label id as a string, set from the first loaded label or a later tap.
     */
    public String roomLabel;
    /**
     * Image of the chosen cover; it is reset to null whenever a new label is tapped.
     */
    public String cover;
    /**
     * Image of the chosen background. It starts as the room's own, or else comes from the first
     * fetched background.
     */
    public String background;
    /**
     * Mirrors the lock choice; save reads it to require and send a password.
     */
    public boolean locked;
    public int roomType;

    @Override
    public int setLayoutRes() {
        return R.layout.activity_new_settins_room;
    }

    @Override
    public RoomNewSettingsPresenter initPresenter() {
        return new RoomNewSettingsPresenter(this);
    }

    @Override
    public boolean isMarginStatusBar() {
        return true;
    }

    @Override
    public void init() {
        title = findViewById(R.id.content);
        etName = findViewById(R.id.et_name_room_setting);
        etWelcome = findViewById(R.id.et_welcome);
        rvLable = findViewById(R.id.rv_lable);
        rvCover = findViewById(R.id.rv_cover);
        rvBackground = findViewById(R.id.rv_background);
        imgCheckOpen = findViewById(R.id.iv_checked_pwd_open);
        imgCheckLock = findViewById(R.id.iv_check_pwd_lock);
        pwdSet = findViewById(R.id.pwd_set);
        edtPassword = findViewById(R.id.edt_pwd);
        btnCloseRoom = findViewById(R.id.btn_close_room);

        // Read before anything else so back always knows which live room to return to.
        roomType = getIntent().getIntExtra("room_type", 0);
        roomDetail = (RoomDetailResponse) getIntent().getSerializableExtra("0x1112");
        if (roomDetail != null) {
            RoomDetailResponse.RoomBean room = roomDetail.getRoom();
            roomId = room.getRoom_id();
            etName.setText(room.getRoom_name());
            etWelcome.setText(room.getRoom_welcome_word());
            cover = room.getRoom_cover();
            background = room.getRoom_background();
            // Any flag other than "N" means the room is locked by a password.
            showLock(!"N".equals(room.getRoom_auth_flg()));
            // Only the room's owner sees the close button: the signed-in user id is compared with
            // the room's user id turned into a string.
            btnCloseRoom.setVisibility(UserManager.getInstance().getUserId().equals(room.getUser_id() + "") ? View.VISIBLE : View.GONE);
        } else {
            showLock(false);
            btnCloseRoom.setVisibility(View.GONE);
        }

        title.setTitle("房间设置");
        title.setRightText("保存");
        title.addRightClickListener(v -> save());
        title.backImage.setOnClickListener(v -> back());
        // The two lock rows work as a pair of radio buttons through showLock.
        findViewById(R.id.ll_pwd_open).setOnClickListener(v -> showLock(false));
        findViewById(R.id.ll_pwd_lock).setOnClickListener(v -> showLock(true));
        btnCloseRoom.setOnClickListener(v -> {
            ConfirmDialog confirmDialog = new ConfirmDialog(this);
            confirmDialog.setMessage("确定关闭房间?");
            confirmDialog.setConfirmListener(new ConfirmDialog.ConfirmListener() {
                @Override
                public void confirm() {
                    // Closing runs only after the dialog is confirmed; the result arrives in
                    // closeRoomSuccess.
                    presenter.closeRoom(roomId);
                }
            });
            confirmDialog.show();
        });

        lableAdapter = new RommLableAdapter();
        rvLable.setLayoutManager(new GridLayoutManager(this, 3));
        rvLable.setAdapter(lableAdapter);
        lableAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Clears every check first so exactly one label stays checked.
            for (LableBgBean.Labels label : lableAdapter.getData()) {
                label.setChecked(false);
            }
            LableBgBean.Labels label = lableAdapter.getItem(position);
            label.setChecked(true);
            label.setPosition(position);
            roomLabel = String.valueOf(label.getId());
            lableAdapter.notifyDataSetChanged();
            // A new label offers its own covers; the cover has to be picked again.
            cover = null;
            if (label.getCover() != null) {
                for (LableBgBean.Cover item : label.getCover()) {
                    item.setIsCheck(false);
                }
            }
            // The cover list is swapped for the new label's covers, all unchecked; a label without
            // covers passes null to setList.
            coverAdapter.setList(label.getCover());
        });

        coverAdapter = new RoomCoverAdapter();
        rvCover.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvCover.addItemDecoration(new HorizontalItemDecoration(DensityUtil.dip2px(4), this));
        rvCover.setAdapter(coverAdapter);
        coverAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Single choice: all covers are unchecked before the tapped one is checked, and cover
            // takes its image.
            for (LableBgBean.Cover item : coverAdapter.getData()) {
                item.setIsCheck(false);
            }
            LableBgBean.Cover item = coverAdapter.getItem(position);
            item.setIsCheck(true);
            cover = item.getImg();
            coverAdapter.notifyDataSetChanged();
        });

        backgroundAdapter = new RoomBackgroundAdapter();
        rvBackground.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvBackground.addItemDecoration(new HorizontalItemDecoration(DensityUtil.dip2px(4), this));
        rvBackground.setAdapter(backgroundAdapter);
        backgroundAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Same single-choice rule as for covers; background takes the image of the tapped
            // item.
            for (LableBgBean.Background item : backgroundAdapter.getData()) {
                item.setCheck(false);
            }
            LableBgBean.Background item = backgroundAdapter.getItem(position);
            item.setCheck(true);
            background = item.getImg();
            backgroundAdapter.notifyDataSetChanged();
        });
    }

    public void showLock(boolean lock) {
        locked = lock;
        // Exactly one of the two check icons shows as checked, and the password row appears only
        // when locked.
        imgCheckOpen.setImageResource(lock ? R.drawable.icon_no_check_room : R.drawable.icon_check_room);
        imgCheckLock.setImageResource(lock ? R.drawable.icon_check_room : R.drawable.icon_no_check_room);
        pwdSet.setVisibility(lock ? View.VISIBLE : View.GONE);
    }

    public void save() {
        // A locked room needs a password; an open room saves without one.
        if (locked && edtPassword.getText().toString().isEmpty()) {
            ToastUtil.show("请输入房间密码");
            return;
        }
        // The flag goes out as is_open_sweet (as in RoomSettingActivity): the room keeps its own; the lock is the password.
        boolean openSweet = roomDetail != null && roomDetail.getRoom().getIs_open_sweet() == 1;
        // Name and welcome text are trimmed. The password goes out only when locked, and an open
        // room sends an empty string.
        presenter.setRoom(roomId, etName.getText().toString().trim(), roomLabel, cover, background, openSweet,
                etWelcome.getText().toString().trim(), locked ? edtPassword.getText().toString() : "");
    }

    /**
     * Back to the live room the settings were opened from.
     */
    public void back() {
        startActivity(new Intent(this, roomType == 112233 ? SinglePlayerLiveVideoActivity.class : MultiPlayerAudioLiveActivity.class));
        finish();
    }

    @Override
    public void onBackPressed() {
        back();
    }

    @Override
    public void setRoomSuccess() {
        ToastUtil.show("保存成功");
        // After a successful save the user is sent back to the live room.
        back();
    }

    @Override
    public void closeRoomSuccess(CloseRoomResponse data) {
        ToastUtil.show("关闭成功!");
        Intent intent = new Intent(this, CloseRoomActivity.class);
        // The close result is passed on under the 0x001 key.
        intent.putExtra("0x001", data);
        startActivity(intent);
        // An event message is posted before this screen finishes.
        ImageLoader.post(new EventMessage(11114));
        finish();
    }

    @Override
    public void uploadBackgroundSuccess(String backgroundId, String backgroundUrl) {
        // An uploaded background replaces the chosen one by its URL; backgroundId is not kept.
        background = backgroundUrl;
    }

    @Override
    public void getRoomBackgroundSuccess(String[] data) {
        // Only fills a default. A background already set by the room or by a tap is kept;
        // otherwise the first fetched one is used.
        if (background == null && data != null && data.length > 0) {
            background = data[0];
        }
    }

    /**
     * Fills labels and backgrounds; the first label (and its covers) is preselected, and the room's
     * current background is checked when it is in the list.
     */
    @Override
    public void getLableBackgroundSuccess(LableBgBean data) {
        List<LableBgBean.Labels> labels = data.getLabels();
        if (labels != null && labels.size() > 0) {
            for (int i = 0; i < labels.size(); i++) {
                // Only the first label is checked, matching roomLabel below.
                labels.get(i).setChecked(i == 0);
            }
            labels.get(0).setPosition(0);
            // Saving without tapping a label therefore sends the first label's id.
            roomLabel = String.valueOf(labels.get(0).getId());
            lableAdapter.setList(labels);
            List<LableBgBean.Cover> covers = labels.get(0).getCover();
            if (covers != null) {
                for (LableBgBean.Cover item : covers) {
                    // Unlike a label tap, this keeps cover. An item is checked only when its image
                    // equals the current cover, and a null image never matches.
                    item.setIsCheck(item.getImg() != null && item.getImg().equals(cover));
                }
                coverAdapter.setList(covers);
            }
        }
        List<LableBgBean.Background> backgrounds = data.getBackground();
        if (backgrounds != null) {
            for (LableBgBean.Background item : backgrounds) {
                // The room's current background is checked when its image is in the list;
                // otherwise none is checked.
                item.setCheck(item.getImg() != null && item.getImg().equals(background));
            }
            backgroundAdapter.setList(backgrounds);
        }
    }
}
