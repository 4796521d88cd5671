/*
 * Edits the settings of an existing room. It reads a serialized room detail from the launching
 * intent and fills in the name, the welcome text, the sweet-mode radio pair and the open/locked
 * password panel. The user can pick a background from a server list or from the gallery. The
 * presenter does the network work, and its callbacks for upload, save, background list and close
 * write into the background field and navigate. The save click sends whatever background and
 * is_open_sweet hold at that moment. Save, the back view and system back each reopen one of two
 * live activities chosen by roomType and then finish; closing the room goes to CloseRoomActivity
 * instead.
 */
package com.live.jk.home.views.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.live.hhwjy.R;
import com.live.jk.baselibrary.baseUI.BaseActivity;
import com.live.jk.baselibrary.widget.DefaultTitleLayout;
import com.live.jk.home.adapter.CreateRoomBgAdapter;
import com.live.jk.home.contract.activity.RoomSettingContract;
import com.live.jk.home.entity.CloseRoomResponse;
import com.live.jk.home.entity.ImageBean;
import com.live.jk.home.presenter.activity.RoomSettingPresenter;
import com.live.jk.manager.user.UserManager;
import com.live.jk.net.response.RoomDetailResponse;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityNavigator2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import unnamed.ConfirmDialog;
import unnamed.EventMessage;
import unnamed.GlideImageEngine;
import unnamed.ImageLoader;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import unnamed.ToastUtil;

public class RoomSettingActivity extends BaseActivity<RoomSettingPresenter> implements RoomSettingContract.View {

    @BindView(R.id.content)
    public DefaultTitleLayout title;
    @BindView(R.id.et_name_room_setting)
    public EditText etName;
    @BindView(R.id.et_welcome)
    public EditText etWelcome;
    @BindView(R.id.btn_close_room)
    public Button btnCloseRoom;
    @BindView(R.id.rb_type0_room_setting)
    public RadioButton openSweet;
    @BindView(R.id.rb_type1_room_setting)
    public RadioButton closeSweet;
    @BindView(R.id.ll_background)
    public RecyclerView llBackground;
    @BindView(R.id.ll_pwd_open)
    public LinearLayout linPwdOpen;
    @BindView(R.id.ll_pwd_lock)
    public LinearLayout linPwdLock;
    @BindView(R.id.iv_checked_pwd_open)
    public ImageView imgCheckOpen;
    @BindView(R.id.iv_check_pwd_lock)
    public ImageView imgCheckLock;
    @BindView(R.id.pwd_set)
    public LinearLayout linPwdSet;
    @BindView(R.id.edt_pwd)
    public EditText edtPassword;

    /**
     * Request code passed to the picture selector and matched in onActivityResult; results under
     * any other code are ignored there.
     */
    public static final int CHOOSE_BACKGROUND_REQUEST_CODE = 2339;

    /**
     * Sent as the sweet flag on save. It is set from the room detail in init and afterwards
     * follows the radio pair through setOpen.
     */
    public boolean is_open_sweet;

    public String background;//记录房间背景图

    /**
     * Built only when getRoomBackgroundSuccess receives a non-empty list; the item click and
     * removeOther both rely on it.
     */
    public CreateRoomBgAdapter createRoomBgAdapter;

    public int roomType;//原来房间字段（单人就字段 多人聊天传什么字段）

    @Override
    public int setLayoutRes() {
        return R.layout.activity_room_setting;
    }

    @Override
    public boolean isMarginStatusBar() {
        return true;
    }

