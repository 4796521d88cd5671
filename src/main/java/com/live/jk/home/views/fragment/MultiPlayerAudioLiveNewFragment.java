/*
 * Runs the main screen of a multi-seat voice chat room. An EnterRoomResponse, from the intent or
 * from the presenter, logs the user into the Zego room through RoomBaseNew and gives the eight
 * seat layouts to MultiMicManager. The user's identity sets the role, and a match between the user
 * id and the room host id sets the host flag. Zego stream and sound-level callbacks start and stop
 * playback and the ripple animations. Bottom-bar clicks open or close publishing, show the gift,
 * interaction and settings popups, and call the presenter. Presenter results come back through the
 * *Success methods, which update isHost, isMicOn, enableSpeaker and isHostSeatDown. Those methods
 * also change the cached mEnterRoomResponse, which later clicks read for host and anchor data.
 */
package com.live.jk.home.views.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.LeadingMarginSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.live.hhwjy.R;
import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.broadcaster.entity.ToUser;
import com.live.jk.home.adapter.ChatMultiMessageAdapter;
import com.live.jk.home.contract.fragment.MultiPlayerAudioNewLiveContract;
import com.live.jk.home.entity.InviteBean;
import com.live.jk.home.entity.OnlineBean;
import com.live.jk.home.listener.OnDissMissListener;
import com.live.jk.home.presenter.fragment.MultiPlayerAudioLiveNewPresenter;
import com.live.jk.home.views.activity.ContributionActivity;
import com.live.jk.home.views.activity.InviteSeatUpActivity;
import com.live.jk.home.views.activity.MultiPlayerAudioLiveActivity;
import com.live.jk.home.views.activity.RoomAnnouncementSettingActivity;
import com.live.jk.home.views.activity.RoomDetailActivity;
import com.live.jk.home.views.activity.RoomGiftFlowActivity;
import com.live.jk.home.views.activity.RoomNewSettingsActivity;
import com.live.jk.im.ChatMultiMessage;
import com.live.jk.im.ChatTextMessage;
import com.live.jk.im.ImManager;
import com.live.jk.im.OpenMicrophone;
import com.live.jk.im.RoomRole;
import com.live.jk.im.SendGiftMessage;
import com.live.jk.im.SessionMessageEntity;
import com.live.jk.im.SystemMessageEntity;
import com.live.jk.im.iMessageCallback;
import com.live.jk.manager.gift.GiftManager;
import com.live.jk.manager.room.MultiMicManager;
import com.live.jk.manager.room.RoomBaseNew;
import com.live.jk.manager.user.UserManager;
import com.live.jk.manager.zego.ZGConfigHelper;
import com.live.jk.manager.zego.ZGManager;
import com.live.jk.manager.zego.ZGPlayHelper;
import com.live.jk.manager.zego.ZGPublishHelper;
import com.live.jk.net.ApiFactory;
import com.live.jk.net.response.CheckGiftResponse;
import com.live.jk.net.response.EnterRoomResponse;
import com.live.jk.net.response.InteractionBean;
import com.live.jk.net.response.InteractionResponse;
import com.live.jk.net.response.RoomDetailResponse;
import com.live.jk.net.response.RoomUserInfoResponse;
import com.live.jk.net.response.UserInfoResponse;
import com.live.jk.smashEgg.views.SmashEggPopup;
import com.live.jk.widget.AudioMicLayout;
import com.live.jk.widget.CountDownDialog;
import com.live.jk.widget.InteractionPagerLayout;
import com.live.jk.widget.MicOptDialog;
import com.live.jk.widget.NoticeDialog;
import com.live.jk.widget.RippleAnimationView;
import com.live.jk.widget.RoomBottomLayout;
import com.live.jk.widget.RoomMsgSendLayout;
import com.live.jk.widget.SingleSetDialog;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zego.zegoavkit2.soundlevel.IZegoSoundLevelCallback;
import com.zego.zegoavkit2.soundlevel.ZegoSoundLevelInfo;
import com.zego.zegoavkit2.soundlevel.ZegoSoundLevelMonitor;
import com.zego.zegoliveroom.callback.IZegoLoginCompletionCallback;
import com.zego.zegoliveroom.callback.IZegoRoomCallback;
import com.zego.zegoliveroom.entity.ZegoStreamInfo;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import razerdp.basepopup.BasePopupWindow;

import unnamed.ActivityNavigator2;
import unnamed.AppPreferences;
import unnamed.AppUtils;
import unnamed.BaseMvpFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import unnamed.ConfirmDialog;
import unnamed.EventMessage;
import unnamed.GiftDialog;
import unnamed.InteractionDialog;
import unnamed.KeyboardObserver;
import unnamed.KeyboardToggleHelper;
import unnamed.Logger;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.enums.PopupType;
import unnamed.RoomPersonDialog;
import org.greenrobot.eventbus.Subscribe;
import unnamed.ToastUtil;

/**
 * 语聊房 主界面
 *
 */
