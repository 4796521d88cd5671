/*
 * Turns Tencent IM SDK traffic into app actions. init configures the SDK and registers this one
 * object as its user-status, connection, group, refresh and message listener. login initialises on
 * demand, signs in and joins group "999". onNewMessages passes every text element, with its
 * conversation peer as room id, to parseSessionMessage. That method reads the JSON "type" field
 * and then notifies the screens in messageCallbackMap or chatCallbackMap, updates VideoMicManager,
 * shows a float window, or starts activities through mContext; both maps, mContext and the login
 * flag are shared state on the single instance.
 */
package com.live.jk.im;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.view.View;

import com.live.jk.App;
import com.live.jk.broadcaster.entity.FloatWindowBean;
import com.live.jk.home.views.activity.MultiPlayerAudioLiveActivity;
import com.live.jk.home.views.activity.SinglePlayerLiveVideoActivity;
import com.live.jk.manager.float_window.FloatWindowManager;
import com.live.jk.manager.room.RoomBaseNew;
import com.live.jk.manager.room.VideoMicManager;
import com.live.jk.manager.user.UserManager;
import com.live.jk.single.views.OneToOneChatActivity;
import com.live.jk.single.views.SingleConnectActivity;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMConnListener;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMElemType;
import com.tencent.imsdk.TIMGroupEventListener;
import com.tencent.imsdk.TIMGroupManager;
import com.tencent.imsdk.TIMGroupTipsElem;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageListener;
import com.tencent.imsdk.TIMRefreshListener;
import com.tencent.imsdk.TIMSdkConfig;
import com.tencent.imsdk.TIMTextElem;
import com.tencent.imsdk.TIMUserConfig;
import com.tencent.imsdk.TIMUserStatusListener;
import com.tencent.imsdk.session.SessionWrapper;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import unnamed.BaseEntityView;
import unnamed.ActivityNavigator2;
import unnamed.AppGson;
import unnamed.ConfirmDialog;
import unnamed.EventMessage;
import unnamed.HeartbeatTimer;
import unnamed.ImageLoader;
import unnamed.Logger;
import unnamed.RoomSession;

/**
 * im群聊管理
 */
public class ImManager implements TIMUserStatusListener, TIMConnListener, TIMGroupEventListener, TIMRefreshListener, TIMMessageListener {
    
    
    public String logTag = getClass().getSimpleName() + "-->";
    
    
    /**
     * Volatile so the double-checked locking in getInstance gives other threads a fully
     * constructed object.
     */
    public static volatile ImManager instance;
    
    /**
     * Keyed by the registering view's simple class name, so each class has one slot: a second
     * registration from the same class replaces the first, and any instance of that class can
     * remove it. Receives send_chat, system_msg and send_gift for the current room.
     */
    public Map<String, iMessageCallback> messageCallbackMap = new HashMap<>();// 房间消息监听
    /**
     * Same keying rule as messageCallbackMap; receives apply_camera while a room is held, and
     * every message whose type matches no other case.
     */
    public Map<String, iChatMessageCallback> chatCallbackMap = new HashMap<>();// 聊天消息监听
    
    /**
     * Set only by login; every float window and startActivity call in parseSessionMessage uses it,
     * so it stays null until login has run.
     */
    public Context mContext;
    
    
    /**
     * One listener slot, replaced by each setSinglePlayerLiveVideoCallback call; open_microphone
     * notifies it only when the opened microphone belongs to the logged-in user.
     */
    public SinglePlayerLiveVideoCallback singlePlayerLiveVideoCallback;
    
    
    /**
     * The unsynchronised first check keeps later calls lock-free, and the second check inside the
     * lock stops two threads that both saw null from each creating an instance.
     */
    public static ImManager getInstance() {
        if (instance == null) {
            synchronized (ImManager.class) {
                if (instance == null) {
                    instance = new ImManager();
                }
            }
        }
        return instance;
    }
    