    @Override
    public void init() {
        // Checked up front so one radio is on even when no room detail arrives; with a detail, the
        // block below sets both buttons explicitly.
        openSweet.setChecked(true);
        // The detail may be absent, and every use below is null-checked, so with no detail the
        // fields stay empty and the save click does nothing.
        RoomDetailResponse response = (RoomDetailResponse) getIntent().getSerializableExtra("0x1112");

        title.addRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (response != null) {
                    // Sends the trimmed name and welcome text, the current background and sweet
                    // flag, and the password text untrimmed.
                    presenter.setRoom(response.getRoom().getRoom_id(), etName.getText().toString().trim(), background, is_open_sweet,
                            etWelcome.getText().toString().trim(),edtPassword.getText().toString());
                }
            }
        });

        // Asks for confirmation first; only the confirm callback reaches the presenter, and a
        // successful close lands in closeRoomSuccess.
        btnCloseRoom.setOnClickListener((view) -> {
            ConfirmDialog confirmDialog = new ConfirmDialog(RoomSettingActivity.this);
            confirmDialog.setMessage("确定关闭房间?");
            confirmDialog.setConfirmListener(new ConfirmDialog.ConfirmListener() {
                @Override
                public void confirm() {
                    presenter.closeRoom("");
                }
            });
            confirmDialog.show();
        });
        // Defaults to 0 when the extra is absent, which routes every exit to the multi-player
        // activity, since only 112233 selects the single-player one.
        roomType = getIntent().getIntExtra("room_type", 0);
        if (response != null) {
            etName.setText(response.getRoom().getRoom_name());
            etWelcome.setText(response.getRoom().getRoom_welcome_word());
            background = response.getRoom().getRoom_background();
            // A server flag of 1 means on; any other value leaves sweet mode off and checks the
            // second radio.
            is_open_sweet = response.getRoom().getIs_open_sweet() == 1;
            if (response.getRoom().getIs_open_sweet() == 1) {
                openSweet.setChecked(true);
                closeSweet.setChecked(false);
            } else {
                openSweet.setChecked(false);
                closeSweet.setChecked(true);
            }
            // The close button shows only when the logged-in user id equals the owner id turned
            // into a string, e.g. owner 42 matches user id "42".
            if (UserManager.getInstance().getUserId().equals(response.getRoom().getUser_id() + ""))
                btnCloseRoom.setVisibility(View.VISIBLE);
            else btnCloseRoom.setVisibility(View.GONE);
        }
        if (response != null) {
            // An auth flag of exactly "N" shows the room as open and hides the password row; any
            // other value shows it as locked with the password row visible.
            if (response.getRoom().getRoom_auth_flg().equals("N")) {
                imgCheckOpen.setImageResource(R.drawable.icon_check_room);
                imgCheckLock.setImageResource(R.drawable.icon_no_check_room);
                linPwdSet.setVisibility(View.GONE);
            } else {
                imgCheckLock.setImageResource(R.drawable.icon_check_room);
                imgCheckOpen.setImageResource(R.drawable.icon_no_check_room);
                linPwdSet.setVisibility(View.VISIBLE);
            }
        }

    }

    /**
     * Changes only the UI: it swaps the check icons and hides the password row, and no field is
     * updated.
     */
    @OnClick(R.id.ll_pwd_open)
    public void pwdOpen() {
        imgCheckOpen.setImageResource(R.drawable.icon_check_room);
        imgCheckLock.setImageResource(R.drawable.icon_no_check_room);
        linPwdSet.setVisibility(View.GONE);
    }

    /**
     * Mirror of pwdOpen: it marks the lock icon as checked and reveals the password entry.
     */
    @OnClick(R.id.ll_pwd_lock)
    public void pwdLock() {
        imgCheckLock.setImageResource(R.drawable.icon_check_room);
        imgCheckOpen.setImageResource(R.drawable.icon_no_check_room);
        linPwdSet.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.rl_background)
    public void chooseBackground() {
        // Opens the gallery for a single image, with the camera allowed, GIFs off and compression
        // on; the result returns to onActivityResult.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_Sina_style)
                .loadImageEngine(GlideImageEngine.getInstance())
                .maxSelectNum(1)// 最大图片选择数量
                .isCamera(true)//     是否显示拍照按钮 true or false
                .isGif(false)//     是否显示gif图片
                .selectionMode(1)//     设置查看模式：多选模式or单选模式： PictureConfig.MULTIPLE or SINGLE
                .compress(true)// 是否压缩 true or false
                .forResult(CHOOSE_BACKGROUND_REQUEST_CODE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick may deliver no intent, so the method returns early rather than read a
        // null result.
        if (data == null) {
            return;
        }
        if (requestCode == CHOOSE_BACKGROUND_REQUEST_CODE && resultCode == RESULT_OK) {
            //拿到获取的图片
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            // An OK result with nothing selected shows an error toast instead of starting an
            // upload.
            if (selectList.size() == 0) {
                ToastUtil.show("获取图片资源出现错误");
                return;
            }
            // The upload is asynchronous; the presenter reports back through
            // uploadBackgroundSuccess.
            presenter.uploadBackground(selectList);
        }
    }

    @Override
    public void uploadBackgroundSuccess(String url, String str) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
            }
        });
        // Stores the second argument, not the url, as the background sent on save, replacing any
        // choice made in the server list.
        background = str;
    }

    @Override
    public void setRoomSuccess() {
        ToastUtil.show("保存成功");
        // Uses the same routing as back and onBackPressed: 112233 reopens the single-player
        // activity, any other value the multi-player one, and then this screen closes.
        if (roomType == 112233) {
            ActivityNavigator2.startActivity(SinglePlayerLiveVideoActivity.class);
        } else {
            ActivityNavigator2.startActivity(MultiPlayerAudioLiveActivity.class);
        }
        finish();

    }

    @Override
    public void getRoomBackgroundSuccess(String[] response) {
        List<ImageBean> imgs = new ArrayList<>();
        // An empty list returns before any adapter is built, so the list stays without an adapter
        // and createRoomBgAdapter stays unset.
        if (response.length == 0) return;
        for (int i = 0; i < response.length; i++) {
            ImageBean imageBean = new ImageBean();
            imageBean.imgUrl = response[i];
            // The first image starts out selected, e.g. three urls give the flags true, false,
            // false; this default does not change the background field.
            if (i == 0) {
                imageBean.isSelector = true;
            } else {
                imageBean.isSelector = false;
            }
            imgs.add(imageBean);
        }
        llBackground.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        createRoomBgAdapter = new CreateRoomBgAdapter(imgs);
        llBackground.setAdapter(createRoomBgAdapter);
        // A tap marks that item as selected, clears the others through removeOther and makes its
        // url the background to save.
        createRoomBgAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                ImageBean imageBean = (ImageBean) createRoomBgAdapter.getItem(position);
                imageBean.isSelector = true;
                removeOther(position);
                RoomSettingActivity.this.background = imageBean.imgUrl;
            }
        });
    }

    @Override
    public void closeRoomSuccess(CloseRoomResponse closeRoomResponse) {
        ToastUtil.show("关闭成功!");
        // Passes the close result on to CloseRoomActivity and posts an event message with 11114
        // before finishing, so this exit skips the live-activity routing.
        Intent intent = new Intent(this, CloseRoomActivity.class);
        intent.putExtra("0x001", closeRoomResponse);
        startActivity(intent);
        ImageLoader.post(new EventMessage(11114));
        finish();
    }

    @Override
    public RoomSettingPresenter initPresenter() {
        return new RoomSettingPresenter(this);
    }

    /**
     * Clears every flag except the one at position, then redraws the whole list; the caller must
     * already have set the tapped item to true.
     */
    private void removeOther(int position) {
        for (int i = 0; i < createRoomBgAdapter.getData().size(); i++) {
            ImageBean imageBean = (ImageBean) createRoomBgAdapter.getItem(i);
            if (i != position) {
                imageBean.isSelector = false;
            }
        }
        createRoomBgAdapter.notifyDataSetChanged();
    }

    @OnCheckedChanged({R.id.rb_type0_room_setting, R.id.rb_type1_room_setting})
    public void setOpen(CompoundButton button, boolean isChecked) {
        // Only the button that became checked updates the flag, so the matching uncheck event from
        // the other radio is ignored.
        if (isChecked) {
            if (button.getId() == R.id.rb_type0_room_setting) {
                is_open_sweet = true;
            } else is_open_sweet = false;
        }
    }

    @OnClick(R.id.back)
    public void back() {
        if (roomType == 112233) {
            ActivityNavigator2.startActivity(SinglePlayerLiveVideoActivity.class);
        } else {
            ActivityNavigator2.startActivity(MultiPlayerAudioLiveActivity.class);
        }
        finish();
    }

    @Override
    public void onBackPressed() {
        if (roomType == 112233) {
            ActivityNavigator2.startActivity(SinglePlayerLiveVideoActivity.class);
        } else {
            ActivityNavigator2.startActivity(MultiPlayerAudioLiveActivity.class);
        }
        finish();
    }
}
