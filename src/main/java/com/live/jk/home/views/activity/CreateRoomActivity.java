/*
 * Builds the room-creation screen from the permission check passed in the intent: it picks a
 * starting room category and type, hides video room-type buttons the user may not use, and sets up
 * the label, cover and background lists. The presenter fills those lists through
 * getLableBackgroundSuccess, which must run after init because it writes into all three adapters,
 * and it preselects the first label, that label's first cover and the first background. Taps on
 * list items and room-type buttons update the shared fields room_label, cover, room_category,
 * room_type and backgroundUrl. createRoom sends their current values, and on success the room is
 * joined and the screen closes.
 */
package com.live.jk.home.views.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.live.hhwjy.R;
import com.live.jk.baselibrary.baseUI.BaseActivity;
import com.live.jk.home.adapter.CreateRoomBgAdapter;
import com.live.jk.home.adapter.RommLableAdapter;
import com.live.jk.home.adapter.RoomBackgroundAdapter;
import com.live.jk.home.adapter.RoomCoverAdapter;
import com.live.jk.home.contract.activity.CreateRoomContract;
import com.live.jk.home.entity.ImageBean;
import com.live.jk.home.presenter.activity.CreateRoomPresenter;
import com.live.jk.home.views.ui.HorizontalItemDecoration;
import com.live.jk.manager.room.RoomBaseNew;
import com.live.jk.manager.user.UserManager;
import com.live.jk.net.response.CheckCreateResponse;
import com.live.jk.room.entity.LableBgBean;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import unnamed.DensityUtil;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import unnamed.RoomType;
import unnamed.ToastUtil;

