/*
 * The main screen: it switches four tab fragments from a bottom bar, shows a floating rotating
 * bubble for a minimized live room, and keeps that room's state so the room can be reopened or
 * left. Events passed to receiveEvent fill roomId, roomEventType and enterRoomResponse, and show
 * or hide the bubble. The bubble's click handler, startRoomActivity and the leave methods read
 * that same state. When an event with code 146 sets pendingNewIntent, the next onNewIntent reloads
 * the room from the intent extras and registers this activity for chat and message callbacks.
 * textMessage then collects room chat into chatMessages until startRoomActivity hands the list on
 * and removes those callbacks.
 */
package com.live.jk.main.views.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.live.hhwjy.R;
import com.live.jk.baselibrary.baseUI.BaseActivity;
import com.live.jk.baselibrary.net.observer.BaseObserver;
import com.live.jk.broadcaster.views.fragment.BroadcasterFragment;
import com.live.jk.home.views.activity.MultiPlayerAudioLiveActivity;
import com.live.jk.home.views.activity.MultiPlayerLiveVideoActivity;
import com.live.jk.home.views.activity.SinglePlayerLiveVideoActivity;
import com.live.jk.home.views.fragment.HomeFragment;
import com.live.jk.im.ChatMultiMessage;
import com.live.jk.im.ChatTextMessage;
import com.live.jk.im.ImManager;
import com.live.jk.im.SendGiftMessage;
import com.live.jk.im.SessionMessageEntity;
import com.live.jk.im.SystemMessageEntity;
import com.live.jk.im.iChatMessageCallback;
import com.live.jk.im.iMessageCallback;
import com.live.jk.manager.room.RoomBaseNew;
import com.live.jk.manager.user.UserManager;
import com.live.jk.message.views.fragment.MessageFragment;
import com.live.jk.mine.views.fragment.MineFragment;
import com.live.jk.net.ApiFactory;
import com.live.jk.net.response.EnterRoomResponse;
import com.live.jk.net.response.UserInfoResponse;
import com.live.jk.widget.EventFrameLayout;
import com.live.jk.widget.entity.ComboBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import unnamed.BaseMvpFragment;
import unnamed.MainView;
import unnamed.EventMessage;
import unnamed.MainPresenter;
import unnamed.LeaveRoomCallback;
import unnamed.UserStatusCallback;
import unnamed.ActivityNavigator;
import unnamed.RestartRoomCallback;
import unnamed.RoomType;
import unnamed.RoomSession;
import androidx.fragment.app.FragmentTransaction;
import unnamed.ActivityNavigator2;
import unnamed.Logger;
import unnamed.ConfirmDialog;
import unnamed.FirstChargeDialog;
import unnamed.ColorUtils;
import unnamed.ImageLoader;

public class MainActivity extends BaseActivity<MainPresenter> implements MainView, iChatMessageCallback, iMessageCallback {

    @BindView(R.id.rb_home_main)
    public RadioButton rbHome;                 // 主页tab
    @BindView(R.id.rb_broadcaster_main)
    public RadioButton rbBroadcaster;          // 主播tab
    @BindView(R.id.rb_message_main)
    public RadioButton rbMessage;              // 消息tab
    @BindView(R.id.rb_mine_main)
    public RadioButton rbMine;                 // 我的tab

    @BindView(R.id.minimize_pop)
    public ImageView imgMinmize;               // 缩小图标

    @BindView(R.id.img_first_charge)
    public ImageView imgFirstCharge;           // 首充图标


    @BindView(R.id.ic_message_dot)
    public ImageView imgDot;                   // 提示小红点

    @BindView(R.id.fra_pop)
    public EventFrameLayout fraPop;            // 缩小图标控件

    // fragment列表
    public List<BaseMvpFragment> fragments = new ArrayList<>();

    // 按钮列表
    public List<RadioButton> radioButtons = new ArrayList<>();

    /**
     * 当前的Fragment
     */
    public BaseMvpFragment currentFragment;

    /**
     * Stays null until init loads it, so receiveEvent only starts the animation when it is set.
     */
    public Animation rotateAnim;                               // 旋转动画
    /**
     * Filled by event 12312 and handed to the first-charge dialog when the icon is clicked; it
     * stays null until that event arrives.
     */
    public List<ComboBean.ComboListBean> firstChargeList;      // 首充列表

    /**
     * Set by event 146; onNewIntent reads the room extras only while this is true, then resets it.
     */
    public boolean  pendingNewIntent = false;                  // 等待新的NewIntent
    /**
     * Filled from RoomBaseNew on events 111131 and 111132 and from the new intent, and cleared by
     * event 11114; both leave methods do nothing while it is null or empty.
     */
    public String   roomId;                                    // 当前的房间id
    public String   roomType;                                  // 当前的房间类型
    /**
     * Combined with roomType in startRoomActivity to pick the room screen.
     */
    public String   roomCategory;

