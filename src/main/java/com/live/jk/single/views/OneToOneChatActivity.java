/*
 * Runs a one-to-one video call screen. It logs into a room through ZGManager, publishes the local
 * camera and plays the other party's stream into two views that the user can swap, and it also
 * mutes the camera, flips cameras and opens a beauty screen. IM callbacks drive the call: an
 * "enter_camera" message supplies both accounts, the room and the camera id and starts the timer,
 * while "finish_camera" closes the screen and opens the end screen. Chat and gift session messages
 * are added to a RecyclerView, and gifts also play in the reward layout. callFinished stops
 * onDestroy from ending a call that the stop button or a finish message already closed.
 */
package com.live.jk.single.views;

import android.content.Intent;
import android.os.Handler;
import android.os.SystemClock;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.live.hhwjy.R;
import com.live.jk.baselibrary.baseUI.BaseActivity;
import com.live.jk.broadcaster.entity.ToUser;
import com.live.jk.home.adapter.ChatMultiMessageAdapter;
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
import com.live.jk.manager.zego.ZGConfigHelper;
import com.live.jk.manager.zego.ZGManager;
import com.live.jk.manager.zego.ZGPublishHelper;
import com.live.jk.mine.views.activity.SkinCareActivity;
import com.live.jk.net.response.CheckGiftResponse;
import com.live.jk.net.response.GiftResponse;
import com.live.jk.single.entity.SingleEnterRoomResponse;
import com.live.jk.widget.RoomMsgSendLayout;
import com.zego.zegoliveroom.callback.IZegoLivePlayerCallback;
import com.zego.zegoliveroom.callback.IZegoLivePlayerCallback2;
import com.zego.zegoliveroom.callback.IZegoLivePublisherCallback;
import com.zego.zegoliveroom.callback.IZegoRoomCallback;
import com.zego.zegoliveroom.constants.ZegoConstants;
import com.zego.zegoliveroom.constants.ZegoVideoViewMode;
import com.zego.zegoliveroom.entity.ZegoPlayStreamQuality;
import com.zego.zegoliveroom.entity.ZegoPublishStreamQuality;
import com.zego.zegoliveroom.entity.ZegoStreamInfo;
import com.zhangyf.gift.RewardLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.ConfirmDialog;
import unnamed.ConfirmListener;
import unnamed.GiftClickCallback;
import unnamed.GiftDialog;
import unnamed.GiftRewardAdapter;
import unnamed.OneToOneRechargeCallback;
import unnamed.KeyboardObserver;
import unnamed.LoginCallback;
import unnamed.Logger;
import unnamed.OneToOnePermissionCallback;
import unnamed.RetryLoginCallback;
import unnamed.RoomSession;
import unnamed.SingleRoomPresenter;
import unnamed.ToastUtil;

/**
 * Implements the room, player, publisher, IM and gift dialog callbacks itself, so the SDK and
 * ImManager call straight into this activity; many of those callbacks are left empty.
 */