public class CreateRoomActivity extends BaseActivity<CreateRoomPresenter>
        implements CreateRoomContract.View {
    /**
     * Request codes for picking pictures; onActivityResult tells the two results apart by them and
     * sends the picked image to the matching presenter upload.
     */
    public static final int CHOOSE_COVER_REQUEST_CODE = 2434;
    public static final int CHOOSE_BACKGROUND_REQUEST_CODE = 2435;
    @BindView(R.id.et_name_create_room)
    public EditText etName;
    @BindView(R.id.et_notice_create_room)
    public EditText etNotice;
    @BindView(R.id.ll_pwd_open)
    public LinearLayout linPwdOpen;
    @BindView(R.id.ll_pwd_lock)
    public LinearLayout linPwdLock;
    @BindView(R.id.iv_checked_pwd_open)
    public ImageView imgPwdOpen;
    @BindView(R.id.iv_check_pwd_lock)
    public ImageView imgPwdLock;
    @BindView(R.id.lin_pwd_set)
    public LinearLayout linPwdSet;
    @BindView(R.id.pwd_set)
    public LinearLayout pwdSet;
    @BindView(R.id.edt_pwd)
    public EditText edtPwd;
    @BindView(R.id.rb_multiplayer_video)
    public RadioButton rbMultiplayerVideo;
    @BindView(R.id.rb_single_video)
    public RadioButton rbSingleVideo;
    @BindView(R.id.rb_voice_dating)
    public RadioButton rbVoiceDating;
    @BindView(R.id.rg_room_type)
    public RadioGroup group;
    @BindView(R.id.rv_lable)
    public RecyclerView rvLable;
    @BindView(R.id.rv_cover)
    public RecyclerView rvCover;
    @BindView(R.id.rv_background)
    public RecyclerView rvBackground;
    @BindView(R.id.ll_content_cover)
    public LinearLayout ll_content_cover;
    @BindView(R.id.ll_content_background)
    public LinearLayout ll_content_background;

    /**
     * Created in init and filled by getLableBackgroundSuccess and the label click listener, so
     * neither may run before init.
     */
    public RommLableAdapter lableAdapter;
    public RoomCoverAdapter coverAdapter;
    public RoomBackgroundAdapter backgroundAdapter;

    /**
     * Values sent by createRoom. room_label stays 0 until a label is loaded or tapped, so it is
     * sent as "0" in that case; room_category and room_type can stay null (see init).
     */
    public int room_label;
    public String cover;
    public String room_category;
    public String room_type, backgroundUrl;
    public CheckCreateResponse checkResponse;

    public List<LableBgBean.Cover> coverLists;

    public CreateRoomActivity() {
        coverLists = new ArrayList<>();
    }

    @Override
    public void init() {
        ImmersionBar.with(this).keyboardEnable(true).init();

        // The caller must put the check result under this key; the permission checks below
        // dereference it, so a missing extra fails at the first check with a NullPointerException.
        checkResponse = (CheckCreateResponse) getIntent().getSerializableExtra("0x031");

        // The cover defaults to the user's avatar until getLableBackgroundSuccess or a cover tap
        // replaces it; a label tap can clear it.
        cover = UserManager.getInstance().getAvatar();

        // A user allowed single-player video starts on that type; the checks below override it.
        if (checkResponse.hasPermission(RoomType.ROOM_TYPE_SINGLE_PLAYER_LIVE_VIDEO)) {
            room_category = "video";
            room_type = "solo";
        }
        // Video/multi is chosen only when multi-player video is both the first permission and
        // granted. The next check runs afterwards, so it overrides this choice whenever audio is
        // allowed.
        if (checkResponse.getFirsPermission() == RoomType.ROOM_TYPE_MULTI_PLAYER_LIVE_VIDEO
                && checkResponse.hasPermission(RoomType.ROOM_TYPE_MULTI_PLAYER_LIVE_VIDEO)) {
            room_category = "video";
            room_type = "multi";
        }
        // When no check matches, room_category and room_type stay null until the user taps a
        // room-type button.
        if (checkResponse.hasPermission(RoomType.ROOM_TYPE_MULTI_PLAYER_AUDIO_LIVE)) {
            room_category = "audio";
            room_type = "multi";
        }
        // Worked case: single and multi video granted, multi first, no audio: the three checks end
        // at video/multi; adding audio ends at audio/multi. Only the video buttons the user lacks
        // are hidden; the audio button stays visible and onViewClicked refuses it with a toast.
        if (!(checkResponse.hasPermission(RoomType.ROOM_TYPE_SINGLE_PLAYER_LIVE_VIDEO))) {
            rbSingleVideo.setVisibility(View.GONE);
        }
        if (!checkResponse.hasPermission(RoomType.ROOM_TYPE_MULTI_PLAYER_LIVE_VIDEO)) {
            rbMultiplayerVideo.setVisibility(View.GONE);
        }
        setRoomLable();

        setRoomCover();

        setRoomBackground();
    }

    public CreateRoomBgAdapter createRoomBgAdapter;

    /**
     * Clears isSelector on every item except position, then redraws the whole list; the caller
     * marks position itself first, so one item stays selected. With three items and position 1,
     * items 0 and 2 become false.
     */
    private void removeOther(int position) {
        for (int i = 0; i < createRoomBgAdapter.getData().size(); i++) {
            ImageBean item = createRoomBgAdapter.getItem(i);
            if (i != position) {
                item.isSelector = false;
            }
        }
        createRoomBgAdapter.notifyDataSetChanged();
    }

    /**
     * Single-player video hides the cover and background sections, and both multi types show them.
     * init never calls this, so until a room-type tap their visibility is whatever the layout
     * sets.
     */
    private void setCoverBackbg(boolean single) {
        if (single) {
            ll_content_background.setVisibility(View.GONE);
            ll_content_cover.setVisibility(View.GONE);
        } else {
            ll_content_background.setVisibility(View.VISIBLE);
            ll_content_cover.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 设置房间背景
     */
    private void setRoomBackground() {

        backgroundAdapter = new RoomBackgroundAdapter();
        rvBackground.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager
                .HORIZONTAL, false));
        rvBackground.addItemDecoration(
                new HorizontalItemDecoration(DensityUtil.dip2px(4), CreateRoomActivity.this));
        rvBackground.setAdapter(backgroundAdapter);
        // Single choice: all items are unchecked, the tapped one is checked and its image becomes
        // backgroundUrl, and a full redraw removes the old check mark.
        backgroundAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                for (int i = 0; i < adapter.getItemCount(); i++) {
                    LableBgBean.Background itemAt = (LableBgBean.Background) adapter.getItem(i);
                    itemAt.setCheck(false);
                }
                LableBgBean.Background cover = (LableBgBean.Background) adapter.getItem(position);
                cover.setCheck(true);
                backgroundUrl = cover.getImg();
                backgroundAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * 设置房间封面
     */
    private void setRoomCover() {
        coverAdapter = new RoomCoverAdapter();
        rvCover.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL,
                false));
        rvCover.addItemDecoration(new HorizontalItemDecoration(DensityUtil.dip2px(4), CreateRoomActivity.this));
        rvCover.setAdapter(coverAdapter);
        // Same single-choice pattern, storing the tapped image in the activity field through
        // CreateRoomActivity.this because the local variable cover hides it.
        coverAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                for (int i = 0; i < adapter.getItemCount(); i++) {
                    LableBgBean.Cover itemAt = (LableBgBean.Cover) adapter.getItem(i);
                    itemAt.setIsCheck(false);
                }
                LableBgBean.Cover cover = (LableBgBean.Cover) adapter.getItem(position);
                CreateRoomActivity.this.cover = cover.getImg();
                cover.setIsCheck(true);
                coverAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * 设置房间标签
     */
    private void setRoomLable() {
        lableAdapter = new RommLableAdapter();
        // Labels are shown in a three-column grid with 10dp gaps converted to pixels.
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        rvLable.addItemDecoration(new GridSpacingItemDecoration(3, DensityUtil.dip2px(10), false));
        rvLable.setLayoutManager(manager);
        rvLable.setAdapter(lableAdapter);
        lableAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Only the tapped label stays checked; its position is stored on it and its id
                // becomes room_label for createRoom.
                for (int i = 0; i < adapter.getItemCount(); i++) {
                    LableBgBean.Labels itemAt = (LableBgBean.Labels) adapter.getItem(i);
                    itemAt.setChecked(false);
                }
                LableBgBean.Labels item = (LableBgBean.Labels) adapter.getItem(position);
                item.setChecked(true);
                item.setPosition(position);
                LableBgBean.Labels labels = (LableBgBean.Labels) adapter.getData().get(position);
                room_label = labels.getId();
                lableAdapter.notifyDataSetChanged();

                // A new label brings its own covers, so the old ones are unchecked, cover is
                // cleared and the list is replaced. cover is cleared only when the old list had
                // items; if it was empty, the previous value (for example the avatar) stays. No
                // new cover is preselected, so cover stays null until a tap.
                for (int j = 0; j < coverAdapter.getItemCount(); j++) {
                    LableBgBean.Cover itemAt = coverAdapter.getItem(j);
                    itemAt.setIsCheck(false);
                    cover = null;
                }
                coverAdapter.setList(item.getCover());
            }
        });
    }

    @OnClick(R.id.back)
    public void back() {
        finish();
    }

    /**
     * rb_open and rb_lock only show or hide the password row, without the icon swap that pwdOpen
     * and pwdLock do. For a room type the user lacks, a toast shows and the method returns before
     * any field changes, so the earlier category and type remain.
     */
    @OnClick({R.id.rb_open, R.id.rb_lock, R.id.rb_multiplayer_video, R.id.rb_single_video, R.id.rb_voice_dating})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rb_open:
                pwdSet.setVisibility(View.GONE);
                break;
            case R.id.rb_lock:
                pwdSet.setVisibility(View.VISIBLE);
                break;
            case R.id.rb_voice_dating:
                //用户有没有权限
                if (!checkResponse.hasPermission(RoomType.ROOM_TYPE_MULTI_PLAYER_AUDIO_LIVE)) {
                    ToastUtil.show("您没有权限创建音频房间");
                    return;
                }
                room_category = "audio";
                room_type = "multi";
                setCoverBackbg(false);
                break;
            case R.id.rb_multiplayer_video:
                if (!checkResponse.hasPermission(RoomType.ROOM_TYPE_MULTI_PLAYER_LIVE_VIDEO)) {
                    ToastUtil.show("您没有权限创建视频房间");
                    return;
                }
                room_category = "video";
                room_type = "multi";
                setCoverBackbg(false);
                break;
            case R.id.rb_single_video:
                if (!checkResponse.hasPermission(RoomType.ROOM_TYPE_SINGLE_PLAYER_LIVE_VIDEO)) {
                    ToastUtil.show("您没有权限创建视频房间");
                    return;
                }
                room_category = "video";
                room_type = "solo";
                setCoverBackbg(true);
                break;
            default:
                break;
        }
    }

    /**
     * Marks open with the check icon and hides the password row; pwdLock below does the reverse.
     * Text already typed in edtPwd stays and createRoom still sends it.
     */
    @OnClick(R.id.ll_pwd_open)
    public void pwdOpen() {
        imgPwdOpen.setImageResource(R.drawable.icon_check_room);
        imgPwdLock.setImageResource(R.drawable.icon_no_check_room);
        pwdSet.setVisibility(View.GONE);
    }

    @OnClick(R.id.ll_pwd_lock)
    public void pwdLock() {
        imgPwdOpen.setImageResource(R.drawable.icon_no_check_room);
        imgPwdLock.setImageResource(R.drawable.icon_check_room);
        pwdSet.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.btn_create_room)
    public void createRoom() {
        // Name and notice are trimmed, but the password is sent exactly as typed; cover,
        // room_category, room_type and backgroundUrl may be null, depending on what was loaded or
        // tapped.
        presenter.createRoom(etName.getText().toString().trim(),
                String.valueOf(room_label),
                cover,
                room_category,
                etNotice.getText().toString().trim(),
                room_type,
                backgroundUrl,
                edtPwd.getText().toString());
    }

    @Override
    public int setLayoutRes() {
        return R.layout.activity_create_room;
    }

    @Override
    public CreateRoomPresenter initPresenter() {
        return new CreateRoomPresenter(this);
    }

    @Override
    public boolean isMarginStatusBar() {
        return true;
    }

    @Override
    public void createRoomSuccess(String roomId, String second, String third) {
        // Joins the new room by the returned id and then closes this screen; the other two values
        // are ignored here.
        RoomBaseNew.getInstance().joinRoom(roomId);
        finish();
    }

    @Override
    public void checkRoomSuccess(CheckCreateResponse checkCreateResponse) {

    }

    @Override
    public void getRoomBackgroundSuccess(String[] backgrounds) {
        // The array is stored before the empty check, so it is kept even when the method returns
        // early. A single-player video room clears backgroundUrl, and any other type takes the
        // first image. Only index 0 is preselected: three URLs give selectors true, false, false.
        List<ImageBean> imageBeans = new ArrayList<>();
        this.mB1ackgrounds = backgrounds;
        if (backgrounds.length == 0) {
            return;
        }
        if ("solo".equals(room_type) && "video".equals(room_category)) {
            backgroundUrl = null;
        } else {
            backgroundUrl = backgrounds[0];
        }
        for (int i = 0; i < backgrounds.length; i++) {
            ImageBean imageBean = new ImageBean();
            imageBean.imgUrl = (backgrounds[i]);
            imageBean.isSelector = (i == 0);
            imageBeans.add(imageBean);
        }
        createRoomBgAdapter = new CreateRoomBgAdapter(imageBeans);
        // A tap marks the entry, clears the others through removeOther and stores its URL as the
        // background.
        createRoomBgAdapter
                .setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view,
                                            int position) {
                        ImageBean item = createRoomBgAdapter.getItem(position);
                        item.isSelector = true;
                        removeOther(position);
                        backgroundUrl = item.imgUrl;

                    }
                });
    }

    public String getImag;
    public String[] mB1ackgrounds;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A pick can come back with no intent, so that case returns before the request codes are
        // checked; -1 is Activity.RESULT_OK. An empty selection shows a toast and stops.
        if (data == null) {
            return;
        }
        if (CHOOSE_COVER_REQUEST_CODE == requestCode && resultCode == -1) {
            List<LocalMedia> localMedia = PictureSelector.obtainMultipleResult(data);
            if (localMedia.size() == 0) {
                ToastUtil.show("获取图片资源出现错误");
                return;
            }
            presenter.uploadCover(localMedia);

        }
        if (CHOOSE_BACKGROUND_REQUEST_CODE == requestCode && resultCode == -1) {
            List<LocalMedia> localMedia = PictureSelector.obtainMultipleResult(data);
            if (localMedia.size() == 0) {
                ToastUtil.show("获取图片资源出现错误");
                return;
            }
            presenter.uploadBackground(localMedia);
        }
    }

    @Override
    public void uploadCoverSuccess(String url, String localPath) {

    }

    @Override
    public void uploadBackgroundSuccess(String url, String localPath) {

    }

    @Override
    public void getLableBackgroundSuccess(LableBgBean lableBgBean) {
        // addData appends, while the loop pairs lableAdapter.getItem(i) with labels.get(i), so the
        // indexes line up only if the adapter was empty before this call. The first label's id
        // becomes room_label, and its first cover is checked and replaces the avatar as cover. If
        // that label has no covers, cover keeps its previous value.
        List<LableBgBean.Labels> labels = lableBgBean.getLabels();
        lableAdapter.addData(labels);
        if (labels != null && labels.size() > 0) {
            for (int i = 0; i < labels.size(); i++) {
                LableBgBean.Labels itemAt = lableAdapter.getItem(i);
                if (i == 0) {
                    room_label = labels.get(i).getId();
                    itemAt.setChecked(true);
                    itemAt.setPosition(0);
                    List<LableBgBean.Cover> cover = labels.get(i).getCover();
                    if (cover != null && cover.size() > 0) {
                        coverAdapter.addData(cover);
                        for (int j = 0; j < cover.size(); j++) {
                            LableBgBean.Cover itemAt1 = coverAdapter.getItem(j);
                            if (j == 0) {
                                CreateRoomActivity.this.cover = itemAt1.getImg();
                                itemAt1.setIsCheck(true);
                            } else {
                                itemAt1.setIsCheck(false);
                            }
                        }
                    }

                } else {
                    itemAt.setChecked(false);
                }

            }
        }
        // Backgrounds follow the same rule: appended, the first one checked and stored as
        // backgroundUrl. Whichever of this and getRoomBackgroundSuccess runs last decides
        // backgroundUrl.
        List<LableBgBean.Background> background = lableBgBean.getBackground();
        backgroundAdapter.addData(background);
        if (background != null && background.size() > 0) {
            for (int i = 0; i < background.size(); i++) {
                LableBgBean.Background itemAt = backgroundAdapter.getItem(i);
                if (i == 0) {
                    backgroundUrl = itemAt.getImg();
                    itemAt.setCheck(true);
                } else {
                    itemAt.setCheck(false);
                }

            }
        }
    }
}