public class MultiPlayerAudioLiveNewFragment extends BaseMvpFragment<MultiPlayerAudioLiveNewPresenter>
        implements MultiPlayerAudioNewLiveContract.View, RoomBottomLayout.ClickListener,
        RoomPersonDialog.PersonDialogListener, RoomPersonDialog.SeatDownListener,
        RoomMsgSendLayout.MsgSendListener, GiftDialog.GiftDialogListener, ImManager.SinglePlayerLiveVideoCallback, iMessageCallback, InteractionPagerLayout.OnGiftClickListener, IZegoRoomCallback, IZegoSoundLevelCallback, ViewTreeObserver.OnGlobalLayoutListener {

    public static final String TAG = "MultiPlayerAudioLiveFra";
    /**
     * The eight seat layouts, passed to MultiMicManager.attachView in this order from both setData
     * and enterRoomSuccess.
     */
    @BindView(R.id.ml1)
    public AudioMicLayout ml1;
    @BindView(R.id.ml2)
    public AudioMicLayout ml2;
    @BindView(R.id.ml3)
    public AudioMicLayout ml3;
    @BindView(R.id.ml4)
    public AudioMicLayout ml4;
    @BindView(R.id.ml5)
    public AudioMicLayout ml5;
    @BindView(R.id.ml6)
    public AudioMicLayout ml6;
    @BindView(R.id.ml7)
    public AudioMicLayout ml7;
    @BindView(R.id.ml8)
    public AudioMicLayout ml8;

    /**
     * Shows the host nickname, or the placeholder "暂无主持" whenever the cached host nickname is
     * null.
     */
    @BindView(R.id.multiAudioHostName)
    public TextView tvHostName;

    @BindView(R.id.img_emoji)
    public ImageView imgEmoji;

    @BindView(R.id.iv_room_avatar_audio_live)
    public RoundedImageView ivAvatar;

    /**
     * Host mic icon: open while the host's stream is played or published, closed when it stops or
     * the seat is empty.
     */
    @BindView(R.id.host_mic)
    public ImageView imgHostMic;

    @BindView(R.id.chat_list)
    public RecyclerView recyclerView;

    @BindView(R.id.rbl)
    public RoomBottomLayout roomBottomLayout;

    @BindView(R.id.tv_gift_count)
    public TextView tvGiftCount;
    /**
     * Tip text for the chat header; init gives its first line a leading margin so it starts after
     * the header icon.
     */
    @BindString(R.string.chat_tips)
    public String chatTips;

    @BindView(R.id.msg_send)
    public RoomMsgSendLayout msgSendLayout;

    @BindView(R.id.smash_egg)
    public ImageView smashEgg;
    /**
     * Ripple around the host header. Stream events and onSoundLevelUpdate start and stop it for
     * the host's stream id.
     */
    @BindView(R.id.layout_rippleAnimation)
    public RippleAnimationView rippleAnimationView;

    /**
     * Created in init with an empty list and the inflated header. getMessageAdapter only builds
     * one if init has not run.
     */
    public ChatMultiMessageAdapter messageAdapter;
    public List<ChatMultiMessage> messageList;

    /**
     * Set from the identity string: "house_admin" gives owner, "admin" gives manager, and anything
     * else, null included, gives audience. It goes to every RoomPersonDialog and gates settings
     * and notice editing.
     */
    public RoomRole role;
    public GiftDialog giftDialog;

    /**
     * When true, seatDownSuccess returns after dismissing dialogs and notifying the activity, and
     * skips the UI reset and stopPublish.
     */
    public boolean isExit = false;

    public int roomOnline;
    public String titleName;
    public String roomAvatar;

    /**
     * Chat history set by setChatList before init; init copies it into the adapter when it is
     * non-empty.
     */
    public List<ChatMultiMessage> mChatList;

    /**
     * Flipped only by clickSpeaker, which also switches the bottom-bar icon and shows a toast.
     */
    public boolean isBuiltInSpeakerOn = true;//是否打开扬声器，默认为是

    /**
     * Latest room detail from getRoomDetail, which onResume reloads. The room info, gift flow and
     * room settings actions read it.
     */
    public RoomDetailResponse roomDetailResponse;

    /**
     * Cached room state. The host seat methods rewrite its host id, nickname and avatar, and
     * seatUp/seatDown rewrite its anchor list, so clickGift, clickHost and the stream callbacks
     * see the current seats.
     */
    public EnterRoomResponse mEnterRoomResponse;

    /**
     * True while the user is seated with the mic closed, as set by seatUpSuccess and
     * hostSeatUpSuccess. clickMic publishes when it is true and stops publishing when it is false,
     * then flips it.
     */
    public boolean enableSpeaker = false;

    public boolean isOwner = false;

    /**
     * True when the current user id equals the room's host user id. It is passed to dialogs as 1
     * or 0 and decides which branch the seat click in update takes.
     */
    public boolean isHost = false;

    /**
     * The latest person dialog. Seat-down, clear-sweet and host seat-down results dismiss it and
     * set it to null.
     */
    public RoomPersonDialog userInfoDialog;

    /**
     * The host activity, cast in onAttach. setDissMiss is called on it after each seat-down
     * result.
     */
    public OnDissMissListener mEventListener;

    /**
     * Ids of the streams this fragment started playing. A stream-removed update stops playback
     * only for an id found here.
     */
    public List<String> playStreamIDs = new ArrayList<>();

    /**
     * Last user info fetched through the presenter; it is stored by getUserInfoSuccess.
     */
    public RoomUserInfoResponse roomUserInfoResponse;

    /**
     * Set by clickHost and cleared by update. setSeatDownChange reads it to choose a host
     * seat-down over a numbered seat-down.
     */
    public boolean isHostClick = false; // 是否是点击麦位

    /**
     * Set after the host leaves the host seat and cleared when someone takes it. While true,
     * onSoundLevelUpdate always stops the host ripple.
     */
    public boolean isHostSeatDown = false; //主持人是否上过麦


    /**
     * The empty seat the audience user asked to take. seatDownSuccess clears its anchor.
     */
    public AudioMicLayout currentVideoMicLayout;//当前点击的麦位


    /**
     * Interaction dialog built in getInteractionSuccess. roomLayoutGiftClickCallback dismisses it,
     * so that callback needs the dialog shown first.
     */
    public InteractionDialog dialog;
    /**
     * Reports keyboard height to msgSendLayout; shown in init and dismissed in onDestroy.
     */
    public KeyboardObserver heightProvider;
    public LinearLayoutManager layoutManager;
    public String shareUrl;

    public String isCollection;
    public boolean isMicOn;

    /**
     * Builds the adapter lazily and attaches it to the list. After init has run, it returns the
     * adapter init created.
     */
    public ChatMultiMessageAdapter getMessageAdapter() {
        if (null == messageAdapter) {
            messageAdapter = new ChatMultiMessageAdapter(new ArrayList<>(), getContext());
            recyclerView.setAdapter(messageAdapter);
        }
        return messageAdapter;
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public LinearLayoutManager getLayoutManager() {
        return layoutManager;

    }


    /**
     * The host activity must implement OnDissMissListener. If it does not, the cast fails and a
     * ClassCastException with a descriptive message stops the attach.
     */
    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);
        try {
            mEventListener = (OnDissMissListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement SomeEventListener ");
        }
    }

    @Override
    public int setLayoutRes() {
        return R.layout.fragment_multi_player_audio_live;
    }

    @Override
    public MultiPlayerAudioLiveNewPresenter initPresenter() {
        return new MultiPlayerAudioLiveNewPresenter(this);
    }

    /**
     * Registers with the event bus when the base class asks for it, so that setCardDialog receives
     * OnlineBean events.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isRegisterEventBus()) {
            AppUtils.registerEventBus(this);
        }
    }

    /**
     * Order matters here: the layout manager and header are set before the adapter is attached,
     * the chat history is restored before the entry message is added, and the Zego callbacks are
     * registered before streams can arrive.
     */
    @Override
    public void init() {
        activity.setIgnoreTheInterceptView(msgSendLayout);
        messageList = new ArrayList<>();
        messageAdapter = new ChatMultiMessageAdapter(new ArrayList<>(), getContext());
        layoutManager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(layoutManager);
        //添加头部控件
        View headerView = LayoutInflater.from(activity).inflate(R.layout.header, recyclerView, false);
        ImageView imgOffice = headerView.findViewById(R.id.img_office);
        TextView tvTips = headerView.findViewById(R.id.chat_tips);
        // Posted so the icon has been measured. Before layout, getWidth returns 0 and the text
        // would overlap the icon.
        imgOffice.post(new Runnable() {
            @Override
            public void run() {
                String text = chatTips;
                SpannableString ms = new SpannableString(text);
                //首行缩进图标的宽度，避免文字与图标重叠
                int leftMargin = imgOffice.getWidth() + AppUtils.dp2px(getContext(), 5);
                // Standard(first, rest) indents only the first line. For example, a 40 px icon
                // plus 5 dp (10 px at density 2) indents the first line by 50 px and the later
                // lines by 0.
                ms.setSpan(new LeadingMarginSpan.Standard(leftMargin, 0), 0, ms.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                tvTips.setText(ms);
            }
        });

        messageAdapter.setHeaderView(headerView);
        AppUtils.startAnimation(smashEgg);
        recyclerView.setAdapter(messageAdapter);
        activity.setIgnoreTheInterceptView(msgSendLayout);
        roomBottomLayout.setClickListener(this);

        // msgSendLayout gets the keyboard height so it can place the input bar above the soft
        // keyboard.
        heightProvider = new KeyboardObserver(activity);
        heightProvider.show();
        heightProvider.heightListener = msgSendLayout;

        // Closing the soft keyboard hides the input bar. Opening it does nothing here, because
        // clickMsgInput shows the bar.
        KeyboardToggleHelper.observe(getActivity(), new KeyboardToggleHelper.KeyboardToggleListener() {
            @Override
            public void onToggleSoftKeyboard(boolean isOpen) {
                if (!isOpen) {
                    msgSendLayout.setVisibility(View.GONE);
                }
            }
        });


        // Tapping a chat entry that has a sender loads that user's room profile and opens a
        // RoomPersonDialog. Entries without data or from_account are ignored.
        messageAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                ChatMultiMessage messageBean = messageAdapter.getData().get(position);
                if (messageBean.getData() != null && messageBean.getData().getFrom_account() != null) {
                    String otherId = messageBean.getData().getFrom_account().getUser_id();
                    ApiFactory.getInstance().getRoomUserInfo(RoomBaseNew.getInstance().getRoomId(),
                            otherId, new BaseEntityObserver<RoomUserInfoResponse>() {
                                @Override
                                public void start() {
                                    showLoading();
                                }

                                @Override
                                public void completed() {
                                    dismissLoading();
                                }

                                @Override
                                public void success(RoomUserInfoResponse roomUserInfoResponse) {
                                    //点击聊天界面上的人弹出不同对话框
                                    userInfoDialog = new RoomPersonDialog(ActivityNavigator2.getTopActivity(),
                                            roomUserInfoResponse, role,
                                            MultiPlayerAudioLiveNewFragment.this,
                                            MultiPlayerAudioLiveNewFragment.this, 0, "1", isHost ? 1 : 0);
                                    userInfoDialog.show();
                                }
                            });
                }
            }
        });

        // Restores history passed in by setChatList, if any.
        if (mChatList != null && mChatList.size() > 0) {
            messageAdapter.setList(mChatList);
            layoutManager.scrollToPositionWithOffset(messageList.size() - 1, Integer.MIN_VALUE);
        }
        // An EnterRoomResponse in the intent starts the Zego login and seat setup at once. Without
        // it, the fragment waits for enterRoomSuccess from the presenter.
        EnterRoomResponse response = (EnterRoomResponse) getActivity().getIntent().getSerializableExtra("0x025");
        if (response != null) {
            setData(response);
        }
        //ZEGO监听
        ZGManager.getInstance().getZegoLiveRoom().setZegoRoomCallback(this);
        ZegoSoundLevelMonitor.getInstance().setCallback(this);
        Intent intent = getActivity().getIntent();
        // The "isMicOn" extra only sets the bottom-bar mic icon; the isMicOn field is left as it
        // is.
        boolean isMicOn = intent.getBooleanExtra("isMicOn", false);
        if (isMicOn) {
            roomBottomLayout.setMicOpen();
        } else {
            roomBottomLayout.setMicClosed();
        }

        // The smash-egg popup can be dragged, has a shadow and does not close on an outside touch.
        smashEgg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getContext();
                PopupInfo options = new PopupInfo();
                options.dismissOnTouchOutside = false;
                options.enableDrag = true;
                options.hasShadowBg = true;
                BasePopupView popupView = new SmashEggPopup(getContext());
                if (popupView instanceof CenterPopupView) {
                    PopupType position = PopupType.Center;
                } else {
                    PopupType position = PopupType.Bottom;
                }
                popupView.popupInfo = options;
                popupView.show();
            }
        });

        // Adds a local "进入房间" chat line for the user who just entered. The sender comes from the
        // host activity's enterRoomResponse, so the activity must be a
        // MultiPlayerAudioLiveActivity.
        ChatTextMessage.DataBean.FromAccountBean fromAccountBean = new ChatTextMessage.DataBean.FromAccountBean();
        EnterRoomResponse roomResponse = ((MultiPlayerAudioLiveActivity) getActivity()).enterRoomResponse;
        if (roomResponse != null) {
            EnterRoomResponse.User user = roomResponse.getUser();
            fromAccountBean.setUser_nickname(user.getUser_nickname());
            fromAccountBean.setUser_avatar(user.getUser_avatar());
            // user_id and level are turned into strings to fit the chat bean's String fields.
            fromAccountBean.setUser_id("" + user.getUser_id());
            fromAccountBean.setLevel("" + user.getLevel());

            ChatMultiMessage data = new ChatMultiMessage();
            ChatMultiMessage.DataBean dataBean = new ChatMultiMessage.DataBean();
            dataBean.setFrom_account(fromAccountBean);

            data.setType("send_room_chat");
            data.setMsg("进入房间");
            data.setData(dataBean);
            messageAdapter.addData(data);
        }
    }

    /**
     * Must be called before init for the history to be shown.
     */
    public void setChatList(List<ChatMultiMessage> mChatList) {
        this.mChatList = mChatList;
    }

    /**
     * Logs into the Zego room and then plays the streams already live. When errorCode is 0,
     * startPlay gets the streams; any other code shows a toast and plays nothing.
     */
    public void setData(EnterRoomResponse response) {
        this.mEnterRoomResponse = response;
        RoomBaseNew.getInstance().login(mEnterRoomResponse, new IZegoLoginCompletionCallback() {
            @Override
            public void onLoginCompletion(int errorCode, ZegoStreamInfo[] streamList) {
                if (errorCode == 0) {
                    startPlay(streamList);
                } else {
                    ToastUtil.show("登录房间失败");
                }
            }
        });
        // The role is worked out before attachView so the seat layouts get the user's role.
        MultiMicManager.getInstance().loginRoom(response);
        if ("house_admin".equals(mEnterRoomResponse.getIdentity())) {
            role = RoomRole.ROOM_OWNER;
        } else if ("admin".equals(mEnterRoomResponse.getIdentity())) {
            role = RoomRole.ROOM_MANAGER;
        } else {
            role = RoomRole.ROOM_AUDIENCE;
        }
        MultiMicManager.getInstance().attachView(role, MultiPlayerAudioLiveNewFragment.this, MultiPlayerAudioLiveNewFragment.this,
                ml1, ml2, ml3, ml4, ml5, ml6, ml7, ml8);
        titleName = mEnterRoomResponse.getRoom_detail().getRoom_name();
        roomOnline = mEnterRoomResponse.getRoom_detail().getRoom_online_count();
        roomAvatar = mEnterRoomResponse.getRoom_host_user().getUser_avatar();
        // A null host nickname means the host seat is empty, so the header shows the placeholder
        // and default images.
        if (mEnterRoomResponse.getRoom_host_user().getUser_nickname() == null) {
            tvHostName.setText("暂无主持");
            ivAvatar.setBackgroundResource(R.drawable.ic_mic_default);
            imgHostMic.setImageResource(R.drawable.ic_mic);
        } else {
            tvHostName.setText(mEnterRoomResponse.getRoom_host_user().getUser_nickname());
            AppUtils.loadImage(activity, ivAvatar, roomAvatar);
            imgHostMic.setImageResource(R.drawable.icon_mic_close);
        }
        ImManager.getInstance().setSinglePlayerLiveVideoCallback(this);
        msgSendLayout.bindActivity(activity, this);
        //主持人判断
        if (mEnterRoomResponse.getRoom_detail().getRoom_host_user_id() != null) {
            if (UserManager.getInstance().getUserId().equals(mEnterRoomResponse.getRoom_detail().getRoom_host_user_id())) {
                isHost = true;
                MultiMicManager.getInstance().setHost(isHost);
            } else {
                isHost = false;
                MultiMicManager.getInstance().setHost(isHost);
            }
        }
        // Shows the mic controls only when MultiMicManager reports the user already has a seat
        // with the mic on.
        if (MultiMicManager.getInstance().audienceIsMicOn()) {
            roomBottomLayout.showMicControls();
        } else {
            roomBottomLayout.hideMicControls();
        }
        //管理员及房主可见房间设置
        if ("house_admin".equals(mEnterRoomResponse.getIdentity())) {
            role = RoomRole.ROOM_OWNER;
            roomBottomLayout.setSettingVisible(true);
        } else if ("admin".equals(mEnterRoomResponse.getIdentity())) {
            role = RoomRole.ROOM_MANAGER;
            roomBottomLayout.setSettingVisible(true);
        } else {
            role = RoomRole.ROOM_AUDIENCE;
            roomBottomLayout.setSettingVisible(false);
        }
    }

    public void setEggVisible(boolean visible) {
        if (visible) {
            smashEgg.setVisibility(View.VISIBLE);
        } else {
            smashEgg.setVisibility(View.GONE);
        }
    }

    //开始推流
    public void startPublish() {
        ZGManager.getInstance().getZegoLiveRoom().enableCamera(false);
        boolean isPublish = ZGPublishHelper.sharedInstance().startPublishing(UserManager.getInstance().getUserId(), "", 0);
        if (!isPublish) {
            ToastUtil.show("推流失败");
        } else {
            MultiMicManager.getInstance().startRipple(UserManager.getInstance().getUserId());
            // When the publisher is the host, the header also shows the ripple and the open mic
            // icon.
            if (UserManager.getInstance().getUserId().equals(mEnterRoomResponse.getRoom_detail().getRoom_host_user_id())) {
                rippleAnimationView.start();
                imgHostMic.setImageResource(R.drawable.icon_mic_open);
            }
            Logger.tree.debug("推流成功!", new Object[0]);
        }
    }

    //停止推流
    public void stopPublish() {
        // The ripple and host icon are reset only when Zego reports that publishing stopped.
        boolean isStop = ZGManager.getInstance().getZegoLiveRoom().stopPublishing();
        if (isStop) {
            MultiMicManager.getInstance().stopRipple(UserManager.getInstance().getUserId());
            if (UserManager.getInstance().getUserId().equals(mEnterRoomResponse.getRoom_detail().getRoom_host_user_id())) {
                rippleAnimationView.stop();
                imgHostMic.setImageResource(R.drawable.icon_mic_close);
            }
        }
    }

    /**
     * Publishing and playback are stopped before the Zego logout; the logout result is logged.
     */
    public void logoutRoom() {
        stopPublish();
        stopPlay();
        Logger.tree.debug("isExit" + ZGManager.getInstance().loginOutRoom(), new Object[0]);
    }

    //开始拉流
    public void startPlay(final ZegoStreamInfo[] streamList) {
        if (streamList.length == 0) {
            return;
        }

        for (ZegoStreamInfo item : streamList) {
            String streamID = item.streamID;
            ZGConfigHelper.sharedInstance().setPlayViewMode(1, streamID);
            // A stream whose id is the host user id turns the host header live.
            if (streamID.equals(mEnterRoomResponse.getRoom_detail().getRoom_host_user_id())) {
                imgHostMic.setImageResource(R.drawable.icon_mic_open);
                rippleAnimationView.start();
            }


            // The room's stream_id branch does the same work as the other branch and also sets the
            // host mic icon to open.
            if (streamID.equals(mEnterRoomResponse.getRoom_detail().getStream_id())) {//主持人
                ZGManager.getInstance().getZegoLiveRoom().enableCamera(false);
                MultiMicManager.getInstance().micOn(streamID);
                MultiMicManager.getInstance().startRipple(streamID);
                ZGPlayHelper.sharedInstance().startPlaying(streamID, null);
                imgHostMic.setImageResource(R.drawable.icon_mic_open);
                playStreamIDs.add(streamID);
            } else {//游客
                ZGManager.getInstance().getZegoLiveRoom().enableCamera(false);
                ZGPlayHelper.sharedInstance().startPlaying(streamID, null);
                MultiMicManager.getInstance().micOn(streamID);
                MultiMicManager.getInstance().startRipple(streamID);
                playStreamIDs.add(streamID);
            }
        }
    }

    /**
     * Stops the stream whose id is the current user's id.
     */
    public void stopPlay() {
        ZGManager.getInstance().getZegoLiveRoom().stopPlayingStream(UserManager.getInstance().getUserId());
    }

    /**
     * The presenter sends the text; the input is then cleared and the keyboard hidden.
     */
    @Override
    public void sendMsg(String msg) {
        presenter.sendMsg(msg);
        msgSendLayout.clearInput();
        msgSendLayout.hideKeyboard();
    }

    /**
     * mute and talk only disable or enable the chat control in the bottom bar.
     */
    public void mute() {
        roomBottomLayout.disableChat();
    }

    public void talk() {
        roomBottomLayout.enableChat();
    }

    /**
     * Opens the contribution list with the room id, the entering user's nickname and room_type
     * "multi", then sends this task to the back.
     */
    @OnClick(2131297265)
    public void toRankList() {
        mEnterRoomResponse.getRoom_detail().getUser_id();
        String hostName = mEnterRoomResponse.getUser().getUser_nickname();
        startActivity(new Intent(getContext(), ContributionActivity.class)
                .putExtra("0x001", RoomBaseNew.getInstance().getRoomId())
                .putExtra("0x025", hostName)
                .putExtra("room_type", "multi")

        );
        getActivity().moveTaskToBack(true);

    }

    /**
     * isHostClick makes a seat-down confirmed from the resulting dialog target the host seat. An
     * empty host seat (null nickname) is requested directly; otherwise the host's profile is
     * loaded and getUserInfoSuccess shows it.
     */
    @OnClick(2131296919)
    public void clickHost() {
        isHostClick = true;
        String roomId = RoomBaseNew.getInstance().getRoomId();
        if (mEnterRoomResponse != null) {
            String hostId = mEnterRoomResponse.getRoom_detail().getRoom_host_user_id();
            //无主持时上主持位，否则查看主持信息
            if (mEnterRoomResponse.getRoom_host_user().getUser_nickname() == null) {
                presenter.hostSeatUp(roomId);
            } else {
                presenter.getRoomUserInfo(roomId, hostId);
            }
        }
    }

    /**
     * Asks for confirmation before any seat-down request is sent.
     */
    @Override
    public void seatDown(int index) {


        ConfirmDialog confirmDialog = new ConfirmDialog(getContext());
        confirmDialog.setContent("确定下座?");
        confirmDialog.setConfirmListener(new ConfirmDialog.ConfirmListener() {
            @Override
            public void confirm() {
                setSeatDownChange(index);
            }
        });
        confirmDialog.show();
    }

    /**
     * A host-seat click sends "" when the user is the host leaving the seat, or sends the host's
     * id to remove that host. A numbered seat sends its index as text, so seat 3 becomes "3".
     */
    public void setSeatDownChange(int index) {
        String roomId = RoomBaseNew.getInstance().getRoomId();
        String userId = UserManager.getInstance().getUserId();
        if (isHostClick) {
            //主持位下座
            if (userId.equals(mEnterRoomResponse.getRoom_detail().getRoom_host_user_id())) {
                presenter.hostSeatDown(roomId, "");
            } else {
                presenter.hostSeatDown(roomId, mEnterRoomResponse.getRoom_detail().getRoom_host_user_id());
            }
        } else {
            presenter.seatDown(roomId, "" + index);
        }
    }


    /**
     * Turns a gift message into a chat entry. Identity and level are blank, and only the first
     * recipient is kept, so to_account must hold at least one entry.
     */
    @Override
    public void giftMessage(SendGiftMessage giftMessage) {
        ChatMultiMessage data = new ChatMultiMessage();
        ChatMultiMessage.DataBean dataBean = new ChatMultiMessage.DataBean();
        ChatTextMessage.DataBean.FromAccountBean fromAccountBean = new ChatTextMessage.DataBean.FromAccountBean();
        fromAccountBean.setIdentity("");
        fromAccountBean.setLevel("");

        fromAccountBean.setUser_avatar(giftMessage.getData().getFrom_account().getUser_avatar());
        fromAccountBean.setUser_id("" + giftMessage.getData().getFrom_account().getUser_id());
        fromAccountBean.setUser_nickname(giftMessage.getData().getFrom_account().getUser_nickname());

        dataBean.setFrom_account(fromAccountBean);
        dataBean.setTo_account((SendGiftMessage.DataBean.ToAccountBean) giftMessage.getData().getTo_account().get(0));
        dataBean.setGift(giftMessage.getData().getGift());

        data.setMsg(giftMessage.getMsg());
        data.setType(giftMessage.getType());
        data.setData(dataBean);

        messageAdapter.addData(data);
        // Scrolls to the end of the list with a very negative offset after the entry is added.
        layoutManager.scrollToPositionWithOffset(messageList.size() - 1, Integer.MIN_VALUE);
    }

    /**
     * The gift dialog is created once and shared with clickGift. Here it opens aimed at the single
     * user picked in the person dialog.
     */
    @Override
    public void userInfDialogClickSendGift(ToUser toUser) {
        if (giftDialog == null) {
            giftDialog = new GiftDialog();
            giftDialog.setSendCallback((GiftDialog.GiftDialogListener) this);
        }
        giftDialog.showForUser(toUser);
    }

    @Override
    public void optMic(int index, boolean isCancel) {
        if (isOwner) {
        }
    }

    @Override
    public void kick(String id, String roomId, String reason) {//踢人
        presenter.kickDown(id, roomId, reason);
    }

    /**
     * Resets the header gift count only when the cleared user is the host.
     */
    public void clearSweet(String userId) {
        if (mEnterRoomResponse.getRoom_detail().getRoom_host_user_id().equals(userId)) {
            tvGiftCount.setText("0");
        }
    }

    /**
     * Closes the person dialog and any seat dialog after the presenter reports the clear
     * succeeded.
     */
    @Override
    public void clearSweetSuccess() {
        ToastUtil.show("清空心动值成功");
        if (userInfoDialog != null && userInfoDialog.isShowing()) {
            userInfoDialog.dismiss();
            userInfoDialog = null;
        }
        MultiMicManager.getInstance().dismissDialog();
    }

    /**
     * Sends a seat-up request for the given seat number, sent as text.
     */
    public void setInviteUp(int eventMessage) {
        presenter.seatUp(RoomBaseNew.getInstance().getRoomId(), String.valueOf(eventMessage));
    }

    /**
     * Same profile lookup as a chat tap, started from the online user list.
     */
    public void setOnlineCard(OnlineBean onlineBean) {
        //点击在线用户列表弹出不同对话框
        ApiFactory.getInstance().getRoomUserInfo(RoomBaseNew.getInstance().getRoomId(),
                String.valueOf(onlineBean.getUser_id()), new BaseEntityObserver<RoomUserInfoResponse>() {
                    @Override
                    public void start() {
                        showLoading();
                    }

                    @Override
                    public void completed() {
                        dismissLoading();
                    }

                    @Override
                    public void success(RoomUserInfoResponse roomUserInfoResponse) {
                        userInfoDialog = new RoomPersonDialog(ActivityNavigator2.getTopActivity(),
                                roomUserInfoResponse, role, MultiPlayerAudioLiveNewFragment.this,
                                MultiPlayerAudioLiveNewFragment.this, 0, "1", isHost ? 1 : 0);
                        userInfoDialog.show();
                    }
                });
    }


    /**
     * Event-bus subscriber on the main thread; a null bean is ignored. The request is still posted
     * through runOnUiThread before the profile lookup runs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setCardDialog(OnlineBean onlineBean) {

        if (onlineBean != null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ApiFactory.getInstance().getRoomUserInfo(RoomBaseNew.getInstance().getRoomId(),
                            String.valueOf(onlineBean.getUser_id()), new BaseEntityObserver<RoomUserInfoResponse>() {
                                @Override
                                public void start() {
                                    showLoading();
                                }

                                @Override
                                public void completed() {
                                    dismissLoading();
                                }

                                @Override
                                public void success(RoomUserInfoResponse roomUserInfoResponse) {
                                    userInfoDialog = new RoomPersonDialog(ActivityNavigator2.getTopActivity(),
                                            roomUserInfoResponse, role, MultiPlayerAudioLiveNewFragment.this,
                                            MultiPlayerAudioLiveNewFragment.this, 0, "1", isHost ? 1 : 0);
                                    userInfoDialog.show();
                                }
                            });

                }
            });
        }
    }

    @Override
    public void reportSuccess() {
        ToastUtil.show("举报成功!");
    }

    /**
     * The user sits with the mic closed: enableSpeaker becomes true, so the next clickMic starts
     * publishing. Sound levels are sampled every 1000 ms, and stopPublish makes sure nothing is
     * sent until the mic is opened.
     */
    @Override
    public void seatUpSuccess() {
        MultiMicManager.getInstance().dismissDialog();
        ToastUtil.show("上座成功!");
        roomBottomLayout.updateMicListener(false);
        roomBottomLayout.setMicClosed();
        roomBottomLayout.showMicControls();
        enableSpeaker = true;
        isMicOn = true;
        MultiMicManager.getInstance().micClose();
        ZegoSoundLevelMonitor.getInstance().setCycle(1000);
        ZegoSoundLevelMonitor.getInstance().start();
        stopPublish();


    }

    /**
     * Keeps one anchor entry per user: any entry with the same user id is removed, and then the
     * new one is appended at the end.
     */
    public void seatUp(EnterRoomResponse.AnchorBean anchorBean) {
        anchorBean.toString();

        //更新本地的位置信息，因为是append进去的最后一位，所以这里需要先移除相同的
        for (int i = 0; i < mEnterRoomResponse.getAnchor().size(); i++) {
            if (anchorBean.getUser_id() == mEnterRoomResponse.getAnchor().get(i).getUser_id()) {
                mEnterRoomResponse.getAnchor().remove(mEnterRoomResponse.getAnchor().get(i));
            }
        }
        mEnterRoomResponse.getAnchor().add(anchorBean);
    }

    /**
     * Dialogs are closed and the activity is notified even when leaving the room. Otherwise the
     * mic controls hide, the user's ripple stops, the requested seat is cleared and publishing
     * stops.
     */
    @Override
    public void seatDownSuccess() {
        MultiMicManager.getInstance().dismissDialog();
        if (userInfoDialog != null && userInfoDialog.isShowing()) {
            userInfoDialog.dismiss();
            userInfoDialog = null;
        }
        mEventListener.setDissMiss();
        if (isExit) {
            return;
        }
        //UI交互
        roomBottomLayout.hideMicControls();
        isMicOn = false;
        roomBottomLayout.hideMicListener();
        MultiMicManager.getInstance().stopRipple(UserManager.getInstance().getUserId());
        if (currentVideoMicLayout != null) {
            currentVideoMicLayout.setAnchor(null);
        }
        // 关闭推流
        UserManager userManager = UserManager.getInstance();
        MultiMicManager.getInstance().getIsLayoutIndex(userManager.getUserId());

        stopPublish();

    }

    /**
     * Removes the cached anchor entries for this user. A null anchor list is skipped, and any
     * exception during removal is ignored.
     */
    public void seatDown(EnterRoomResponse.AnchorBean anchorBean) {
        try {
            if (mEnterRoomResponse.getAnchor() != null) {
                for (int i = 0; i < mEnterRoomResponse.getAnchor().size(); i++) {
                    if (anchorBean.getUser_id() == mEnterRoomResponse.getAnchor().get(i).getUser_id()) {
                        mEnterRoomResponse.getAnchor().remove(mEnterRoomResponse.getAnchor().get(i));
                    }
                }
            }
        } catch (Exception e) {
        }
    }

    public void setTotalGiftNum(String num) {
        tvGiftCount.setText(num);
    }


    /**
     * 设置房间详细数据
     */
    @Override
    public void enterRoomSuccess(EnterRoomResponse response) {
        //加入ZEGO房间
        this.mEnterRoomResponse = response;
        MultiMicManager.getInstance().loginRoom(response);
        MultiMicManager.getInstance().attachView(role, MultiPlayerAudioLiveNewFragment.this, MultiPlayerAudioLiveNewFragment.this,
                ml1, ml2, ml3, ml4, ml5, ml6, ml7, ml8);
        titleName = mEnterRoomResponse.getRoom_detail().getRoom_name();
        //数据显示
        titleName = mEnterRoomResponse.getRoom_detail().getRoom_name();
        roomOnline = mEnterRoomResponse.getRoom_detail().getRoom_online_count();
        // The room's gift total comes as text and is shown as it is.
        String h = mEnterRoomResponse.getRoom_detail().getGift_num();
        tvGiftCount.setText(h);
        roomAvatar = mEnterRoomResponse.getRoom_host_user().getUser_avatar();
        //主持昵称为空显示暂无主持及默认头像
        if (mEnterRoomResponse.getRoom_host_user().getUser_nickname() == null) {
            tvHostName.setText("暂无主持");
            ivAvatar.setBackgroundResource(R.drawable.ic_mic_default);
        } else {
            tvHostName.setText(mEnterRoomResponse.getRoom_host_user().getUser_nickname());
            //设置圆形头像
            AppUtils.loadImage(activity, ivAvatar, roomAvatar);
        }


        ImManager.getInstance().setSinglePlayerLiveVideoCallback(this);
        if ("house_admin".equals(mEnterRoomResponse.getIdentity())) {
            role = RoomRole.ROOM_OWNER;
        } else if ("admin".equals(mEnterRoomResponse.getIdentity())){
            role = RoomRole.ROOM_MANAGER;
        } else {
            role = RoomRole.ROOM_AUDIENCE;
        }

        msgSendLayout.bindActivity(activity, this);
        //主持人判断
        if (mEnterRoomResponse.getRoom_detail().getRoom_host_user_id() != null) {
            if (UserManager.getInstance().getUserId().equals(mEnterRoomResponse.getRoom_detail().getRoom_host_user_id())) {
                //当前用户 主持
                isHost = true;
            } else {
                //当前用户 非主持
                isHost = false;
            }
        }
    }

    /**
     * Sends the chosen interaction id and the room id, then closes the interaction dialog opened
     * by getInteractionSuccess.
     */
    @Override
    public void roomLayoutGiftClickCallback(InteractionResponse.DataBean data) {
        presenter.interaction(data.getId() + " ", RoomBaseNew.getInstance().getRoomId());
        dialog.dismiss();
    }

    //暂无主持，主管下麦时调用
    public void hostUpdateSeatDown() {
        rippleAnimationView.stop();
        tvHostName.setText("暂无主持");
        mEnterRoomResponse.getRoom_host_user().setUser_nickname(null);
        ivAvatar.setImageResource(R.drawable.ic_mic_default);
        mEnterRoomResponse.getRoom_host_user().setUser_avatar(null);
        MultiMicManager.getInstance().stopRipple(mEnterRoomResponse.getRoom_detail().getRoom_host_user_id());
        imgHostMic.setImageResource(R.drawable.icon_mic_close);
    }

    /**
     * Copies the new host into the header and the cache. The mic icon stays closed until that
     * host's stream appears.
     */
    public void hostUpdateSeatUp(ChatTextMessage.DataBean.FromAccountBean fromAccountBean) {
        String user_avatar =
                fromAccountBean.getUser_avatar();
        String user_id = fromAccountBean.getUser_id();
        String user_nickname =
                fromAccountBean.getUser_nickname();
        tvHostName.setText(user_nickname);
        AppUtils.loadImage(activity, ivAvatar, user_avatar);
        mEnterRoomResponse.getRoom_detail().setRoom_host_user_id(user_id);
        mEnterRoomResponse.getRoom_host_user().setUser_nickname(user_nickname);
        mEnterRoomResponse.getRoom_host_user().setUser_avatar(user_avatar);
        imgHostMic.setImageResource(R.drawable.icon_mic_close);
    }

    //主持人发送表情，3秒后隐藏
    public void hostEmoji(String userId, String emojiUrl) {
        if (userId.equals(mEnterRoomResponse.getRoom_detail().getRoom_host_user_id())) {
            imgEmoji.setVisibility(View.VISIBLE);
            AppUtils.loadImage(getContext(), imgEmoji, emojiUrl);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    imgEmoji.setVisibility(View.GONE);
                }
            }, 3000L);
        }
    }

    /**
     * Gift targets: the entry made by ToUser(true), then every cached anchor, then the host if an
     * avatar is set and the host is not the sender. Two anchors and another user as host give 4
     * entries.
     */
    @Override
    public void clickGift() {
        if (giftDialog == null) {
            giftDialog = new GiftDialog();
            giftDialog.setSendCallback((GiftDialog.GiftDialogListener) this);
        }
        List<ToUser> list = new ArrayList();
        list.add(new ToUser(true));


        if (mEnterRoomResponse.getAnchor() != null) {
            for (EnterRoomResponse.AnchorBean userInfoResponse : mEnterRoomResponse.getAnchor()) {
                list.add(new ToUser("" + userInfoResponse.getUser_id(), userInfoResponse.getUser_avatar(), userInfoResponse.getUser_nickname()));
            }
        }
        if (mEnterRoomResponse.getRoom_host_user().getUser_avatar()!=null){
            if (!UserManager.getInstance().getUserId().equals(mEnterRoomResponse.getRoom_detail().getRoom_host_user_id())) {
                list.add(new ToUser(mEnterRoomResponse.getRoom_detail().getRoom_host_user_id(), mEnterRoomResponse.getRoom_host_user().getUser_avatar(),mEnterRoomResponse.getRoom_host_user().getUser_nickname()));

            }
        }

        giftDialog.showForUsers(list);
    }

    /**
     * Only the icon, a toast and the flag change here.
     */
    @Override
    public void clickSpeaker() {
        if (isBuiltInSpeakerOn) {
            ToastUtil.show("扬声器关闭");
            roomBottomLayout.setSpeakerOff();
        } else {
            ToastUtil.show("扬声器打开");
            roomBottomLayout.setSpeakerOn();
        }
        isBuiltInSpeakerOn = !isBuiltInSpeakerOn;
    }

    /**
     * When enableSpeaker is false the mic is closed and publishing stops; when it is true the mic
     * opens and publishing starts. The flag is flipped at the end, so clicks alternate.
     */
    @Override
    public void clickMic() {
        if (!enableSpeaker) {
            //静音逻辑
            roomBottomLayout.setMicClosed();
            MultiMicManager.getInstance().micClose();
            MultiMicManager.getInstance().stopRipple(UserManager.getInstance().getUserId());
            stopPublish();
        } else {
            //恢复言论
            roomBottomLayout.setMicOpen();
            MultiMicManager.getInstance().micOn();
            startPublish();
        }
        enableSpeaker = !enableSpeaker;
    }

    /**
     * The presenter loads the interactions and answers with getInteractionSuccess.
     */
    @Override
    public void clickInteraction() {
        presenter.getInteraction();
    }

    /**
     * The dialog reports a pick back through roomLayoutGiftClickCallback.
     */
    @Override
    public void getInteractionSuccess(InteractionResponse data) {
        dialog = new InteractionDialog();
        dialog.setData(data.getData());
        dialog.setListener(MultiPlayerAudioLiveNewFragment.this);
        dialog.show(getChildFragmentManager(), "interaction");
    }

    @Override
    public void interactionSuccess(InteractionBean giftEntity) {
    }

    /**
     * Posts two events, the second carrying the cached room response, then sends the task to the
     * back.
     */
    @Override
    public void clickMessage() {
        AppUtils.postEvent(new EventMessage(146));

        EventMessage message = new EventMessage<>(111131);
        message.data = mEnterRoomResponse;
        AppUtils.postEvent(message);
        getActivity().moveTaskToBack(true);
    }

    @Override
    public void clickMsgInput() {
        msgSendLayout.showInput();
    }

    /**
     * Settings popup. Each action that opens a screen marks it as a voice-chat room with room_type
     * 112234 and sends this task to the back first.
     */
    @Override
    public void clickSetting() {
        BasePopupWindow singleDialog = new SingleSetDialog(getActivity(), new SingleSetDialog.SetActionListener() {
            @Override
            public void noticeSet() {
                String noticeContent = mEnterRoomResponse.getRoom_detail().getRoom_notice_word();
                Intent intent = new Intent(getContext(), RoomAnnouncementSettingActivity.class);
                intent.putExtra("0x1111", noticeContent);
                //设置弹框判断为语聊房
                intent.putExtra("room_type", 112234);
                getActivity().moveTaskToBack(true);
                startActivity(intent);
            }

            @Override
            public void roomInfo() {
                Intent intent = new Intent(activity, RoomDetailActivity.class);
                intent.putExtra("0x032", titleName);
                intent.putExtra("0x033", String.valueOf(roomOnline));
                intent.putExtra("0x034", roomAvatar);
                intent.putExtra("0x035", mEnterRoomResponse);
                EnterRoomResponse.RoomHostUserBean roomHostUser = mEnterRoomResponse.getRoom_host_user();
                String roomHostUserIcon = mEnterRoomResponse.getRoom_detail().getUser_avatar();
                intent.putExtra("0x036", roomHostUserIcon);
                intent.putExtra("0x037", roomHostUser.getUser_nickname());
                intent.putExtra("0x038", role);
                intent.putExtra("0x1112", roomDetailResponse);
                //设置弹框判断为语聊房
                intent.putExtra("room_type", 112234);
                getActivity().moveTaskToBack(true);
                startActivity(intent);
            }

            @Override
            public void giftFlow() {
                Intent intent = new Intent(activity, RoomGiftFlowActivity.class);
                // The room id comes from roomDetailResponse, which onResume loads, so the gift
                // flow needs that response to have arrived.
                intent.putExtra("room_detail_id", roomDetailResponse.getRoom().getRoom_id());
                //设置弹框判断为语聊房
                intent.putExtra("room_type", 112234);
                getActivity().moveTaskToBack(true);
                startActivity(intent);
            }

            @Override
            public void roomSet() {
                // A null role does nothing; audience users get a "no permission" toast.
                if (role == null) {
                    return;
                } else if (role != RoomRole.ROOM_AUDIENCE) {
                    Intent intent = new Intent(getContext(), RoomNewSettingsActivity.class);
                    intent.putExtra("0x1112", roomDetailResponse);
                    //设置弹框判断为语聊房
                    intent.putExtra("room_type", 112234);
                    getActivity().moveTaskToBack(true);
                    getContext().startActivity(intent);
                } else {
                    ToastUtil.show("没有房间设置权限");
                }
            }
        });
        // Fades in with a transparent background at the bottom, anchored to the bottom bar.
        singleDialog.setPopupFadeEnable(true);
        singleDialog.setPopupGravity(Gravity.BOTTOM);
        singleDialog.setBackgroundColor(0);
        singleDialog.showPopupWindow(roomBottomLayout);
    }

    /**
     * Owners and managers open the notice editor. Audience users see the notice read-only in a 400
     * dp high dialog that closes on an outside tap.
     */
    @OnClick(2131297255)
    public void clickNotification() {
        String noticeContent = mEnterRoomResponse.getRoom_detail().getRoom_notice_word();

        if (role != RoomRole.ROOM_AUDIENCE) {//非访客可编辑公告
            Intent intent = new Intent(getContext(), RoomAnnouncementSettingActivity.class);
            intent.putExtra("0x1111", noticeContent);
            startActivity(intent);
        } else {//查看公告
            int width = AppUtils.getScreenWidth(getActivity());
            NoticeDialog noticeDialog = new NoticeDialog(getContext());
            noticeDialog.setNoticeContent(noticeContent);
            noticeDialog.setHeight(AppUtils.dp2px(getContext(), 400));
            noticeDialog.setWidth(AppUtils.dp2px(getContext(), width - 40));
            noticeDialog.setPopupGravity(Gravity.CENTER);
            noticeDialog.setOutSideDismiss(true);
            noticeDialog.setBackgroundColor(0);
            noticeDialog.showPopupWindow();
        }
    }



    /**
     * Events for any other room id are ignored. The code's comments mark type 2001 as a stream
     * added and 2002 as a stream removed.
     */
    @Override
    public void onStreamUpdated(int type, ZegoStreamInfo[] streamList, String roomID) {

        if (!RoomBaseNew.getInstance().getRoomId().equals(roomID)) {
            return;
        }

        for (ZegoStreamInfo item : streamList) {
            if (type == 2001) {
                //流新增
                ZGManager.getInstance().getZegoLiveRoom().startPlayingStream(item.streamID, null);
                //拉流开始
                MultiMicManager.getInstance().startRipple(item.streamID);
                MultiMicManager.getInstance().micOn(item.streamID);
                // A stream keyed by the host user id also drives the host header icon and ripple.
                if (item.streamID.equals(mEnterRoomResponse.getRoom_detail().getRoom_host_user_id())) {
                    imgHostMic.setImageResource(R.drawable.icon_mic_open);
                    rippleAnimationView.start();
                }
                playStreamIDs.add(item.streamID);
            } else if (type == 2002) {
                //流删除
                //拉流结束
                MultiMicManager.getInstance().micClose(item.streamID);
                if (item.streamID.equals(mEnterRoomResponse.getRoom_detail().getRoom_host_user_id())) {
                    imgHostMic.setImageResource(R.drawable.icon_mic_close);
                    rippleAnimationView.stop();
                }
                // Stops playback only when the id is in playStreamIDs. For example, with [A, B]
                // and A removed, A is stopped and the list becomes [B]; an id not in the list only
                // gets its seat mic closed.
                for (int i = 0; i < playStreamIDs.size(); i++) {
                    if (playStreamIDs.get(i).equals(item.streamID)) {
                        ZGManager.getInstance().getZegoLiveRoom().stopPlayingStream(item.streamID);
                        MultiMicManager.getInstance().stopRipple(item.streamID);
                        playStreamIDs.remove(item.streamID);
                        break;
                    }
                }
            }

        }
    }



    //麦位点击
    @Override
    public void update(AudioMicLayout micLayout, int type, RoomUserInfoResponse roomUserInfoResponse) {
        isHostClick = false;
        if (isHost) {
            //当前用户是主持
            //弹出操作界面
            MicOptDialog dialog = new MicOptDialog(getContext());
            //设置弹框位置
            dialog.setPopupGravity(Gravity.BOTTOM);
            // The dialog texts follow the seat's current lock and countdown state.
            dialog.setMicLockText(micLayout.isBlock());
            dialog.setCountDownText(micLayout.isCounting());

            dialog.setUserInfo(roomUserInfoResponse);
            dialog.setSeatIndex(type);
            dialog.setInviteListener(new MicOptDialog.InviteListener() {
                @Override
                public void inviteSeatUp() {
                    // Opens the invite screen with request code 111.
                    Intent intent = new Intent(activity, InviteSeatUpActivity.class);
                    intent.putExtra("room_id", RoomBaseNew.getInstance().getRoomId());
                    startActivityForResult(intent, 111);
                    dialog.dismiss();
                }
            });
            dialog.setMicListener(new MicOptDialog.MicOptListener() {
                @Override
                public void block() {
                    micLayout.toggleBlockMic();
                }

                @Override
                public void countDown() {
                    // A running countdown is stopped; otherwise a CountDownDialog is opened for
                    // this seat's index.
                    if (micLayout.isCounting()) {
                        micLayout.releaseMic();
                        dialog.dismiss();
                    } else {
                        CountDownDialog countDownDialog = new CountDownDialog(getContext());
                        countDownDialog.setSeatIndex(micLayout.getIndex());
                        countDownDialog.setPopupGravity(Gravity.BOTTOM);
                        countDownDialog.showPopupWindow();
                        dialog.dismiss();
                    }
                }

                @Override
                public void clearLove() {
                    // Clearing needs the seated user's info, so a seat with no user info does
                    // nothing.
                    if (roomUserInfoResponse != null) {
                        presenter.clearSweet(RoomBaseNew.getInstance().getRoomId(), roomUserInfoResponse.getUser().getUser_id());
                    }

                }
            });


            dialog.showPopupWindow();
            // The lock state is set after the dialog is shown; type 1 shows the seat as locked.
            if (type == 1)
                dialog.setLockState(true);
            else
                dialog.setLockState(false);


        } else {//游客
            // 处理麦位是锁还是空
            if (micLayout.isBlock()) {
                //游客不能进行任何操作
                return;
            } else {
                //点击到空麦位，游客可以上座
                if (type == 0) {
                    //上座
                    presenter.seatUp(RoomBaseNew.getInstance().getRoomId(), micLayout.getIndex() + "");

                    currentVideoMicLayout = micLayout;
                }

                // commit writes the seat index synchronously before the seat dialog opens.
                AppPreferences.getInstance().editor.putInt("seat_index", micLayout.getIndex());
                AppPreferences.getInstance().editor.commit();
                MultiMicManager.getInstance().showDialog(roomUserInfoResponse, type);
            }


        }


    }

    public boolean isMicOn() {

        return isMicOn;
    }


    /**
     * Reloads room details each time the fragment returns, for example after the settings screens,
     * which this fragment starts after moving its task to the back.
     */
    @Override
    public void onResume() {
        super.onResume();
        presenter.getRoomDetail(RoomBaseNew.getInstance().getRoomId());
    }

    @Override
    public void onStreamExtraInfoUpdated(ZegoStreamInfo[] zegoStreamInfos, String s) {
    }

    @Override
    public void onRecvCustomCommand(String userID, String userName, String content, String roomID) {

    }

    @Override
    public void onKickOut(int reason, String roomID, String customReason) {

    }


    @Override
    public void onDisconnect(int errorCode, String roomID) {

    }

    @Override
    public void onReconnect(int errorCode, String roomID) {

    }

    @Override
    public void onTempBroken(int errorCode, String roomID) {

    }


    /**
     * Detaches the presenter from the IM chat and message callbacks.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        ImManager.getInstance().removeChatCallback(presenter);
        ImManager.getInstance().removeMessageCallback(presenter);
    }

    @Override
    public void systemMessage(SystemMessageEntity systemMessageEntity) {
    }

    @Override
    public void sessionMessage(SessionMessageEntity messageEntity) {
    }


    @Override
    public void micOpen(OpenMicrophone openMicrophone) {

    }


    /**
     * The user has left the host seat. The host flags, header, cached host fields and gift count
     * are reset, publishing stops, and the room details are reloaded.
     */
    @Override
    public void hostSeatDownSuccess() {
        if (userInfoDialog != null && userInfoDialog.isShowing()) {
            userInfoDialog.dismiss();
            userInfoDialog = null;
        }
        MultiMicManager.getInstance().dismissDialog();
        mEventListener.setDissMiss();
        roomBottomLayout.hideMicControls();
        isHostSeatDown = true;
        presenter.getRoomDetail(RoomBaseNew.getInstance().getRoomId());
        rippleAnimationView.stop();
        isMicOn = false;
        isHost = false;
        MultiMicManager.getInstance().setHost(isHost);
        tvHostName.setText("暂无主持");
        mEnterRoomResponse.getRoom_host_user().setUser_nickname(null);
        ivAvatar.setImageResource(R.drawable.ic_mic_default);
        mEnterRoomResponse.getRoom_host_user().setUser_avatar(null);
        mEnterRoomResponse.getRoom_detail().setRoom_host_user_id("");
        MultiMicManager.getInstance().stopRipple(mEnterRoomResponse.getRoom_detail().getRoom_host_user_id());
        stopPublish();
        roomBottomLayout.setMicClosed();
        tvGiftCount.setText("0");

    }

    public RoomUserInfoResponse getRoomUserInfoResponse() {
        return roomUserInfoResponse;
    }

    @Override
    public void getShareUserInfo(UserInfoResponse response) {
        shareUrl = response.getShare_url();
    }

    /**
     * The user now holds the host seat with the mic closed. enableSpeaker becomes true so clickMic
     * starts publishing. The user's own id is stored as the host id so stream and sound-level
     * checks match the user's published stream.
     */
    @Override
    public void hostSeatUpSuccess() {
        ToastUtil.show("上座成功");
        String user_avatar = UserManager.getInstance().getAvatar();
        roomBottomLayout.showMicControls();
        isHostSeatDown = false;
        isHost = true;
        MultiMicManager.getInstance().setHost(isHost);
        isMicOn = true;
        roomBottomLayout.updateMicListener(false);
        roomBottomLayout.setMicClosed();
        enableSpeaker = true;
        String idHost = UserManager.getInstance().getUserId();
        imgHostMic.setImageResource(R.drawable.icon_mic_close);
        String user_nickname = UserManager.getInstance().getNickName();
        AppUtils.loadImage(activity, ivAvatar, user_avatar);
        mEnterRoomResponse.getRoom_detail().setRoom_host_user_id(idHost);
        mEnterRoomResponse.getRoom_host_user().setUser_nickname(user_nickname);
        mEnterRoomResponse.getRoom_host_user().setUser_avatar(user_avatar);
    }


    /**
     * The clear-sweet row is visible only when the viewer is the host.
     */
    @Override
    public void getUserInfoSuccess(RoomUserInfoResponse roomUserInfoResponse) {
        this.roomUserInfoResponse = roomUserInfoResponse;
        userInfoDialog = new RoomPersonDialog(ActivityNavigator2.getTopActivity(),
                roomUserInfoResponse, role, MultiPlayerAudioLiveNewFragment.this,
                MultiPlayerAudioLiveNewFragment.this, 0, "1", isHost ? 1 : 0);
        userInfoDialog.ready = isHost;
        userInfoDialog.clearSweetLayout.setVisibility(userInfoDialog.ready ? View.VISIBLE : View.GONE);
        userInfoDialog.show();
    }

    /**
     * Updates the activity title and shows the block icon when room_auth_flg is "Y". The notice
     * and name are also copied into the cached response.
     */
    @Override
    public void getRoomDetail(RoomDetailResponse roomDetailResponse) {
        this.roomDetailResponse = roomDetailResponse;
        MultiPlayerAudioLiveActivity multiPlayerAudioLiveActivity = (MultiPlayerAudioLiveActivity) getActivity();
        if (multiPlayerAudioLiveActivity != null) {
            multiPlayerAudioLiveActivity.tvTitle.setText(roomDetailResponse.getRoom().getRoom_name());
            multiPlayerAudioLiveActivity.imgRoomBlock.setVisibility(roomDetailResponse.getRoom().getRoom_auth_flg().equals("Y") ? View.VISIBLE : View.GONE);
        }
        if (mEnterRoomResponse != null) {
            mEnterRoomResponse.getRoom_detail().setRoom_notice_word(roomDetailResponse.getRoom().getRoom_notice_word());
            mEnterRoomResponse.getRoom_detail().setRoom_name(roomDetailResponse.getRoom().getRoom_name());
        }
    }

    @Override
    public void inviteSeatUpSuccess(InviteBean object) {

    }

    /**
     * Stores the new coin balance, shows it in the gift dialog and closes the dialog; clickGift or
     * userInfDialogClickSendGift must have created the dialog.
     */
    @Override
    public void sendGiftSuccess(String coin) {
        GiftManager.getInstance().setCoin(coin);
        ToastUtil.show("赠送礼物成功");
        giftDialog.setMoney(coin);
        giftDialog.dismiss();
    }

    @Override
    public void onGlobalLayout() {
    }

    @Override
    public void sendGiftClickCallback(boolean allAnchor, CheckGiftResponse checkGiftResponse, String letterContent, List<ToUser> toUser) {
        presenter.sendGift(allAnchor, checkGiftResponse, letterContent, toUser);
    }



    /**
     * For the host's stream, the ripple stops while enableSpeaker is true and otherwise follows
     * the sound level; isHostSeatDown stops it at the end either way. Other streams switch their
     * seat ripple on above a level of 0 and off at 0.
     */
    @Override
    public void onSoundLevelUpdate(ZegoSoundLevelInfo[] zegoSoundLevelInfos) {//游客说话
        for (ZegoSoundLevelInfo item : zegoSoundLevelInfos) {
            if (item.streamID.equals(mEnterRoomResponse.getRoom_detail().getRoom_host_user_id())) {//主持人
                if (enableSpeaker) {
                    rippleAnimationView.stop();
                } else {
                    if (item.soundLevel > 0.0f) {
                        rippleAnimationView.start();
                    } else {
                        rippleAnimationView.stop();
                    }
                }
                if (isHostSeatDown){
                    rippleAnimationView.stop();
                }
            } else {
                if (item.soundLevel > 0.0f) {
                    MultiMicManager.getInstance().startRipple(item.streamID);
                } else {
                    MultiMicManager.getInstance().stopRipple(item.streamID);
                }
            }
        }
    }

    /**
     * The user's own captured level: above 0 starts the user's seat ripple, and 0 stops it.
     */
    @Override
    public void onCaptureSoundLevelUpdate(ZegoSoundLevelInfo zegoSoundLevelInfos) {//自己说话

        if (zegoSoundLevelInfos.soundLevel > 0.0f) {
            MultiMicManager.getInstance().startRipple(zegoSoundLevelInfos.streamID);
        } else {
            MultiMicManager.getInstance().stopRipple(zegoSoundLevelInfos.streamID);
        }
    }

    /**
     * Cancels the shared animator set that init started on the smash-egg icon and sets it to null,
     * then dismisses the keyboard observer.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        //停止动画
        if (AppUtils.animatorSet != null) {
            AppUtils.animatorSet.cancel();
            AppUtils.animatorSet = null;
        }
        heightProvider.dismiss();
    }
}