    /**
     * Replaced in onNewIntent, appended to by textMessage, and passed to the single-player video
     * room as "MSG_LIST".
     */
    public List<ChatMultiMessage> chatMessages = new ArrayList<>(); // 聊天消息列表
    public boolean micOn = false;                              // Mic是否开启
    /**
     * Stays 0 until event 111131 or 111132; the bubble's click handler opens a room only for those
     * two values.
     */
    public int roomEventType = 0;                              // 缩小房间的事件类型
    public EnterRoomResponse enterRoomResponse;                // 进入房间返回响应

    /**
     * 启动进入房间
     */
    public void startRoomActivity() {

        Intent intent = new Intent();
        // Any type other than the two video types falls to the else branch and opens the
        // multi-player audio room.
        RoomType type =  RoomType.fromTypeAndCategory( roomType,roomCategory);

        if (type == RoomType.ROOM_TYPE_MULTI_PLAYER_LIVE_VIDEO) {
            // Started for a result with request code 0x127 and no extras; onActivityResult only
            // forwards the result to the superclass.
            ActivityNavigator2.startActivityForResult(this, MultiPlayerLiveVideoActivity.class, 0x127);

        } else if (type == RoomType.ROOM_TYPE_SINGLE_PLAYER_LIVE_VIDEO) {

            intent.setClass(this, SinglePlayerLiveVideoActivity.class);
            // putExtra needs a Serializable here, and the lists this file assigns are ArrayLists,
            // which meet that.
            intent.putExtra("MSG_LIST", (Serializable) chatMessages);
            intent.putExtra("0x025", enterRoomResponse);
            intent.putExtra("isMicOn", micOn);
            startActivity(intent);
        } else {
            intent.setClass(this, MultiPlayerAudioLiveActivity.class);
            startActivity(intent);
        }

        // Undoes the registrations made in onNewIntent, which used presenter as the key, so chat
        // stops being collected once the room screen is open.
        ImManager.getInstance().removeMessageCallback(presenter);
        ImManager.getInstance().removeChatCallback(presenter);


    }

    /**
     * 点击 主播栏
     */
    @OnClick(R.id.rl_broadcaster_main)
    public void clickBroadcaster() {
        showFragment(1);
    }

    /**
     * 点击首页栏
     */
    @OnClick(R.id.rl_home_main)
    public void clickHome() {
        showFragment(0);
    }

    /**
     * 点击消息栏
     */
    @OnClick(R.id.rl_message_main)
    public void clickMessage() {

        // Hides the red dot that event 111134 shows before switching to the message tab at index
        // 2.
        imgDot.setVisibility(View.GONE);
        showFragment(2);
    }

    /**
     * 点击我的栏
     */
    @OnClick(R.id.rl_mine_main)
    public void clickMine() {
        showFragment(3);
    }

    /**
     * 关闭直播间
     */
    @OnClick(R.id.img_close)
    public void close() {
        leaveCurrentRoom();
    }

    /**
     * 退出当前房间
     */
    public void leaveCurrentRoom() {

        // After event 11114 roomId is null, so no leave request is sent.
        if (roomId != null && !roomId.isEmpty()){
            ApiFactory.getInstance().leaveRoom(roomId,new LeaveRoomCallback(MainActivity.this));
        }
    }