public class OneToOneChatActivity extends BaseActivity<SingleRoomPresenter> implements IZegoRoomCallback, GiftClickCallback,
        iChatMessageCallback, iMessageCallback, RoomMsgSendLayout.MsgSendListener, GiftDialog.GiftDialogListener, IZegoLivePlayerCallback, IZegoLivePlayerCallback2, IZegoLivePublisherCallback {

    @BindView(R.id.preview_mine)
    public TextureView minePreview;
    @BindView(R.id.user_preview)
    public SurfaceView userPreview;
    @BindView(R.id.timer)
    public Chronometer timer;
    @BindView(R.id.reward)
    public RewardLayout rewardLayout;
    @BindView(R.id.big_blur)
    public ImageView imgBigBlur;
    @BindView(R.id.img_small_blur)
    public ImageView imgBlur;
    @BindView(R.id.ic_switch)
    public ImageView imgSwitch;
    @BindView(R.id.blur_switch)
    public LinearLayout linBlur;
    @BindView(R.id.msg_list)
    public RecyclerView recyclerView;
    @BindView(R.id.user_coin)
    public TextView tvUserCoin;
    @BindView(R.id.lin_coin)
    public LinearLayout linCoin;
    @BindView(R.id.msg_send)
    public RoomMsgSendLayout msgSendLayout;
    /**
     * Local camera toggle state. It starts true and each imgSwitch tap flips it; false also stops
     * publishing.
     */
    public boolean cameraEnabled = true;
    /**
     * Starts false; each camera_switch tap flips it and passes it to ZGConfigHelper.setFrontCam.
     */
    public boolean frontCam = false;
    /**
     * True while the local preview renders in userPreview and the remote stream in minePreview.
     * Only the minePreview click listener changes it, and that listener keeps isMinePrimary as its
     * inverse.
     */
    public boolean isPreviewSwapped = false;
    /**
     * onStreamUpdated reads this to pick which cover to show when the remote stream is removed.
     */
    public boolean isMinePrimary = true; // 默认是你的主视图

    /**
     * Both accounts come only from an "enter_camera" message. Until then toAccount is null, so
     * gift() returns early and sendMsg sends nothing.
     */
    public ChatTextMessage.DataBean.FromAccountBean fromAccount;
    public SendGiftMessage.DataBean.ToAccountBean toAccount;
    /**
     * The call id as a string, e.g. camera id 42 becomes "42". presenter.endCall receives it, and
     * it stays null if no "enter_camera" message arrived.
     */
    public String cameraId;
    /**
     * First read from the intent extra "room_id", then replaced by the room id in an
     * "enter_camera" message.
     */
    public String roomId;

    public ChatMultiMessageAdapter chatAdapter;
    /**
     * Shown in init and dismissed in onDestroy; it reports keyboard heights to msgSendLayout.
     */
    public KeyboardObserver dialog;

    /**
     * Last state codes from the publisher and player callbacks. Both start at 1, and each retry
     * task stops as soon as its matching code reads 0.
     */
    public int publishState = 1;
    public int playState = 1;

    /**
     * Shared by both retry tasks and only ever incremented here, so their attempts count against
     * the same maxRetries.
     */
    public int retryCount = 0;
    public int maxRetries = 5; // 设置最大重试次数
    /**
     * Created with the no-argument constructor when the activity is instantiated; the retry tasks
     * post to it.
     */
    public Handler handler = new Handler();
    /**
     * The last remote stream seen by onStreamUpdated, startPlayingStreams or startPlaying. View
     * swaps and PlayRetryTask use it.
     */
    public ZegoStreamInfo streamInfo;
    /**
     * System messages are ignored on this screen.
     */
    @Override
    public void systemMessage(SystemMessageEntity message) {
    }
    @Override
    public SingleRoomPresenter initPresenter() {
        return new SingleRoomPresenter(this);
    }

    /**
     * Opens SkinCareActivity with request code 111; onActivityResult rebinds the views when it
     * returns RESULT_OK.
     */
    @OnClick(R.id.beauty)
    public void beauty() {
        startActivityForResult(new Intent(this, SkinCareActivity.class), 111);
    }

    @OnClick({R.id.lin_base})
    public void clickMsg(){
        msgSendLayout.showInput();
    }

    /**
     * Sets callFinished before endCall so that onDestroy does not end the same call a second time.
     */
    @OnClick(R.id.btn_stop_call)
    public void finishCall(){
        callFinished = true;
        presenter.endCall(cameraId);
    }

    /**
     * Sends the gift to the other party. If the current user is the to side of the call, the
     * recipient is fromAccount, otherwise toAccount.
     */
    @OnClick(R.id.gift)
    public void gift(){
        if(toAccount==null){
            return;
        }

            // Example: current user id "7" and toAccount id 7 gives "" + 7 = "7", the ids match,
            // and the gift goes to fromAccount.
            if (UserManager.getInstance().getUserId().equals("" + toAccount.getUser_id())) {
                String user_id = fromAccount.getUser_id();
                giftDialog.setSendCallback(this);
                ToUser toUser = new ToUser(user_id + "", fromAccount.getUser_avatar(), fromAccount.getUser_nickname());
                giftDialog.showForUser(toUser);
                giftDialog.setPayListener(new OneToOneRechargeCallback(this));
            } else {
                int user_id = toAccount.getUser_id();
                giftDialog.setSendCallback(this);
                ToUser toUser = new ToUser(user_id + "", toAccount.getUser_avatar(), toAccount.getUser_nickname());
                // In this branch a tap while the dialog is attached dismisses it instead of
                // showing it. The first branch always calls showForUser.
                if (giftDialog.isAdded()) {
                    giftDialog.dismiss();
                } else {
                    giftDialog.showForUser(toUser);
                }
                giftDialog.setPayListener(new OneToOneRechargeCallback(this));
            }

    }

    @Override
    public int setLayoutRes() {
        return R.layout.activity_one_to_one_chat;
    }

    /**
     * Registers the IM, room and message-input listeners, builds the chat list and the two click
     * handlers, and only then logs into the room. This order puts the listeners in place before
     * the login triggers any events.
     */
    @Override
    public void init() {
        roomId = getIntent().getStringExtra("room_id");

        permission(new OneToOnePermissionCallback(this));
        ImManager.getInstance().addChatMessageCallback(presenter, this);
        ImManager.getInstance().addMessageCallback(presenter, this);
        ZGManager.getInstance().getZegoLiveRoom().setZegoRoomCallback(this);
        msgSendLayout.bindActivity(this, this);
        timer.setFormat("已通话: %s");
        setIgnoreTheInterceptView(msgSendLayout);
        dialog = new KeyboardObserver(this);
        dialog.show();
        dialog.heightListener = msgSendLayout;
        chatAdapter = new ChatMultiMessageAdapter(new ArrayList<>(), this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(chatAdapter);

        // Each tap moves the local preview and the remote play view between the two surfaces. With
        // no stream yet, nothing changes, the flags included.
        minePreview.setOnClickListener(v -> {
            if (isPreviewSwapped) {
                // 切换回原始视图（你的视图为主）
                if (streamInfo != null) {
                    isPreviewSwapped = false;
                    isMinePrimary = true;
                    ZGManager.getInstance().getZegoLiveRoom().setPreviewView(minePreview);
                    ZGManager.getInstance().getZegoLiveRoom().updatePlayView(streamInfo.streamID, userPreview);
                }
            } else {
                // 切换视图（用户视图为主）
                if (streamInfo != null) {
                    isPreviewSwapped = true;
                    isMinePrimary = false;
                    ZGManager.getInstance().getZegoLiveRoom().setPreviewView(userPreview);
                    ZGManager.getInstance().getZegoLiveRoom().updatePlayView(streamInfo.streamID, minePreview);
                }
            }
        });

        // Turning the camera off also stops publishing, and turning it on runs the full
        // startPublishingStream setup again. The icon and the cover follow the new state.
        imgSwitch.setOnClickListener(v -> {
            cameraEnabled = !cameraEnabled;
            Logger.instance.debug("isSwitch" + cameraEnabled);
            ZGManager.getInstance().getZegoLiveRoom().enableCamera(cameraEnabled);
            if (!cameraEnabled) {
                Logger.instance.debug("停止推流");
                ZGPublishHelper.sharedInstance().stopPublishing();
            } else {
                startPublishingStream();
            }
            imgSwitch.setImageResource(cameraEnabled ? R.drawable.ic_switch_close : R.drawable.ic_switch_open);
            // In both this handler and onStreamUpdated, imgBigBlur goes with whatever renders in
            // userPreview and imgBlur with minePreview.
            if (isPreviewSwapped) {
                imgBigBlur.setVisibility(cameraEnabled ? View.GONE : View.VISIBLE);
            } else {
                imgBlur.setVisibility(cameraEnabled ? View.GONE : View.VISIBLE);
            }
        });

        rewardLayout.setGiftAdapter(new GiftRewardAdapter(this));

        Logger.instance.debug("isAnchor" + UserManager.getInstance().isAnchor());
        // Anchors never see the blur toggle row; every other user does.
        if (UserManager.getInstance().isAnchor()) {
            linBlur.setVisibility(View.GONE);
        } else {
            linBlur.setVisibility(View.VISIBLE);
        }

        // Logs in with the room id taken from the intent. An "enter_camera" message later logs in
        // again with its own room id.
        ZGManager.getInstance().loginRoom(roomId, 2, new LoginCallback(this));
    }

    /**
     * Accepts RESULT_OK whatever the request code is.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // 重新初始化相机预览
            minePreview.performClick();
            minePreview.performClick();
        }
    }
    /**
     * 切换前后摄像头
     */
    @OnClick(R.id.camera_switch)
    public void switchCamera() {
        // Example: frontCam starts false, so the first tap sends true.
        frontCam = !frontCam;
        ZGConfigHelper.sharedInstance().setFrontCam(frontCam);
    }



    /**
     * Dispatches on the message type; any type not listed here is ignored.
     */
    @Override
    public void textMessage(ChatTextMessage chatTextMessage) {
        switch (chatTextMessage.getType()) {
            // Sets callFinished so onDestroy skips endCall. finish() does not return early, so the
            // end screen below still starts.
            case "finish_camera":
                callFinished = true;
                ToastUtil.show("通话已结束");
                RoomBaseNew.getInstance().exitOneToOneRoom();
                finish();
                // The end screen opens only when anchor info is present. AUTH_TAG is 1 when the
                // current user is that anchor and 2 otherwise, and both intents carry the same
                // three extras.
                if(chatTextMessage.getData().getAnchorInfo()!=null){
                    if(String.valueOf(chatTextMessage.getData().getAnchorInfo().getUser_id()).equals(UserManager.getInstance().getUserId())){
                        Intent intent = new Intent(this, OneToOneEndActivity.class);
                        intent.putExtra("ANCHOR_INFO",chatTextMessage.getData().getAnchorInfo());
                        intent.putExtra("USER_INFO",chatTextMessage.getData().getUserInfo());
                        intent.putExtra("CALLSEC",chatTextMessage.getData().getCallsec());
                        intent.putExtra("AUTH_TAG",1);
                        startActivity(intent);
                    }else {
                        Intent intent = new Intent(this, OneToOneEndActivity.class);
                        intent.putExtra("USER_INFO",chatTextMessage.getData().getUserInfo());
                        intent.putExtra("ANCHOR_INFO",chatTextMessage.getData().getAnchorInfo());
                        intent.putExtra("CALLSEC",chatTextMessage.getData().getCallsec());
                        intent.putExtra("AUTH_TAG",2);
                        startActivity(intent);
                    }
                }
                break;
            case "surplus_camera":
                ConfirmDialog confirmDialog = new ConfirmDialog(this);
                confirmDialog.setContent(chatTextMessage.getMsg());

                confirmDialog.setConfirmListener(new ConfirmListener(this, confirmDialog));
                // The dialog is not shown once the activity is finishing.
                if (!this.isFinishing()) {
                    confirmDialog.show();
                }
                break;
            // Received but deliberately handled as a no-op.
            case "balance_camera":
                break;
            // Takes the accounts, room and camera id that the rest of the screen depends on, logs
            // in again and restarts the timer from now.
            case "enter_camera":
                    fromAccount = chatTextMessage.getData().getFrom_account();
                    toAccount = chatTextMessage.getData().getTo_account();
                    roomId = chatTextMessage.getData().getRoomId();
                    cameraId = ""+chatTextMessage.getData().getCamera_id();
                    ZGManager.getInstance().loginRoom(roomId, 2, new LoginCallback(this));
                timer.setBase(SystemClock.elapsedRealtime());
                timer.start();
                boolean isAuth = UserManager.getInstance().isAnchor();
                // Regular users always see their own coin count. Anchors see anchor_coin unless
                // is_show_coin is 0, in which case the row is INVISIBLE and keeps its space.
                // Example: anchor_coin 120 shows "120金币".
                if (!isAuth) {
//                    普通用户
                    linCoin.setVisibility(View.VISIBLE);
                    tvUserCoin.setText(""+chatTextMessage.getData().getUser_config().getCoin()+"金币");
                }else {
                    if(chatTextMessage.getData().getAuthor_config().getIs_show_coin()==0){
                        linCoin.setVisibility(View.INVISIBLE);
                    }else {
                        linCoin.setVisibility(View.VISIBLE);
                        tvUserCoin.setText(""+chatTextMessage.getData().getAuthor_config().getAnchor_coin()+"金币");
                    }
                }
                break;
        }
    }


    @Override
    public void giftMessage(SendGiftMessage message) {
    }

    /**
     * Turns "word" and "gift" session messages into chat rows of type "send_room_chat" that copy
     * only the sender's id, avatar and nickname, plus the message text.
     */
    @Override
    public void sessionMessage(SessionMessageEntity message) {
        switch (message.getData().getType()) {
            case "word":
                ChatMultiMessage messager = new ChatMultiMessage();
                ChatMultiMessage.DataBean dataBeanr = new ChatMultiMessage.DataBean();
                ChatTextMessage.DataBean.FromAccountBean fromAccountr = new ChatTextMessage.DataBean.FromAccountBean();
                fromAccountr.setUser_id(message.getData().getFrom_account().getUser_id());
                fromAccountr.setUser_avatar(message.getData().getFrom_account().getUser_avatar());
                fromAccountr.setUser_nickname(message.getData().getFrom_account().getUser_nickname());
                dataBeanr.setFrom_account(fromAccountr);
                messager.setType("send_room_chat");
                messager.setMsg(message.getMsg());
                messager.setData(dataBeanr);
                chatAdapter.addData(messager);
                LinearLayoutManager layoutManager1 = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (layoutManager1 != null) {
                    // Scrolls to the last index, count minus one; e.g. with 5 rows it scrolls to
                    // position 4.
                    layoutManager1.scrollToPositionWithOffset(chatAdapter.getItemCount() - 1, Integer.MIN_VALUE);
                }
                break;
            // Integer.parseInt below throws on a non-numeric sender id before anything is added to
            // the reward layout or the chat.
            case "gift":
                GiftResponse giftResponse = new GiftResponse();
                //礼物数量
                giftResponse.setGift_num(message.getData().getExtra().getGift_num());
                //礼物ID
                giftResponse.setId(message.getData().getExtra().getGift_id() + "");
                //礼物图标
                giftResponse.setLogo(message.getData().getExtra().getGift_logo());
                //礼物名称
                giftResponse.setName(message.getData().getExtra().getGift_name());
                //送礼物的用户ID
                giftResponse.setTheUserId(Integer.parseInt(message.getData().getFrom_account().getUser_id()));

                //送礼物的用户nickName
                giftResponse.setSendUserName(message.getData().getFrom_account().getUser_nickname());
                //送礼物的用户头像
                giftResponse.setSendUserAvatar(message.getData().getFrom_account().getUser_avatar());

                // The gift plays in the reward layout first and is then added to the chat like a
                // text row.
                rewardLayout.put(giftResponse);
                ChatMultiMessage chatMultiMessage = new ChatMultiMessage();
                ChatMultiMessage.DataBean dataBean = new ChatMultiMessage.DataBean();
                ChatTextMessage.DataBean.FromAccountBean fromAccount = new ChatTextMessage.DataBean.FromAccountBean();
                fromAccount.setUser_id(message.getData().getFrom_account().getUser_id());
                fromAccount.setUser_avatar(message.getData().getFrom_account().getUser_avatar());
                fromAccount.setUser_nickname(message.getData().getFrom_account().getUser_nickname());
                dataBean.setFrom_account(fromAccount);
                chatMultiMessage.setType("send_room_chat");
                chatMultiMessage.setMsg(message.getMsg());
                chatMultiMessage.setData(dataBean);
                this.chatAdapter.addData(chatMultiMessage);
                LinearLayoutManager layoutManager = (LinearLayoutManager) this.recyclerView.getLayoutManager();
                if (layoutManager != null) {
                    layoutManager.scrollToPositionWithOffset(this.chatAdapter.getItemCount() - 1, Integer.MIN_VALUE);
                    break;
                }
                break;
        }
    }

    /**
     * Only the first recipient is used and the result flag is ignored. An empty list sends
     * nothing.
     */
    @Override
    public void sendGiftClickCallback(boolean result, CheckGiftResponse checkGiftResponse, String giftCount, List<ToUser> toUserList) {
        if (toUserList.size() > 0){
            presenter.sendGift(checkGiftResponse, giftCount, toUserList.get(0), roomId);
        }
    }

    /**
     * Uses the same addressee rule as gift(). The input is cleared and the keyboard hidden even
     * when toAccount is null and nothing is sent.
     */
    @Override
    public void sendMsg(String msg) {
        if (toAccount != null) {
            if (UserManager.getInstance().getUserId().equals("" + toAccount.getUser_id())) {
                String user_id = fromAccount.getUser_id();
                presenter.sendMessage("" + user_id, msg);
            } else {
                String toUserID = "" + toAccount.getUser_id();
                presenter.sendMessage(toUserID, msg);
            }
        }
        msgSendLayout.clearInput();
        msgSendLayout.hideKeyboard();
    }

    public void onGiftResult(GiftResponse giftResponse, String giftCount) {
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Forwards resume to the reward layout when it is bound.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (rewardLayout != null) {
            rewardLayout.onResume();
        }
    }

    /**
     * If the call was not already ended through the button or a "finish_camera" message, it is
     * ended here, by its camera id as finishCall does.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the keyboard observer shown in init.
        dialog.dismiss();
        if(!callFinished){
            presenter.endCall(cameraId);
        }
        if (rewardLayout != null) {
            rewardLayout.onDestroy();
        }
        // Leaves the room after ending the call. The shared countdown is then cancelled and nulled
        // so it cannot fire after this screen is gone.
        ZGManager.getInstance().loginOutRoom();
        if (RoomSession.countDownTimer != null) {
            RoomSession.countDownTimer.cancel();
            RoomSession.countDownTimer = null;
        }
    }

    @Override
    public void onPublishQualityUpdate(String streamID, ZegoPublishStreamQuality zegoPublishStreamQuality) {
    }

    @Override
    public void onCaptureVideoFirstFrame() {
    }

    @Override
    public void onCaptureVideoSizeChangedTo(int width, int height) {
    }

    /**
     * Stores the code for the retry tasks. On code 10000105 it logs into the room again through
     * RetryLoginCallback.
     */
    @Override
    public void onPublishStateUpdate(int stateCode, String streamID, HashMap<String, Object> hashMap) {
        Logger.instance.debug("code" + stateCode);
        Logger.instance.debug("onPublishStateUpdate" + streamID);
        publishState = stateCode;
        if (publishState == 10000105) {
            ZGManager.getInstance().loginRoom(roomId, 2, new RetryLoginCallback(this));
        }
    }

    @Override
    public void onCaptureAudioFirstFrame() {

    }

    @Override
    public void onReconnect(int errorCode, String roomID) {
    }

    @Override
    public void onInviteJoinLiveRequest(int seq, String fromUserID, String fromUserName, String roomID) {
    }

    @Override
    public void onStreamExtraInfoUpdated(ZegoStreamInfo[] zegoStreamInfos, String s) {

    }

    @Override
    public void onRemoteMicStatusUpdate(String streamID, int status, int errorCode) {
    }

    @Override
    public void onTempBroken(int errorCode, String roomID) {
    }

    @Override
    public void onRecvEndJoinLiveCommand(String userID, String userName, String roomID) {

    }

    @Override
    public void onDisconnect(int errorCode, String roomID) {
    }

    @Override
    public void onRecvCustomCommand(String userID, String userName, String content, String roomID) {
    }

    @Override
    public void onJoinLiveRequest(int seq, String fromUserID, String fromUserName, String roomID) {
    }

    @Override
    public void onKickOut(int errorCode, String roomID, String customReason) {
    }

    /**
     * Handles each stream in the list in turn, so streamInfo ends as the last one.
     */
    @Override
    public void onStreamUpdated(int type, ZegoStreamInfo[] streamList, String roomID) {
        Logger.instance.debug("onStreamUpdated" + streamList.length);
        Logger.instance.debug("type" + type);
        for (ZegoStreamInfo info : streamList) {
            streamInfo = info;
            // A new stream is played at once and playRetryTask is posted right away. Both covers
            // are hidden.
            if (type == ZegoConstants.StreamUpdateType.Added) {
                startPlaying(streamInfo);
                handler.post(playRetryTask);
                imgBigBlur.setVisibility(View.GONE);
                imgBlur.setVisibility(View.GONE);
            } else if (type == ZegoConstants.StreamUpdateType.Deleted) {
                ZGManager.getInstance().getZegoLiveRoom().stopPlayingStream(info.streamID);
                if (isMinePrimary) {
                    imgBigBlur.setVisibility(View.VISIBLE);
                } else {
                    imgBlur.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public void onRecvRemoteAudioFirstFrame(String streamId) {

    }

    @Override
    public void onRecvRemoteVideoFirstFrame(String streamId) {

    }

    @Override
    public void onRenderRemoteVideoFirstFrame(String streamId) {

    }

    @Override
    public void onVideoSizeChangedTo(String streamId, int width, int height) {

    }

    @Override
    public void onRemoteCameraStatusUpdate(String streamID, int status, int errorCode) {
        Logger.instance.debug("onRemoteCameraStatusUpdate" + status);
        // The remote camera's state is kept apart from cameraEnabled, the local camera toggle.
        boolean remoteCameraEnabled;
        // Only status 0 counts as on; any other status shows the cover, and errorCode is not read.
        if (status == 0) {
            remoteCameraEnabled = true;
        } else {
            remoteCameraEnabled = false;
        }
        // The big cover is hidden while the remote camera is on and shown when it is off.
        imgBigBlur.setVisibility(remoteCameraEnabled ? View.GONE : View.VISIBLE);
    }

    /**
     * PlayRetryTask reads this code and stops once it is 0.
     */
    @Override
    public void onPlayStateUpdate(int stateCode, String streamId) {
        playState = stateCode;

    }

    @Override
    public void onPlayQualityUpdate(String streamId, ZegoPlayStreamQuality quality) {

    }

    public void onIdle() {

    }

    /**
     * Sets up the preview view mode, mirror and camera before publishing, and registers the
     * publisher callback so that onPublishStateUpdate receives state codes. The current user's id
     * is the first argument to startPublishing, and a false result only shows a toast.
     */
    public final void startPublishingStream() {
        Logger.instance.debug("开始推流");
        ZGConfigHelper.sharedInstance().setPreviewViewMode(ZegoVideoViewMode.ScaleAspectFill);
        ZGPublishHelper.sharedInstance().startPreview(minePreview);
        ZGConfigHelper.sharedInstance().enablePreviewMirror(true);
        ZGConfigHelper.sharedInstance().enableCamera(true);
        ZGManager.getInstance().getZegoLiveRoom().setZegoLivePublisherCallback(this);
        boolean result = ZGPublishHelper.sharedInstance().startPublishing(UserManager.getInstance().getUserId(), "", ZegoConstants.PublishFlag.JoinPublish);
        if (!result)
            ToastUtil.show("推流失败");
    }

    /**
     * Every stream is played into the same userPreview, so the last one in the array ends up in
     * streamInfo. The timer restarts from now only when the array has at least one stream.
     */
    public final void startPlayingStreams(ZegoStreamInfo[] streamInfoList) {
        Logger.instance.debug("开始拉流数组" + streamInfoList.length);
        for (ZegoStreamInfo streamInfo : streamInfoList) {
            this.streamInfo = streamInfo;
            ZGManager.getInstance().getZegoLiveRoom().startPlayingStream(streamInfo.streamID, userPreview);
            ZGManager.getInstance().getZegoLiveRoom().setViewMode(ZegoVideoViewMode.ScaleAspectFill, streamInfo.streamID);
            ZGManager.getInstance().getZegoLiveRoom().setZegoLivePlayerCallback(this);
            ZGManager.getInstance().getZegoLiveRoom().updatePlayView(streamInfo.streamID, userPreview);
        }
        if (streamInfoList.length >= 1){
            timer.setBase(SystemClock.elapsedRealtime());
            timer.start();
        }
    }
    /**
     * Set by finishCall and by "finish_camera", and checked in onDestroy.
     */
    public boolean callFinished;
    /**
     * Binds one remote stream to userPreview and sets the player callback that feeds playState.
     * PlayRetryTask calls this again on each retry.
     */
    public void startPlaying(ZegoStreamInfo streamInfo) {
        this.streamInfo = streamInfo;
        ZGManager.getInstance().getZegoLiveRoom().startPlayingStream(streamInfo.streamID, userPreview);
        ZGManager.getInstance().getZegoLiveRoom().setZegoLivePlayerCallback(this);
        ZGManager.getInstance().getZegoLiveRoom().setViewMode(ZegoVideoViewMode.ScaleAspectFill, streamInfo.streamID);
        ZGManager.getInstance().getZegoLiveRoom().updatePlayView(streamInfo.streamID, userPreview);
    }

    /**
     * Republishes every 3 seconds until publishState reads 0 or the shared counter passes
     * maxRetries.
     */
    public class PublishRetryTask implements Runnable {
        @Override
        public void run() {
            if (publishState == 0) {
                handler.removeCallbacks(publishRetryTask);
                return;
            }
            startPublishingStream();
            handler.postDelayed(publishRetryTask, 3000); // 设置重试间隔时间为3秒
            retryCount++;
            // Trace from 0: the sixth run makes retryCount 6, which is more than 5, so the post
            // just queued is removed and no seventh attempt runs.
            if (retryCount > maxRetries) {
                ToastUtil.show("推流失败,请退出重试!");
                handler.removeCallbacks(publishRetryTask);
            }
        }
    }

    public PublishRetryTask publishRetryTask = new PublishRetryTask();

    /**
     * Replays streamInfo every 3 seconds until playState reads 0 or the shared counter passes
     * maxRetries, then shows a toast.
     */
    class PlayRetryTask implements Runnable {
        @Override
        public void run() {
            if (playState == 0) {
                handler.removeCallbacks(playRetryTask);
                return;
            }
            startPlaying(streamInfo);
            handler.postDelayed(playRetryTask, 3000); // 设置重试间隔时间为3秒
            retryCount++;
            if (retryCount > maxRetries) {
                ToastUtil.show("拉流失败,请退出重试!");
                handler.removeCallbacks(playRetryTask);
            }
        }
    }

    public PlayRetryTask playRetryTask = new PlayRetryTask();
    /**
     * Created once with the activity and reused on every gift tap.
     */
    public GiftDialog giftDialog = new GiftDialog();

    /**
     * For anchors, the coin row is INVISIBLE when author_config or is_show_coin is null or
     * is_show_coin is "0"; otherwise it shows anchor_coin. For other users only the text is set,
     * and only when user_config is present; visibility is left unchanged.
     */
    public void updateCoinDisplay(SingleEnterRoomResponse chatTextMessage) {
        if (UserManager.getInstance().isAnchor()) {
            if(chatTextMessage.getAuthor_config()!=null){
                if(chatTextMessage.getAuthor_config().getIs_show_coin()!=null){
                    if(chatTextMessage.getAuthor_config().getIs_show_coin().equals("0")){
                        linCoin.setVisibility(View.INVISIBLE);
                    }else {
                        linCoin.setVisibility(View.VISIBLE);
                        tvUserCoin.setText(""+chatTextMessage.getAuthor_config().getAnchor_coin()+"金币");
                    }
                }else {
                    linCoin.setVisibility(View.INVISIBLE);
                }
            }else {
                linCoin.setVisibility(View.INVISIBLE);
            }


        } else {
            if(chatTextMessage.getUser_config()!=null){
                tvUserCoin.setText(""+chatTextMessage.getUser_config().getCoin()+"金币");
            }
        }
    }
}