    /**
     * A null callback throws IllegalArgumentException, and a null context throws
     * NullPointerException from getClass.
     */
    public void addMessageCallback(BaseEntityView context, iMessageCallback callback) {
        if (callback != null) {
            messageCallbackMap.put(context.getClass().getSimpleName(), callback);
        } else {
            throw new IllegalArgumentException("传入消息监听接口为空");
        }
    }
    
    /**
     * Unlike addMessageCallback, a null callback is silently ignored, and any entry already stored
     * for the class stays in place.
     */
    public void addChatMessageCallback(BaseEntityView context, iChatMessageCallback callback) {
        if (callback != null) {
            chatCallbackMap.put(context.getClass().getSimpleName(), callback);
        }
    }
    
    /**
     * 初始化
     */
    public void init(int appId) {
        // Setup runs only in the app's main process; in any other process init returns without
        // touching the SDK.
        if (SessionWrapper.isMainProcess(App.appContext)) {
            TIMSdkConfig config = new TIMSdkConfig(appId)
                    .enableLogPrint(true)
                    .setLogLevel(3)
                    .setLogPath(Environment.getExternalStorageDirectory().getPath() + "/justfortest/");
            
            // The SDK is initialised with the application context, not an activity.
            TIMManager.getInstance().init(App.appContext, config);
            // This object fills all four listener roles, but their overrides below are empty, so
            // status, connection, group-tip and refresh events have no effect.
            TIMUserConfig userConfig = new TIMUserConfig()
                    .setUserStatusListener(this)
                    .setConnectionListener(this)
                    .setGroupEventListener(this)
                    .setRefreshListener(this);
            userConfig.disableStorage();
            userConfig.setReadReceiptEnabled(true);
            
            TIMManager.getInstance().setUserConfig(userConfig);
            
            // Sends every incoming message batch to onNewMessages on this object.
            TIMManager.getInstance().addMessageListener(this);
        }
    }
    
    /**
     * True from the moment login is called until that login fails or logout runs; a successful
     * login leaves it true, so it means "login started and not failed".
     */
    public boolean isInTheLogin;
    