    @Override
    public void receiveEvent(EventMessage eventMessage) {

        // This check sits outside the switch, and the switch has no case for 146, so this code
        // only sets the flag and opens the message tab.
        if (eventMessage.code == 146){
            pendingNewIntent = true;
            clickMessage();
        }

        switch (eventMessage.code) {
            case 12312:

                ImageLoader.prepareView(imgFirstCharge);
                imgFirstCharge.setVisibility(View.VISIBLE);
                // Unchecked cast: event 12312 is expected to carry a list of combo entries.
                firstChargeList = (List<ComboBean.ComboListBean>) eventMessage.data;
                Logger.instance.debug("data" + firstChargeList.size(), new Object[0]);
                break;
            case 111131:

                roomId = RoomBaseNew.getInstance().getRoomId();
                roomEventType = 111131;
                enterRoomResponse = (EnterRoomResponse) eventMessage.data;

                if (enterRoomResponse != null) {

                    // 房主头像不为空设置房主头像
                    if (enterRoomResponse.getRoom_host_user().getUser_avatar() != null) {
                        ImageLoader.loadImage(imgMinmize, enterRoomResponse.getRoom_host_user().getUser_avatar());
                    } else {
                        ImageLoader.loadImage(imgMinmize, enterRoomResponse.getRoom_detail().getRoom_cover());
                    }
                }

                // The bubble is shown even when the response is null, and it then keeps whatever
                // image it already had.
                fraPop.setVisibility(View.VISIBLE);
                if (rotateAnim != null) {
                    imgMinmize.startAnimation(rotateAnim);
                }
                break;
            case 111132:

                roomId = RoomBaseNew.getInstance().getRoomId();
                roomEventType = 111132;
                enterRoomResponse = (EnterRoomResponse) eventMessage.data;

                if(  enterRoomResponse !=null){
                    // 房主头像不为空设置房主头像
                    if (enterRoomResponse.getRoom_host_user().getUser_avatar() != null) {
                        ImageLoader.loadImage(imgMinmize, enterRoomResponse.getRoom_host_user().getUser_avatar());
                    } else {
                        ImageLoader.loadImage(imgMinmize, enterRoomResponse.getRoom_detail().getRoom_background());
                    }
                }


                fraPop.setVisibility(View.VISIBLE);
                if (rotateAnim != null) {
                    imgMinmize.startAnimation(rotateAnim);
                }
                break;
            case 111134:
                imgDot.setVisibility(View.VISIBLE);
                break;
            // Hides and stops the bubble and clears roomId, so later leave calls send nothing.
            case 11114:
                fraPop.setVisibility(View.GONE);
                fraPop.clearAnimation();
                roomId = null;
                break;
            // Last case, so it needs no break; RestartRoomCallback receives the confirm click.
            case 111254:

                ConfirmDialog confirmDialog = new ConfirmDialog(this);
                confirmDialog.setContent(getString(R.string.restart_room_tips));
                confirmDialog.setConfirmListener(new RestartRoomCallback(this));
                confirmDialog.show();
        }

    }

    @Override
    public boolean isUseImmersion() {
        return false;
    }

    @Override
    public boolean isRegisterEventBus() {
        return true;
    }

    @Override
    public int setLayoutRes() {
        return R.layout.activity_main;
    }

    @Override
    public MainPresenter initPresenter() {
        return new MainPresenter(this);
    }

    /**
     * 保存用户信息
     *
     * @param userInfo 用户信息
     */
    public void saveUserInfo2(UserInfoResponse userInfo) {
        UserManager.getInstance().saveUserInfo(userInfo);
    }

    @Override
    public void init() {
        int color = ColorUtils.intValue;
        float alpha = ColorUtils.floatValue;

        Window window = getWindow();
        int version = Build.VERSION.SDK_INT;
        // Clears translucency and lets the window draw the status bar background, so the color set
        // on the next line shows.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ColorUtils.applyAlpha(color, alpha));

        int option = window.getDecorView().getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        window.getDecorView().setSystemUiVisibility(option);
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        // This call replaces the flags set two lines above, so the final flags are
        // layout-fullscreen plus light status bar.
        getWindow().getDecorView().setSystemUiVisibility(flags);

        rotateAnim = AnimationUtils.loadAnimation(this, R.anim.rotate_anim);
        LinearInterpolator lin = new LinearInterpolator();
        rotateAnim.setInterpolator(lin);

        // The bubble is 80dp square, sits 60dp above the bottom edge with 10dp side margins, and
        // is pinned to the parent's bottom.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ImageLoader.dp2px(this, 80), ImageLoader.dp2px(this, 80));
        params.bottomMargin = ImageLoader.dp2px(this, 60);
        params.rightMargin = ImageLoader.dp2px(this, 10);
        params.leftMargin = ImageLoader.dp2px(this, 10);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        fraPop.setLayoutParams(params);


        // Order matters: positions 0 to 3 match the radio buttons added below and the indices the
        // click methods pass to showFragment.
        fragments.add(new HomeFragment());
        fragments.add(new BroadcasterFragment());
        fragments.add(new MessageFragment());
        fragments.add(new MineFragment());

        radioButtons.add(rbHome);
        radioButtons.add(rbBroadcaster);
        radioButtons.add(rbMessage);
        radioButtons.add(rbMine);
        showFragment(0);

        fraPop.setOnClickListener(v -> {

            // For any other roomEventType, including the initial 0, the click does nothing.
            switch (roomEventType) {
                case 111131:
                    ActivityNavigator.startActivityOf(MainActivity.this, MultiPlayerAudioLiveActivity.class);
                    break;
                case 111132:
                    ActivityNavigator.startActivityOf(MainActivity.this, SinglePlayerLiveVideoActivity.class);
                    break;
            }
        });

        RoomSession.setState("0");

        imgFirstCharge.setOnClickListener(imgFirstCharge ->{
            FirstChargeDialog firstChargeDialog = new FirstChargeDialog();
            Bundle bundle = new Bundle();
            // The list is null if event 12312 has not arrived yet.
            bundle.putSerializable("FIRST_CHARGE", (Serializable) firstChargeList);
            firstChargeDialog.setArguments(bundle);
            firstChargeDialog.show(getSupportFragmentManager(), "firstChargeDialog");
        });

        ApiFactory.getInstance().getUserStatus(new UserStatusCallback(MainActivity.this));
    }

    /**
     * 显示选项卡Fragment
     *
     * @param index Fragment索引
     */
    public void showFragment(int index) {
        // index must be 0 to 3, the size of both lists filled in init; any other value makes get
        // throw.
        if (fragments == null) {
            throw new NullPointerException("fragmentList变量未被初始化");
        }

        BaseMvpFragment targetFra = fragments.get(index);

        if (targetFra == null) {
            throw new NullPointerException("目标选项卡内容fragment为空");
        }

        if (radioButtons == null) {
            throw new NullPointerException("radioButtons变量未被初始化");
        }

        if (radioButtons.get(index) == null) {
            throw new NullPointerException("目标选项卡控件未空");
        }


        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        // The first visit adds the fragment under R.id.content and hides the previous one; later
        // visits hide the current one and show the target, so fragments keep their state between
        // tab switches.
        if (!targetFra.isAdded()) {
            if (currentFragment != null) {
                transaction.hide(currentFragment);
            }

            transaction.add(R.id.content, targetFra).commit();
        } else {
            transaction.hide(currentFragment).show(targetFra).commit();
        }

        // RadioButton状态更改
        for (int i = 0; i < radioButtons.size(); i++) {

            RadioButton radioButton = radioButtons.get(i);

            // Exactly one button ends up checked, the one at index.
            if (i == index) {
                radioButton.setChecked(true);
            } else {
                radioButton.setChecked(false);
            }

        }

        // 当前Fragment更改
        currentFragment = targetFra;

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // 存在新的Intent跳转
        if (pendingNewIntent) {
            clickMessage();
            roomId = intent.getStringExtra("room_id");
            roomType = intent.getStringExtra("room_type");
            roomCategory = intent.getStringExtra("room_category");
            // Raw list from the extra; its elements are copied into chatMessages without type
            // checks.
            List tempList = (List) intent.getSerializableExtra("chat_temp_list");
            enterRoomResponse = (EnterRoomResponse) intent.getSerializableExtra("0x025");

            // 重置消息列表
            chatMessages = new ArrayList<>();
            if ( tempList != null){
              chatMessages.addAll(tempList);
            }

            String roomAvatar = intent.getStringExtra("room_avatar");
            ImageLoader.loadImage(imgMinmize, roomAvatar);


            // 监听聊天消息以及普通消息
            ImManager.getInstance().addChatMessageCallback(presenter, this);
            // Registered with presenter as the key, and removed in startRoomActivity.
            ImManager.getInstance().addMessageCallback(presenter, this);
            fraPop.setVisibility(View.VISIBLE);
            // Reset so that later intents are ignored until event 146 arrives again.
            pendingNewIntent = false;
        }

    }




    @Override
    public void onDestroy() {
        // The two room activity classes are passed to ActivityNavigator2.finishActivity before the
        // base teardown.
        ActivityNavigator2.finishActivity(SinglePlayerLiveVideoActivity.class);
        ActivityNavigator2.finishActivity(MultiPlayerAudioLiveActivity.class);
        super.onDestroy();
    }

    @Override
    public void textMessage(ChatTextMessage message) {
        // Only "send_room_chat" messages are kept; each is copied into a ChatMultiMessage that
        // keeps only the type, the text and the sender account.
        if (message.getType().equals("send_room_chat")) {

            ChatMultiMessage message1 = new ChatMultiMessage();
            ChatMultiMessage.DataBean dataBean = new ChatMultiMessage.DataBean();
            dataBean.setFrom_account(message.getData().getFrom_account());
            message1.setType("send_room_chat");
            message1.setMsg(message.getMsg());
            message1.setData(dataBean);
            chatMessages.add(message1);
        }
    }

    /**
     * giftMessage, sessionMessage and systemMessage have empty bodies, so these callbacks do
     * nothing here.
     */
    @Override
    public void giftMessage(SendGiftMessage message) {

    }

    @Override
    public void sessionMessage(SessionMessageEntity message) {

    }

    @Override
    public void systemMessage(SystemMessageEntity message) {

    }

    @Override
    public boolean isMarginStatusBar() {
        return true;
    }



    /**
     * Works like leaveCurrentRoom but reports to the caller's observer, under the same roomId
     * guard.
     */
    public void leaveRoomWithCallback( BaseObserver callback) {
        if (roomId != null  && !roomId.isEmpty()){
            ApiFactory.getInstance().leaveRoom(roomId,callback);
        }
    }

    public static int getRoomEventType( MainActivity activity){
       return activity.roomEventType;
    }
}