    /**
     * 用户登录
     */
    public void login(Context context) {
        // Each login call replaces the context that parseSessionMessage later uses for float
        // windows and activity starts.
        mContext = context;
        
        TIMManager timManager = TIMManager.getInstance();
        UserManager userManager = UserManager.getInstance();
        // Lets login run without a prior init call, using the IM app id from UserManager.
        if (!timManager.isInited()) {
            this.init(userManager.getImAppId());
        }
        // Set before the asynchronous login call, so getIsInTheLogin already reports true while
        // the SDK is still signing in.
        isInTheLogin = true;
        Logger.tree.debug("login", new Object[0]);
        // Uses the user id and signature from UserManager; the result arrives later on this
        // callback, not on return.
        timManager.login(userManager.getUserId(), userManager.getImSig(), new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                // Only the failure path resets the flag; onSuccess leaves it true.
                isInTheLogin = false;
                Logger.tree.debug("login error " + code + " " + desc, new Object[0]);
            }
            
            @Override
            public void onSuccess() {
                Logger.tree.debug("loginUser" + TIMManager.getInstance().getLoginUser(), new Object[0]);
                // Joins group "999" after every successful login; messages whose peer is "999"
                // take the float-window path in the send_gift case. Both outcomes of the join are
                // ignored.
                TIMGroupManager.getInstance().applyJoinGroup("999", "systemMsg", new TIMCallBack() {
                    @Override
                    public void onError(int i, String s) {
                        
                    }
                    
                    @Override
                    public void onSuccess() {
                    
                    }
                });
            }
        });
    }
    
    public boolean getIsInTheLogin() {
        return isInTheLogin;
    }
    
    /**
     * 注销
     */
    public void logout() {
        // the next login (MainPresenter) signs in to IM again
        isInTheLogin = false;
        // The flag is already false before this asynchronous call, and both outcomes are ignored,
        // so a failed SDK logout still leaves it false.
        TIMManager.getInstance().logout(new TIMCallBack() {
            @Override
            public void onError(int i, String s) {
            
            }
            
            @Override
            public void onSuccess() {
            
            }
        });
    }
    
    /**
     * This and the other listener overrides below are empty, so refreshes, connection changes,
     * forced offline, expired signatures and group tips produce no action.
     */
    @Override
    public void onRefresh() {
    }
    
    @Override
    public void onRefreshConversation(List<TIMConversation> list) {
    }
    
    @Override
    public void onConnected() {
    }
    
    @Override
    public void onDisconnected(int i, String s) {
    }
    
    @Override
    public void onWifiNeedAuth(String s) {
    }
    
    @Override
    public void onForceOffline() {
        
    }
    
    @Override
    public void onUserSigExpired() {
    }
    
    @Override
    public void onGroupTipsEvent(TIMGroupTipsElem elem) {
    }
    
    @Override
    public boolean onNewMessages(List<TIMMessage> list) {
        // 目前只处理文本消息
        for (TIMMessage message : list) {
            for (int i = 0; i < message.getElementCount(); i++) {
                String roomId = message.getConversation().getPeer();
                TIMElem elem = message.getElement(i);
                // Image elements fall into the empty branch and, like every other non-text type,
                // are dropped.
                if (elem.getType() == TIMElemType.Text) {
                    parseSessionMessage(elem, roomId);
                } else if (elem.getType() == TIMElemType.Image) {
                    
                }
            }
        }
        return false;
    }
    
    
    /**
     * 分发解析后的消息
     */
    private void parseSessionMessage(TIMElem elem, String roomId) {
        
        // The cast holds because onNewMessages calls this only for elements of type Text.
        String msg = ((TIMTextElem) elem).getText();
        SessionMessageEntity sessionMessageEntity;
        String msgType;
        try {
            // The first pass reads only the type; each case below parses the same JSON again into
            // its own class. Any parse failure or missing type drops the message silently.
            ObserveBaseMessage baseMessage = AppGson.fromJson(msg, ObserveBaseMessage.class);
            msgType = baseMessage == null ? null : baseMessage.getType();
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        if (msgType == null) {
            return;
        }
        // Room filtering differs by case: send_chat and system_msg reach every room callback
        // whatever the peer. send_gift, microphone_change, apply_microphone and open_microphone
        // require the current room id, and send_gift also accepts "999".
        switch (msgType) {
            case "send_chat":// 收到房间聊天消息
                try {
                    sessionMessageEntity = AppGson.fromJson(msg, SessionMessageEntity.class);
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
                // HashMap iteration gives no fixed order among callbacks, and a callback that adds
                // or removes a registration while this loop runs would break the iteration.
                for (String key : messageCallbackMap.keySet()) {
                    iMessageCallback callback = messageCallbackMap.get(key);
                    if (callback != null) {
                        callback.sessionMessage(sessionMessageEntity);
                    }
                }
                // Posted once per chat message, after all callbacks have run.
                ImageLoader.post(new EventMessage(111134));
                break;
            case "send_gift":// 礼物消息
                SendGiftMessage giftMessage;
                try {
                    giftMessage = AppGson.fromJson(msg, SendGiftMessage.class);
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
                // Gifts from "999" become a float window, gifts from the room the user is in go to
                // the callbacks, and gifts from any other peer are dropped.
                if (roomId.equals("999")) {
                    // Only the first recipient is shown, so an absent or empty recipient list
                    // skips the window instead of failing on get(0).
                    if (giftMessage.getData().getTo_account() == null || giftMessage.getData().getTo_account().isEmpty()) {
                        break;
                    }
                    // Type-3 float built from the sender, the first recipient and the gift fields.
                    // For example, num 5 gives content "x5", and the recipient's nickname gets the
                    // prefix "送给".
                    FloatWindowBean bean = new FloatWindowBean();
                    bean.floatType = 3;
                    bean.fromUserAvatarUrl = giftMessage.getData().getFrom_account().getUser_avatar();
                    bean.fromUserNickName = giftMessage.getData().getFrom_account().getUser_nickname();
                    bean.toUserAvatarUrl = giftMessage.getData().getTo_account().get(0).getUser_avatar();
                    bean.toUserNickName = "送给" + giftMessage.getData().getTo_account().get(0).getUser_nickname();
                    bean.giftLog = giftMessage.getData().getGift().getLogo();
                    bean.content = "x" + giftMessage.getData().getGift().getNum();
                    bean.giftSvg = giftMessage.getData().getGift().getSvga();
                    
                    FloatWindowManager.getInstance().sendFloat(mContext, bean);
                } else if (roomId.equals(RoomBaseNew.getInstance().getRoomId())) {// 收到房间礼物消息
                    for (String key : messageCallbackMap.keySet()) {
                        iMessageCallback callback = messageCallbackMap.get(key);
                        if (callback != null) {
                            callback.giftMessage(giftMessage);
                        }
                    }
                }
                break;
            // System messages reach every room callback with no room check.
            case "system_msg":
                SystemMessageEntity systemMessageEntity;
                try {
                    systemMessageEntity = AppGson.fromJson(msg, SystemMessageEntity.class);
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
                for (String key : messageCallbackMap.keySet()) {
                    iMessageCallback callback = messageCallbackMap.get(key);
                    if (callback != null) {
                        callback.systemMessage(systemMessageEntity);
                    }
                }
                break;
            // Shows a float window whatever the peer and notifies no callback.
            case "egg":// 砸蛋消息
                SendGiftMessage giftMessage2;
                try {
                    giftMessage2 = AppGson.fromJson(msg, SendGiftMessage.class);
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
                FloatWindowBean bean = new FloatWindowBean();
                bean.floatType = 2;
                bean.fromUserAvatarUrl = giftMessage2.getData().getFrom_account().getUser_avatar();
                bean.fromUserNickName = giftMessage2.getData().getFrom_account().getUser_nickname();
                // Example: gift name "Rose" with num 3 gives "砸出了Rosex3".
                bean.content = "砸出了" + giftMessage2.getData().getGift().getName() + "x" + giftMessage2.getData().getGift().getNum();
                FloatWindowManager.getInstance().sendFloat(mContext, bean);
                break;
            case "microphone_change":
                // Microphone changes for other rooms are ignored; the microphone list from the
                // message replaces the data in VideoMicManager.
                if (roomId.equals(RoomBaseNew.getInstance().getRoomId())) {
                    VideoMicChangeMessage message;
                    try {
                        message = AppGson.fromJson(msg, VideoMicChangeMessage.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                    VideoMicManager.getInstance().updateMicData(message.getData().getMicrophone());
                }
                break;
            case "apply_microphone": // 开启连麦申请
                if (roomId.equals(RoomBaseNew.getInstance().getRoomId())) {
                    ApplyMicrophone micMessage2;
                    try {
                        micMessage2 = AppGson.fromJson(msg, ApplyMicrophone.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                    // The whole parsed message, not just its data, goes to VideoMicManager.
                    VideoMicManager.getInstance().applyMicrophone(micMessage2);
                }
                break;
            
            case "recharge":// 充值消息
                ChatTextMessage rechageMessage = null;
                try {
                    rechageMessage = AppGson.fromJson(msg, ChatTextMessage.class);
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
                // Type-1 float with text built from the coin count, for example 100 coins gives
                // "成功充值了100金币"; as with egg, there is no room check.
                FloatWindowBean bean2 = new FloatWindowBean();
                bean2.floatType = 1;
                bean2.fromUserAvatarUrl = rechageMessage.getData().getFrom_account().getUser_avatar();
                bean2.fromUserNickName = rechageMessage.getData().getFrom_account().getUser_nickname();
                bean2.content = "成功充值了" + rechageMessage.getData().getDetail().getCoin() + "金币";
                FloatWindowManager.getInstance().sendFloat(mContext, bean2);
                break;
            case "open_microphone":// 同意连麦
                if (roomId.equals(RoomBaseNew.getInstance().getRoomId())) {
                    OpenMicrophone micMessage;
                    try {
                        micMessage = AppGson.fromJson(msg, OpenMicrophone.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                    // VideoMicManager is always updated first. The callback is an extra notice
                    // that fires only when a callback is set, to_account is present and its user
                    // id equals the logged-in user's.
                    VideoMicManager.getInstance().openMicrophone(micMessage);
                    if (singlePlayerLiveVideoCallback != null) {
                        if (micMessage.getData().getTo_account() != null) {
                            if (micMessage.getData().getTo_account().getUser_id().equals(UserManager.getInstance().getUserId())) {
                                singlePlayerLiveVideoCallback.micOpen(micMessage);
                            }
                        }
                    }
                }
                break;
            case "receive_camera":// 连麦回调
                ChatTextMessage connectMessage2;
                try {
                    connectMessage2 = AppGson.fromJson(msg, ChatTextMessage.class);
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
                
                // The connection screen is relaunched with CONNECT_TYPE 113 only when it already
                // exists; either way the chat screen is opened next.
                if (ActivityNavigator2.isActivityExist(SingleConnectActivity.class)) {// 弹窗的情况下
                    Intent intent = new Intent(mContext, SingleConnectActivity.class);
                    intent.putExtra("CONNECT_TYPE", 113);
                    mContext.startActivity(intent);
                } else {
                    ActivityNavigator2.finishActivity(SingleConnectActivity.class);
                }
                
                // Opens OneToOneChatActivity for the room id carried in the message.
                Intent intent = new Intent(mContext, OneToOneChatActivity.class);
                String room_id = connectMessage2.getData().getRoom_id();
                intent.putExtra("room_id", connectMessage2.getData().getRoom_id());
                mContext.startActivity(intent);
                int heartbeat = connectMessage2.getData().getHeartbeat();
                // Stores a new heartbeat timer for that room in RoomSession.countDownTimer,
                // replacing any earlier one. heartbeat is multiplied by 1000, so 5 becomes 5000,
                // and Integer.MAX_VALUE is the first argument.
                RoomSession.countDownTimer = new HeartbeatTimer(Integer.MAX_VALUE, heartbeat * 1000, room_id).start();
                break;
            
            case "login_success":// 登录成功之后弹窗信息
                
                Logger.tree.debug("登录成功", new Object[0]);
                ChatTextMessage loginMessage;
                try {
                    loginMessage = AppGson.fromJson(msg, ChatTextMessage.class);
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
                if (loginMessage != null) {
                    ChatTextMessage.DataBean bean3 = loginMessage.getData();
                    Activity activity = ActivityNavigator2.getTopActivity();
                    // Acts only when the entered-room id is non-zero and the status is 3; any
                    // other login_success is ignored.
                    if (bean3.getUser_enter_room_id() != 0 && bean3.getUser_status() == 3) {
                        // An existing live screen is brought back, video before audio; the user is
                        // asked about rejoining only when neither exists.
                        if (ActivityNavigator2.isActivityExist(SinglePlayerLiveVideoActivity.class)) {
                            ActivityNavigator2.startActivity(SinglePlayerLiveVideoActivity.class);
                        } else if (ActivityNavigator2.isActivityExist(MultiPlayerAudioLiveActivity.class)) {
                            ActivityNavigator2.startActivity(MultiPlayerAudioLiveActivity.class);
                        } else {// 当前不在房间内
                            String currentRoomId = RoomBaseNew.getInstance().getRoomId();
                            // The dialog appears only if RoomBaseNew still holds a room id;
                            // capturing it here lets confirm rejoin that same room.
                            if (currentRoomId != null) {
                                try {
                                    // Built on the top activity; any exception while building or
                                    // showing the dialog is printed and swallowed.
                                    ConfirmDialog confirmDialog = new ConfirmDialog(activity);
                                    confirmDialog.setContent("当前已离开房间,是否重新进入房间？");
                                    confirmDialog.setConfirmListener(new ConfirmDialog.ConfirmListener() {
                                        @Override
                                        public void confirm() {
                                            // Clears the current room state before joining again
                                            // with the captured id.
                                            RoomBaseNew.getInstance().exitRoomNotRequire();
                                            RoomBaseNew.getInstance().joinRoom(currentRoomId);
                                        }
                                    });
                                    confirmDialog.setLeftOnclick(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // Declining only leaves the room.
                                            RoomBaseNew.getInstance().exitRoomNotRequire();
                                        }
                                    });
                                    confirmDialog.show();
                                    
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                }
                
                break;
            case "apply_camera":// 申请连麦
                
                // In both branches the logged-in user gets connect type 111 when they sent the
                // request and 112 otherwise.
                if (RoomBaseNew.getInstance().getRoomId() != null) {// 申请在房间内
                    
                    // If the room is minimised, it is un-minimised and exited before the
                    // connection screen opens; if not, only the chat callbacks below are told.
                    if (RoomBaseNew.getInstance().isMini()) {
                        ChatTextMessage connectMessage;
                        try {
                            connectMessage = AppGson.fromJson(msg, ChatTextMessage.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                            return;
                        }
                        RoomBaseNew.getInstance().setMinimize(false);
                        RoomBaseNew.getInstance().exitRoom();
                        Intent intent1 = new Intent(mContext, SingleConnectActivity.class);
                        intent1.putExtra("CAMERA_ID", connectMessage.getData().getCamera_id() + "");
                        int connectType;
                        if (UserManager.getInstance().getUserId().equals(connectMessage.getData().getFrom_account().getUser_id())) {// 你是申请人
                            connectType = 111;
                        } else {
                            connectType = 112;
                        }
                        intent1.putExtra("CONNECT_TYPE", connectType);
                        
                        // Type 111 passes the recipient's nickname, avatar and entered-room id,
                        // and 112 passes the sender's, so the screen always shows the other party.
                        // If A applies to B, A's device gets B's details and B's gets A's.
                        if (connectType == 111) {
                            intent1.putExtra("0x023", connectMessage.getData().getTo_account().getUser_nickname());
                            intent1.putExtra("0x024", connectMessage.getData().getTo_account().getUser_avatar());
                            intent1.putExtra("room_id", connectMessage.getData().getTo_account().getUser_enter_room_id());
                        } else {
                            intent1.putExtra("0x023", connectMessage.getData().getFrom_account().getUser_nickname());
                            intent1.putExtra("0x024", connectMessage.getData().getFrom_account().getUser_avatar());
                            intent1.putExtra("room_id", connectMessage.getData().getFrom_account().getUser_enter_room_id());
                        }
                        intent1.putExtra("TIME_OUT", connectMessage.getData().getTimeout());
                        mContext.startActivity(intent1);
                    }
                    
                    // Runs whether or not the minimised branch ran, so chat callbacks always
                    // receive apply_camera while a room is held.
                    ChatTextMessage chatTextConnectMessage;
                    try {
                        chatTextConnectMessage = AppGson.fromJson(msg, ChatTextMessage.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                    for (String key : chatCallbackMap.keySet()) {
                        iChatMessageCallback callback = chatCallbackMap.get(key);
                        if (callback != null) {
                            callback.textMessage(chatTextConnectMessage);
                        }
                    }
                    
                    
                } else {// 申请 不在房间
                    
                    ChatTextMessage connectMessage;
                    try {
                        connectMessage = AppGson.fromJson(msg, ChatTextMessage.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                    
                    Intent intent1 = new Intent(mContext, SingleConnectActivity.class);
                    intent1.putExtra("CAMERA_ID", connectMessage.getData().getCamera_id() + "");
                    int connectType;
                    if (UserManager.getInstance().getUserId().equals(connectMessage.getData().getFrom_account().getUser_id())) {// 你是申请人
                        connectType = 111;
                    } else {
                        connectType = 112;
                    }
                    intent1.putExtra("CONNECT_TYPE", connectType);
                    
                    if (connectType == 111) {
                        intent1.putExtra("0x023", connectMessage.getData().getTo_account().getUser_nickname());
                        intent1.putExtra("0x024", connectMessage.getData().getTo_account().getUser_avatar());
                        intent1.putExtra("room_id", connectMessage.getData().getTo_account().getUser_enter_room_id());
                    } else {
                        intent1.putExtra("0x023", connectMessage.getData().getFrom_account().getUser_nickname());
                        intent1.putExtra("0x024", connectMessage.getData().getFrom_account().getUser_avatar());
                        intent1.putExtra("room_id", connectMessage.getData().getFrom_account().getUser_enter_room_id());
                    }
                    intent1.putExtra("TIME_OUT", connectMessage.getData().getTimeout());
                    // mContext is typed only as Context, and Android throws when an activity is
                    // started from a non-activity context without FLAG_ACTIVITY_NEW_TASK.
                    intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mContext.startActivity(intent1);
                }
                break;
            case "cancel_camera":// 取消连麦 关闭弹窗
                if (ActivityNavigator2.isActivityExist(SingleConnectActivity.class)) {// 弹窗的情况下
                    ActivityNavigator2.finishActivity(SingleConnectActivity.class);
                }
                break;
            // Refusal ends like cancellation: the connection screen closes if it exists, and
            // nothing else happens.
            case "refuse_camera":// 拒绝连麦
                if (ActivityNavigator2.isActivityExist(SingleConnectActivity.class)) {// 弹窗的情况下
                    ActivityNavigator2.finishActivity(SingleConnectActivity.class);
                }
                
                break;
            case "screen":// 推屏消息
                ChatGiftMessage screenMessage;
                try {
                    screenMessage = AppGson.fromJson(msg, ChatGiftMessage.class);
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
                // The inner data type chooses the float layout; null becomes an empty string
                // first, because a Java switch on a null String throws.
                String str = screenMessage.getData().getType();
                if (str == null) {
                    str = "";
                }
                char c;
                // Maps the type to a small code for the second switch; any unlisted string gets
                // 65535 and reaches the default float.
                switch (str) {
                    case "gift":
                        c = 0;
                        break;
                    case "recharge":
                        c = 1;
                        break;
                    case "egg_gift":
                        c = 2;
                        break;
                    default:
                        c = 65535;
                        break;
                }
                switch (c) {
                    case 0:
                        // As in send_gift, only the first recipient is shown, so a gift screen
                        // message without recipients shows nothing.
                        if (screenMessage.getData().getTo_account() == null || screenMessage.getData().getTo_account().isEmpty()) {
                            break;
                        }
                        FloatWindowBean giftBean = new FloatWindowBean();
                        giftBean.floatType = 3;
                        giftBean.fromUserAvatarUrl = screenMessage.getData().getFrom_account().getUser_avatar();
                        giftBean.fromUserNickName = screenMessage.getData().getFrom_account().getUser_nickname();
                        giftBean.toUserAvatarUrl = screenMessage.getData().getTo_account().get(0).getUser_avatar();
                        giftBean.toUserNickName = "送给" + screenMessage.getData().getTo_account().get(0).getUser_nickname();
                        giftBean.giftLog = screenMessage.getData().getGift().getLogo();
                        giftBean.content = "x" + screenMessage.getData().getGift().getNum();
                        giftBean.giftSvg = screenMessage.getData().getGift().getSvga();
                        
                        FloatWindowManager.getInstance().sendFloat(mContext, giftBean);
                        break;
                    // Uses the content text as sent, unlike the recharge case above, which builds
                    // its own text.
                    case 1:
                        FloatWindowBean rechargeBean = new FloatWindowBean();
                        rechargeBean.floatType = 1;
                        rechargeBean.fromUserAvatarUrl = screenMessage.getData().getFrom_account().getUser_avatar();
                        rechargeBean.fromUserNickName = screenMessage.getData().getFrom_account().getUser_nickname();
                        rechargeBean.content = screenMessage.getData().getContent();
                        FloatWindowManager.getInstance().sendFloat(mContext, rechargeBean);
                        break;
                    // Egg-gift screens use type 2, with the message content and the gift logo.
                    case 2:
                        FloatWindowBean bean4 = new FloatWindowBean();
                        bean4.floatType = 2;
                        bean4.fromUserAvatarUrl = screenMessage.getData().getFrom_account().getUser_avatar();
                        bean4.fromUserNickName = screenMessage.getData().getFrom_account().getUser_nickname();
                        bean4.content = screenMessage.getData().getContent();
                        bean4.giftLog = screenMessage.getData().getGift().getLogo();
                        FloatWindowManager.getInstance().sendFloat(mContext, bean4);
                        break;
                    // Every unrecognised data type is still shown, as a type-4 float with the
                    // sender and content.
                    default:
                        FloatWindowBean bean5 = new FloatWindowBean();
                        bean5.floatType = 4;
                        bean5.fromUserAvatarUrl = screenMessage.getData().getFrom_account().getUser_avatar();
                        bean5.fromUserNickName = screenMessage.getData().getFrom_account().getUser_nickname();
                        bean5.content = screenMessage.getData().getContent();
                        FloatWindowManager.getInstance().sendFloat(mContext, bean5);
                        break;
                }
                break;
            // Any message type not listed above is parsed as ChatTextMessage and passed to every
            // chat callback.
            default:
                ChatTextMessage text;
                try {
                    text = AppGson.fromJson(msg, ChatTextMessage.class);
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
                for (String key : chatCallbackMap.keySet()) {
                    iChatMessageCallback callback = chatCallbackMap.get(key);
                    if (callback != null) {
                        callback.textMessage(text);
                    }
                }
                break;
        }
        
    }
    
    /**
     * Removes the entry keyed by context's simple class name, so one instance can remove a
     * callback registered by another instance of the same class. Removing through the iterator
     * avoids a ConcurrentModificationException while walking the map.
     */
    public void removeMessageCallback(BaseEntityView context) {
        Iterator iterator = messageCallbackMap.entrySet().iterator();
        while (iterator.hasNext()) {
            Object key = ((Map.Entry) iterator.next()).getKey();
            if (context.getClass().getSimpleName().equals(key)) {
                iterator.remove();
            }
        }
    }
    
    /**
     * Same removal rule, applied to chatCallbackMap.
     */
    public void removeChatCallback(BaseEntityView context) {
        Iterator iterator = chatCallbackMap.entrySet().iterator();
        while (iterator.hasNext()) {
            Object key = ((Map.Entry) iterator.next()).getKey();
            if (context.getClass().getSimpleName().equals(key)) {
                iterator.remove();
            }
        }
    }
    
    
    /**
     * Passing null clears the slot, after which open_microphone only updates VideoMicManager.
     */
    public void setSinglePlayerLiveVideoCallback(SinglePlayerLiveVideoCallback callback) {
        singlePlayerLiveVideoCallback = callback;
    }
    
    /**
     * Implemented by whatever is set through setSinglePlayerLiveVideoCallback; micOpen receives
     * the whole parsed open_microphone message.
     */
    public interface SinglePlayerLiveVideoCallback {
        void micOpen(OpenMicrophone connectMessage);
    }
}
