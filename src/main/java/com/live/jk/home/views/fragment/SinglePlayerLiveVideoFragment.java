/*
 * Runs the room screen for a single-host video live room: the chat list, the bottom toolbar,
 * gifts, follow state, mic seats and the Zego audio/video streams. init builds the chat list,
 * registers for IM and keyboard callbacks, and, when the host activity's intent carries an
 * EnterRoomResponse under "0x025", hands it to setData. setData maps the user's identity to a
 * RoomRole and a Zego role (1 for "house_admin", 2 otherwise), then logs into the Zego room; on
 * success role 1 publishes its camera and others play the existing streams. onStreamUpdated then
 * keeps playStreamIDs in step as streams come and go. The presenter's callbacks feed results back
 * into the fields, such as isAttention, roomDetailResponse and shareUrl, that click handlers later
 * read.
 */
package com.live.jk.home.views.fragment;

import android.content.Intent;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.LeadingMarginSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.live.hhwjy.R;
import com.live.jk.baselibrary.baseUI.BaseActivity;
import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.baselibrary.net.observer.BaseObserver;
import com.live.jk.broadcaster.entity.ToUser;
import com.live.jk.home.adapter.ChatMultiMessageAdapter;
import com.live.jk.home.contract.fragment.SinglePlayerLiveVideoContract;
import com.live.jk.home.presenter.fragment.SinglePlayerLiveVideoPresenter;
import com.live.jk.home.views.activity.ContributionActivity;
import com.live.jk.home.views.activity.RoomAnnouncementSettingActivity;
import com.live.jk.home.views.activity.RoomDetailActivity;
import com.live.jk.home.views.activity.RoomGiftFlowActivity;
import com.live.jk.home.views.activity.RoomNewSettingsActivity;
import com.live.jk.home.views.activity.SinglePlayerLiveVideoActivity;
import com.live.jk.im.ChatMultiMessage;
import com.live.jk.im.ChatTextMessage;
import com.live.jk.im.ImManager;
import com.live.jk.im.OpenMicrophone;
import com.live.jk.im.RoomRole;
import com.live.jk.im.SendGiftMessage;
import com.live.jk.im.SessionMessageEntity;
import com.live.jk.im.SystemMessageEntity;
import com.live.jk.im.iChatMessageCallback;
import com.live.jk.im.iMessageCallback;
import com.live.jk.manager.gift.GiftManager;
import com.live.jk.manager.room.RoomBaseNew;
import com.live.jk.manager.room.VideoMicManager;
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
import com.live.jk.widget.AudioMicLayout;
import com.live.jk.widget.InteractionPagerLayout;
import com.live.jk.widget.NoticeDialog;
import com.live.jk.widget.RoomBottomLayout;
import com.live.jk.widget.RoomMsgSendLayout;
import com.live.jk.widget.SingleSetDialog;
import com.live.jk.widget.VideoMicLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zego.zegoliveroom.ZegoLiveRoom;
import com.zego.zegoliveroom.callback.IZegoLoginCompletionCallback;
import com.zego.zegoliveroom.entity.ZegoStreamInfo;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

import unnamed.BaseMvpFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import unnamed.ActivityNavigator2;
import unnamed.EventMessage;
import unnamed.GiftDialog;
import unnamed.ImageLoader;
import unnamed.InteractionDialog;
import unnamed.KeyboardObserver;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import unnamed.RoomPersonDialog;
import unnamed.ToastUtil;
import unnamed.RoomPersonDialog2;

/**
 * Takes callbacks from the toolbar, the message input, the IM manager, the gift dialog, the person
 * dialog and the interaction dialog, so most public methods are entry points called by those
 * collaborators rather than by the fragment itself.
 */
public class SinglePlayerLiveVideoFragment extends BaseMvpFragment<SinglePlayerLiveVideoPresenter> implements SinglePlayerLiveVideoContract.View, RoomBottomLayout.ClickListener, RoomMsgSendLayout.MsgSendListener, iChatMessageCallback, GiftDialog.GiftDialogListener, ImManager.SinglePlayerLiveVideoCallback, RoomPersonDialog.PersonDialogListener, iMessageCallback, InteractionPagerLayout.InteractionCallback {
    @BindView(R.id.rv_chat_message)
    public RecyclerView recyclerView;
    @BindView(R.id.msg_send)
    public RoomMsgSendLayout sendLayout;
    @BindView(R.id.rbl)
    public RoomBottomLayout roomBottomLayout;
    @BindView(R.id.iv_avatar_live_video)
    public RoundedImageView ivAvatar;
    @BindView(R.id.img_emoji)
    public ImageView imgEmoji;
    @BindView(R.id.ml_0)
    public VideoMicLayout micLayout0;
    @BindView(R.id.ml_1)
    public VideoMicLayout micLayout1;
    @BindView(R.id.ml_2)
    public VideoMicLayout micLayout2;
    @BindView(R.id.ml_3)
    public VideoMicLayout micLayout3;
    @BindView(R.id.ll_attention_personal)
    public ImageView linAttentionPersonal;
    @BindString(R.string.chat_tips)
    public String chatTips;
    /**
     * Shared by every path that adds a message; they all scroll to the last item with an offset of
     * Integer.MIN_VALUE.
     */
    public LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
    public ChatMultiMessageAdapter messageAdapter;
    public KeyboardObserver heightProvider;
    /**
     * Backing list handed to messageAdapter in init.
     */
    public List<ChatMultiMessage> messageList;
    public EnterRoomResponse enterRoomResponse;
    public String roomName;
    public String roomOnline;
    public String roomAvatar;
    public RoomRole role;
    public GiftDialog giftDialog;
    /**
     * Surface owned by the host activity's layout: role 1 renders its local preview into it, and
     * other roles render the host's stream into it.
     */
    public SurfaceView preview;
    /**
     * Read only in onResume and onDestroy, and only for zegoRole 1, to decide whether the camera
     * is cycled or switched off.
     */
    public boolean cameraIsOpen = true;
    public boolean micIsOpen = true;
    /**
     * IDs of the streams currently being played; filled by play and by onStreamUpdated when a
     * stream is added, and emptied one by one when a stream is removed.
     */
    public List<String> playStreamIDs = new ArrayList<>();
    /**
     * Set once the presenter reports a successful audience publish; when the host's stream
     * disappears and this is true, the viewer's own publishing and preview are stopped.
     */
    public boolean isJoinedLive = false;
    /**
     * Drives only the toolbar icon and toast in clickSpeaker; no audio call reads it.
     */
    public boolean isBuiltInSpeakerOn = true;
    /**
     * Whether this user's published audio is unmuted: clickMic passes !enableSpeaker to
     * muteAudioPublish.
     */
    public boolean enableSpeaker = true;
    //0:可以申请上麦
    public int audienceConnect = 0;
    /**
     * 1 when the identity is "house_admin" (publishes), 2 for every other identity (plays);
     * chooses the branches in onResume, onDestroy, clickMic and the login callback.
     */
    public int zegoRole;
    public InteractionDialog dialog;
    public String shareUrl;
    public RoomDetailResponse roomDetailResponse;
    /**
     * 1 when the current user follows the host, 0 otherwise; onclick picks attention or
     * unAttention from it.
     */
    public int isAttention = 0;
    /**
     * Messages handed in through setmChatList; they are replayed into the adapter only if set
     * before init runs.
     */
    public List<ChatMultiMessage> mChatList;

    @Override
    public SinglePlayerLiveVideoPresenter initPresenter() {
        return new SinglePlayerLiveVideoPresenter(this);
    }

    @Override
    public boolean isRegisterEventBus() {
        return true;
    }

    @Override
    public int setLayoutRes() {
        return R.layout.fragment_single_player_live_video;
    }

    /**
     * Order matters here: the adapter and header must exist before setData and the join tip add
     * messages, and the IM callback is registered before any room data is loaded.
     */
    @Override
    public void init() {
        // Looked up through the activity because the surface belongs to the activity's layout, not
        // to this fragment's view.
        preview = getActivity().findViewById(R.id.preview);

        messageList = new ArrayList<>();
        messageAdapter = new ChatMultiMessageAdapter(messageList, getContext());
        recyclerView.setLayoutManager(layoutManager);

        View head = LayoutInflater.from(activity).inflate(R.layout.header, recyclerView, false);
        ImageView imgOffice = head.findViewById(R.id.img_office);
        TextView tvTips = head.findViewById(R.id.chat_tips);

        // Deferred with post so imgOffice has been laid out; read any earlier, getWidth() returns
        // 0 and the indent would be only the 5 dp gap.
        imgOffice.post(new Runnable() {
            @Override
            public void run() {
                SpannableString spannableString = new SpannableString(chatTips);
                // Example: an icon 60 px wide and a dpToPx result of 15 give a first-line indent
                // of 75 px.
                int firstLineMarginLeft = imgOffice.getWidth() + ImageLoader.dpToPx(getContext(), 5.0F);
                // Standard(first, rest) indents only the first line; wrapped lines get a margin of
                // 0.
                LeadingMarginSpan overallSpan = new LeadingMarginSpan.Standard(firstLineMarginLeft, 0);
                spannableString.setSpan(overallSpan, 0, spannableString.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                tvTips.setText(spannableString);
            }
        });
        messageAdapter.setHeaderView(head);

        recyclerView.setAdapter(messageAdapter);
        activity.setIgnoreTheInterceptView(sendLayout);
        roomBottomLayout.setClickListener(this);

        // The observer is shown here and dismissed in onDestroy; sendLayout receives its height
        // changes.
        heightProvider = new KeyboardObserver(activity);
        heightProvider.show();
        heightProvider.heightListener = sendLayout;
        sendLayout.bindActivity(activity, SinglePlayerLiveVideoFragment.this);

        // Registers on the ImManager singleton so the IM layer can deliver giftMessage, micOpen
        // and onStreamUpdated to this fragment.
        ImManager.getInstance().setSinglePlayerLiveVideoCallback(this);

        messageAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                ChatMultiMessage messageMultiBean = (ChatMultiMessage) messageAdapter.getData().get(position);
                // Only messages with a sender open a profile; textMessage leaves from_account
                // unset when the incoming message has none, so such rows ignore taps.
                if (messageMultiBean.getData().getFrom_account() != null) {
                    String user_id = messageMultiBean.getData().getFrom_account().getUser_id();

                    // Loading and the dialog are shown on whatever activity is current when the
                    // request runs, which must be a BaseActivity for the casts to succeed.
                    ApiFactory.getInstance().getRoomUserInfo(RoomBaseNew.getInstance().getRoomId(), user_id, new BaseEntityObserver<RoomUserInfoResponse>() {
                        @Override
                        public void completed() {
                            ((BaseActivity) ActivityNavigator2.currentActivity()).dismissLoading();
                        }

                        @Override
                        public void start() {
                            ((BaseActivity) ActivityNavigator2.currentActivity()).showLoading();
                        }

                        @Override
                        public void success(RoomUserInfoResponse response) {
                            // The fragment is the dialog's listener, so "send gift" inside it
                            // comes back through userInfDialogClickSendGift with the chosen user.
                            RoomPersonDialog2 persnalDialog = new RoomPersonDialog2(ActivityNavigator2.currentActivity(), response, role,
                                    SinglePlayerLiveVideoFragment.this, 0);
                            persnalDialog.show();
                        }
                    });
                }
            }
        });
        // Restores a chat history handed over earlier and scrolls to its end.
        if (mChatList != null && mChatList.size() > 0) {
            messageAdapter.setList(mChatList);
            layoutManager.scrollToPositionWithOffset(messageList.size() - 1, Integer.MIN_VALUE);
        }
        // setData runs only when the extra is present; without it no role is set and Zego login is
        // skipped.
        EnterRoomResponse roomEntity = (EnterRoomResponse) getActivity().getIntent().getSerializableExtra("0x025");
        if (roomEntity != null) {
            setData(roomEntity);
        }

        //进入房间的提示
        ChatTextMessage.DataBean.FromAccountBean fromAccountBean = new ChatTextMessage.DataBean.FromAccountBean();
        // Reads the user from the activity's own enterRoomResponse, not from this fragment's
        // field, so the host must be a SinglePlayerLiveVideoActivity with that response already
        // set even when the intent extra is absent.
        EnterRoomResponse.User user = ((SinglePlayerLiveVideoActivity) getActivity()).enterRoomResponse.getUser();
        fromAccountBean.setUser_nickname(user.getUser_nickname());
        fromAccountBean.setUser_avatar(user.getUser_avatar());
        fromAccountBean.setUser_id(user.getUser_id() + "");
        fromAccountBean.setLevel(user.getLevel() + "");

        ChatMultiMessage joinTipsMessage = new ChatMultiMessage();
        ChatMultiMessage.DataBean joinDataBean = new ChatMultiMessage.DataBean();
        joinDataBean.setFrom_account(fromAccountBean);
        // Uses the same type as textMessage so the adapter renders the join tip like an ordinary
        // chat line; it is added locally and not sent anywhere.
        joinTipsMessage.setType("send_room_chat");
        joinTipsMessage.setMsg("进入房间");
        joinTipsMessage.setData(joinDataBean);
        messageAdapter.addData(joinTipsMessage);

    }

    public LinearLayoutManager getLayoutManager() {
        return layoutManager;
    }

    public ChatMultiMessageAdapter getMessageAdapter() {
        return messageAdapter;
    }

    /**
     * Must be called before init for the list to be shown.
     */
    public void setmChatList(List<ChatMultiMessage> mChatList) {
        this.mChatList = mChatList;
    }

    public void setOnlineNum(int newOnlineNum) {
        if (enterRoomResponse != null) {
        }
    }

    @Override
    public void interactionSuccess(InteractionBean interactionBean) {

    }

    @Override
    public void reportSuccess() {
        ToastUtil.show("举报成功!");
    }

    @Override
    public void attentionSuccess() {
        ToastUtil.show("关注成功!");
        // Keeping the flag in step with the icon makes the next tap on the follow button call
        // unAttention.
        isAttention = 1;
        linAttentionPersonal.setImageResource(R.drawable.ic_attention);
    }

    @Override
    public void unAttentionSuccess() {
        // Resetting to 0 makes the next tap call attention again.
        isAttention = 0;
        linAttentionPersonal.setImageResource(R.drawable.ic_unattention);
    }

    @Override
    public void audiencePublishSuccess() {
        isJoinedLive = true;
    }

    @Override
    public void getShareUserInfo(UserInfoResponse response) {
        // Stored for later use; nothing else in this fragment reads it.
        shareUrl = response.getShare_url();
    }

    /**
     * Publishing path for zegoRole 1, run from the login callback: it hides the background image,
     * starts a mirrored preview in the shared surface with view mode 1, turns the camera on and
     * publishes under the user's own id. A failed start only shows a toast and leaves the preview
     * running.
     */
    private void publish() {
        SinglePlayerLiveVideoActivity activity = (SinglePlayerLiveVideoActivity) getActivity();
        if (activity != null) {
            activity.imgBg.setVisibility(View.GONE);
        }

        ZGConfigHelper.sharedInstance().setPreviewViewMode(1);
        ZGPublishHelper.sharedInstance().startPreview(preview);
        ZGConfigHelper.sharedInstance().enablePreviewMirror(true);
        ZGConfigHelper.sharedInstance().enableCamera(true);
        boolean isPublishStream = ZGPublishHelper.sharedInstance().startPublishing(UserManager.getInstance().getUserId(), "", 0);
        if (!isPublishStream) {
            ToastUtil.show("推流失败");
        }

    }

    //推流
    private void audiencePublish() {
        // Reached from clickMic only when audienceConnect is 1, i.e. after the approval arrived
        // through micOpen or after an earlier failed attempt.
        ZegoLiveRoom zegoLiveRoom = ZGManager.getInstance().getZegoLiveRoom();
        // The audience joins with audio only: camera off, mic on, published under the stream id
        // from the entry response.
        zegoLiveRoom.enableCamera(false);
        zegoLiveRoom.enableMic(true);
        boolean isPublishStream = zegoLiveRoom.startPublishing(
                "" + enterRoomResponse.getUser().getStream_id(), "audienceJoinLive", 0);
        // On success the state moves to 2, so later clickMic taps toggle mute; on failure it stays
        // at 1, so the next tap retries publishing.
        if (isPublishStream) {
            ToastUtil.show("连麦成功");
            roomBottomLayout.setMicOpen();
            audienceConnect = 2;
            enableSpeaker = true;
        } else {
            ToastUtil.show("连麦失败");
            audienceConnect = 1;
            enableSpeaker = false;
        }
    }

    /**
     * Drops the anchor whose user id equals anchorBean's from the cached anchor list; does nothing
     * when that list is null.
     */
    public void seatDown(EnterRoomResponse.AnchorBean anchorBean) {
        if (enterRoomResponse.getAnchor() != null) {
            for (int i = 0; i < enterRoomResponse.getAnchor().size(); i++) {
                if (anchorBean.getUser_id() == enterRoomResponse.getAnchor().get(i).getUser_id()) {
                    enterRoomResponse.getAnchor().remove(enterRoomResponse.getAnchor().get(i));
                }
            }
        }
    }

    @Override
    public void giftMessage(SendGiftMessage sendGiftMessage) {
        // Converts the IM gift payload into the adapter's ChatMultiMessage: identity and level are
        // blanked, the user id becomes a string, and type and msg are copied over unchanged so the
        // adapter can choose the gift layout.
        ChatMultiMessage messageMultibean = new ChatMultiMessage();
        ChatMultiMessage.DataBean dataBean = new ChatMultiMessage.DataBean();
        ChatTextMessage.DataBean.FromAccountBean fromAccount = new ChatTextMessage.DataBean.FromAccountBean();
        fromAccount.setIdentity("");
        fromAccount.setLevel("");
        fromAccount.setUser_avatar(sendGiftMessage.getData().getFrom_account().getUser_avatar());
        fromAccount.setUser_id(sendGiftMessage.getData().getFrom_account().getUser_id() + "");
        fromAccount.setUser_nickname(sendGiftMessage.getData().getFrom_account().getUser_nickname());
        dataBean.setFrom_account(fromAccount);
        dataBean.setGift(sendGiftMessage.getData().getGift());
        messageMultibean.setMsg(sendGiftMessage.getMsg());
        messageMultibean.setType(sendGiftMessage.getType());
        messageMultibean.setData(dataBean);
        messageAdapter.addData(messageMultibean);
        layoutManager.scrollToPositionWithOffset(messageAdapter.getData().size() - 1, Integer.MIN_VALUE);
    }

    //观众连麦申请已同意
    @Override
    public void micOpen(OpenMicrophone openMicrophone) {
        ToastUtil.show("您的连麦申请已经同意，快打开麦克风吧");
        audienceConnect = 1;
        roomBottomLayout.setMicClosed();
        enableSpeaker = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only a publishing user (role 1) has a camera and mic to restore after the screen
        // returns.
        if (zegoRole == 1) {
            if (cameraIsOpen) {
                //先关闭后打开
                ZGConfigHelper.sharedInstance().enableCamera(false);
                ZGConfigHelper.sharedInstance().enableCamera(true);
            }
            if (micIsOpen) {
                ZGConfigHelper.sharedInstance().enableMic(false);
                ZGConfigHelper.sharedInstance().enableMic(true);
            }
        }
        // Refreshed on every resume so roomDetailResponse, read by the settings pages and
        // clickNotification, reflects changes made on those pages.
        presenter.getRoomDetail(RoomBaseNew.getInstance().getRoomId());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Role 1 stops its preview and publishing; other roles stop playing the stream id from the
        // room detail, and only when that detail was loaded.
        if (zegoRole == 1) {
            ZGPublishHelper.sharedInstance().stopPreviewView();
            ZGPublishHelper.sharedInstance().stopPublishing();
        } else {
            if (enterRoomResponse != null && enterRoomResponse.getRoom_detail() != null) {
                ZGPlayHelper.sharedInstance().stopPlaying(enterRoomResponse.getRoom_detail().getStream_id());
            }
        }
        if (zegoRole == 1) {
            if (cameraIsOpen) {
                ZGConfigHelper.sharedInstance().enableCamera(false);
            }
            if (micIsOpen) {
                ZGConfigHelper.sharedInstance().enableMic(false);
                ZGConfigHelper.sharedInstance().enableMic(true);
            }
        }
        // Pairs with show in init, so init must have run before the fragment is destroyed.
        heightProvider.dismiss();
    }

    @Override
    public void onStreamUpdated(int type, ZegoStreamInfo[] streamInfos, String roomId) {
        SinglePlayerLiveVideoActivity activity = (SinglePlayerLiveVideoActivity) getActivity();
        // Updates for any other room are ignored.
        if (!RoomBaseNew.getInstance().getRoomId().equals(roomId)) {
            return;
        }
        for (ZegoStreamInfo streamInfo : streamInfos) {
            if (activity != null) {
                activity.imgBg.setVisibility(View.GONE);
            }
            // In the 2001 branch each stream starts playing: a stream whose ID equals the host's
            // user id is drawn into the preview surface with view mode 1, and every other stream
            // plays with no view. Each ID is recorded in playStreamIDs.
            if (type == 2001) {
                if (streamInfo.streamID.equals(enterRoomResponse.getRoom_detail().getRoom_host_user_id())) {
                    ZGManager.getInstance().getZegoLiveRoom().startPlayingStream(streamInfo.streamID, preview);
                    ZGManager.getInstance().getZegoLiveRoom().setViewMode(1, streamInfo.streamID);
                } else {
                    ZGManager.getInstance().getZegoLiveRoom().startPlayingStream(streamInfo.streamID, null);
                }
                playStreamIDs.add(streamInfo.streamID);
            } else if (type == 2002) {
                // In the 2002 branch the stream is stopped only if it is being tracked. The break
                // right after remove is required, because continuing a for-each loop over a list
                // just modified would throw ConcurrentModificationException.
                for (String s : playStreamIDs) {
                    if (s.equals(streamInfo.streamID)) {
                        ZGManager.getInstance().getZegoLiveRoom().stopPlayingStream(streamInfo.streamID);
                        playStreamIDs.remove(streamInfo.streamID);
                        // When the departing stream belongs to the host, the placeholder image
                        // comes back and a viewer who joined with audio stops publishing and
                        // previewing.
                        if (streamInfo.userID.equals(enterRoomResponse.getRoom_detail().getRoom_host_user_id())) {
                            if (activity != null) {
                                activity.imgBg.setVisibility(View.VISIBLE);
                            }
                            if (isJoinedLive) {
                                ZGManager.getInstance().getZegoLiveRoom().stopPublishing();
                                ZGManager.getInstance().getZegoLiveRoom().stopPreview();
                                isJoinedLive = false;
                            }
                        }
                        break;
                    }
                }
            }
        }
    }

    /**
     * Login-time counterpart of the add branch in onStreamUpdated, fed the stream list from the
     * login callback; an empty array returns before the background image is hidden.
     */
    private void play(ZegoStreamInfo[] streamInfos) {
        if (streamInfos.length == 0) {
            return;
        }
        for (ZegoStreamInfo streamInfo : streamInfos) {
            SinglePlayerLiveVideoActivity activity = (SinglePlayerLiveVideoActivity) getActivity();
            if (activity != null) {
                activity.imgBg.setVisibility(View.GONE);
            }
            // 播放流
            String streamID = streamInfo.streamID;
            // The view mode is set before startPlaying for every stream, including the ones played
            // without a view.
            ZGConfigHelper.sharedInstance().setPlayViewMode(1, streamID);
            if (streamID.equals(enterRoomResponse.getRoom_detail().getRoom_host_user_id())) {
                ZGPlayHelper.sharedInstance().startPlaying(streamID, preview);
                playStreamIDs.add(streamID);
            } else {
                ZGPlayHelper.sharedInstance().startPlaying(streamID, null);
                playStreamIDs.add(streamID);
            }
        }
    }

    /**
     * Called from init with the entry response. It caches the values the room-info page needs,
     * decides the role, wires the mic seats and follow button, and ends with the Zego room login,
     * so every field read by later callbacks is set before any stream arrives.
     */
    public void setData(EnterRoomResponse enterRoomResponse) {
        this.enterRoomResponse = enterRoomResponse;

        VideoMicManager.getInstance().loginRoom(this.enterRoomResponse);

        roomName = this.enterRoomResponse.getRoom_detail().getRoom_name();
        roomOnline = this.enterRoomResponse.getRoom_detail().getRoom_online_count() + "";
        roomAvatar = this.enterRoomResponse.getRoom_host_user().getUser_avatar();
        ImageLoader.loadImage(activity, ivAvatar, roomAvatar);
        // Example: identity "admin" gives ROOM_MANAGER but zegoRole 2, so a manager plays streams
        // just like an audience member; only "house_admin" publishes.
        if ("house_admin".equals(this.enterRoomResponse.getIdentity())) {
            role = RoomRole.ROOM_OWNER;
            zegoRole = 1;
        } else if ("admin".equals(this.enterRoomResponse.getIdentity())) {
            role = RoomRole.ROOM_MANAGER;
            zegoRole = 2;
        } else {
            role = RoomRole.ROOM_AUDIENCE;
            zegoRole = 2;
        }

        // Needs role set first; the four seat layouts are handed to the mic manager together.
        VideoMicManager.getInstance().attachView(role, this, micLayout0, micLayout1, micLayout2, micLayout3);

        isAttention = this.enterRoomResponse.getRoom_detail().getIs_attention();
        if (isAttention == 1) {
            linAttentionPersonal.setImageResource(R.drawable.ic_attention);
        } else {
            linAttentionPersonal.setImageResource(R.drawable.ic_unattention);
        }
        // Hides the follow button when the current user is the host.
        if (this.enterRoomResponse.getRoom_detail().getRoom_host_user_id().equals(UserManager.getInstance().getUserId())) {
            linAttentionPersonal.setVisibility(View.GONE);
        } else {
            linAttentionPersonal.setVisibility(View.VISIBLE);
        }

        presenter.setRole(zegoRole);
        roomBottomLayout.setRole(this.role);
        //更新开关麦
        if (this.role != RoomRole.ROOM_OWNER) {
            if (VideoMicManager.getInstance().audienceIsMicOn()) {
                roomBottomLayout.showMicControls();
                roomBottomLayout.setMicOpen();
            }
        }

        ZegoLiveRoom zegoLiveRoom = ZGManager.getInstance().getZegoLiveRoom();
        // The login uses zegoRole, so role mapping must precede this call.
        zegoLiveRoom.loginRoom(RoomBaseNew.getInstance().getRoomId(), zegoRole, new IZegoLoginCompletionCallback() {
            @Override
            public void onLoginCompletion(int errorCode, ZegoStreamInfo[] durations) {
                // errorCode 0 means the login succeeded; the second argument is the list of
                // streams already in the room, which play receives.
                if (errorCode == 0) {
                    if (zegoRole == 1) {
                        publish();
                    } else {
                        play(durations);
                    }
                } else {
                    ToastUtil.show("登录房间失败");
                }
            }
        });


    }

    @Override
    public void getRoomDetail(RoomDetailResponse response) {
        // Cached for giftFlow, roomSet, roomInfo and clickNotification; it is null until the first
        // onResume fetch returns.
        this.roomDetailResponse = response;
    }

    @Override
    public void sendGiftSuccess(String coin) {
        // The new balance goes both to GiftManager and to the open dialog. This callback relies on
        // giftDialog already existing, which clickGift or userInfDialogClickSendGift ensure before
        // any send.
        GiftManager.getInstance().setCoin(coin);
        ToastUtil.show("赠送礼物成功");
        giftDialog.setMoney(coin);
        giftDialog.dismiss();
    }

    @Override
    public void clickMsgInput() {
        sendLayout.showInput();
    }

    @Override
    public void clickGift() {
        // Created once and reused, with this fragment as its send callback.
        if (giftDialog == null) {
            giftDialog = new GiftDialog();
            giftDialog.setSendCallback(this);
        }
        List<ToUser> toUserList = new ArrayList<>();
        // The list starts with the ToUser(true) entry, then one entry per mic user, then the host.
        // Example: two users on mic and a viewer who is not the host give four entries.
        toUserList.add(new ToUser(true));
        for (EnterRoomResponse.MicrophoneBean microphoneBean : enterRoomResponse.getMicrophone()) {
            toUserList.add(new ToUser(microphoneBean.getUser_id() + "", microphoneBean.getUser_avatar(), microphoneBean.getUser_nickname()));
        }
        // The host is added only when their avatar is known and the current user is not the host.
        if (enterRoomResponse.getRoom_host_user().getUser_avatar() != null) {
            if (!UserManager.getInstance().getUserId().equals(enterRoomResponse.getRoom_detail().getRoom_host_user_id())) {
                toUserList.add(new ToUser(enterRoomResponse.getRoom_detail().getRoom_host_user_id(), enterRoomResponse.getRoom_host_user().getUser_avatar(), enterRoomResponse.getRoom_host_user().getUser_nickname()));
            }
        }
        giftDialog.showForUsers(toUserList);
    }

    @Override
    public void clickSpeaker() {
        // Toggles only the icon, the toast and the flag; no call to the audio engine is made here.
        if (isBuiltInSpeakerOn) {
            ToastUtil.show("扬声器关闭");
            roomBottomLayout.setSpeakerOff();
        } else {
            ToastUtil.show("扬声器打开");
            roomBottomLayout.setSpeakerOn();
        }
        isBuiltInSpeakerOn = !isBuiltInSpeakerOn;
    }

    @Override
    public void clickMic() {
        ZegoLiveRoom zegoLiveRoom = ZGManager.getInstance().getZegoLiveRoom();
        // Role 1 simply toggles mute. Other roles step through audienceConnect: at 0 a tap
        // requests the mic, at 1 it publishes, at 2 it toggles mute.
        if (zegoRole == 1) {
            if (enableSpeaker) {
                roomBottomLayout.setMicClosed();
                ToastUtil.show("关闭麦克风");
            } else {
                roomBottomLayout.setMicOpen();
                ToastUtil.show("打开麦克风");
            }
            enableSpeaker = !enableSpeaker;
            //静音
            zegoLiveRoom.muteAudioPublish(!enableSpeaker);
        } else {
            if (audienceConnect == 0) {
                // success() does nothing, so audienceConnect stays 0 until micOpen arrives;
                // tapping again before then sends another request.
                ApiFactory.getInstance().applyMicrophone(RoomBaseNew.getInstance().getRoomId(), new BaseObserver() {
                    @Override
                    public void success() {
                    }

                    @Override
                    public void start() {
                        showLoading();
                    }

                    @Override
                    public void completed() {
                        dismissLoading();
                    }
                });
            } else if (audienceConnect == 1) {
                audiencePublish();
            } else if (audienceConnect == 2) {
                if (enableSpeaker) {
                    roomBottomLayout.setMicClosed();
                    ToastUtil.show("关闭麦克风");
                } else {
                    roomBottomLayout.setMicOpen();
                    ToastUtil.show("打开麦克风");
                }
                enableSpeaker = !enableSpeaker;
                zegoLiveRoom.muteAudioPublish(!enableSpeaker);
            }
        }
    }

    @Override
    public void clickInteraction() {
        presenter.getInteraction();
    }

    @Override
    public void optMic(int type, boolean isAllOP) {
    }

    @Override
    public void clickSetting() {
        // Each action opens a page and moves the room's task to the back. giftFlow reads
        // roomDetailResponse without a null check, so it depends on the onResume fetch having
        // returned.
        BasePopupWindow setDialog = new SingleSetDialog(getActivity(), new SingleSetDialog.SetActionListener() {
            @Override
            public void roomInfo() {
                Intent intent = new Intent(activity, RoomDetailActivity.class);
                // Cached values from setData and the latest room detail are passed under fixed
                // keys, which the room detail page must read with the same keys.
                intent.putExtra("0x032", roomName);
                intent.putExtra("0x033", roomOnline);
                intent.putExtra("0x034", roomAvatar);
                intent.putExtra("0x035", enterRoomResponse.getRoom_detail().getRoom_host_user_id());
                EnterRoomResponse.RoomHostUserBean room_host_user = enterRoomResponse.getRoom_host_user();
                intent.putExtra("0x036", room_host_user.getUser_avatar());
                intent.putExtra("0x037", room_host_user.getUser_nickname());
                intent.putExtra("0x038", role);
                intent.putExtra("0x1112", roomDetailResponse);
                intent.putExtra("room_type", 112233);
                getActivity().moveTaskToBack(true);
                startActivity(intent);
            }

            @Override
            public void noticeSet() {
                Intent intent = new Intent(getContext(), RoomAnnouncementSettingActivity.class);
                String noticeString = enterRoomResponse.getRoom_detail().getRoom_notice_word();
                intent.putExtra("room_type", 112233);
                intent.putExtra("0x1111", noticeString);
                getContext().startActivity(intent);
                getActivity().moveTaskToBack(true);
            }

            @Override
            public void giftFlow() {
                Intent intent = new Intent(activity, RoomGiftFlowActivity.class);
                intent.putExtra("room_detail_id", roomDetailResponse.getRoom().getRoom_id());
                intent.putExtra("room_type", 112233);
                getActivity().moveTaskToBack(true);
                startActivity(intent);
            }

            @Override
            public void roomSet() {
                // A null role (setData never ran) does nothing; an audience member gets a toast
                // instead of the settings page.
                if (role != null) {
                    if (role != RoomRole.ROOM_AUDIENCE) {
                        Intent intent = new Intent(getContext(), RoomNewSettingsActivity.class);
                        intent.putExtra("0x1112", roomDetailResponse);
                        intent.putExtra("room_type", 112233);
                        getContext().startActivity(intent);
                        getActivity().moveTaskToBack(true);
                    } else {
                        ToastUtil.show("没有房间设置权限");
                    }
                }
            }
        });
        // Shown from the bottom of the toolbar with fade animation and no background tint.
        setDialog.setPopupFadeEnable(true);
        setDialog.setPopupGravity(Gravity.BOTTOM);
        setDialog.setBackgroundColor(0);
        setDialog.showPopupWindow(roomBottomLayout);
    }

    @Override
    public void clickMessage() {
        // Posts two events, the second carrying the entry response, then moves the room's task to
        // the back.
        ImageLoader.postEvent(new EventMessage(146));
        EventMessage eventMessage = new EventMessage(111132);
        eventMessage.data = enterRoomResponse;
        ImageLoader.postEvent(eventMessage);
        getActivity().moveTaskToBack(true);
    }

    @OnClick(2131296773)
    public void clickAvatar() {
        // Same profile flow as tapping a chat message, but always for the host's user id.
        String identity = enterRoomResponse.getRoom_detail().getRoom_host_user_id();
        ApiFactory.getInstance().getRoomUserInfo(RoomBaseNew.getInstance().getRoomId(), identity, new BaseEntityObserver<RoomUserInfoResponse>() {
            @Override
            public void completed() {
                ((BaseActivity) ActivityNavigator2.currentActivity()).dismissLoading();
            }

            @Override
            public void start() {
                ((BaseActivity) ActivityNavigator2.currentActivity()).showLoading();
            }

            @Override
            public void success(RoomUserInfoResponse response) {
                RoomPersonDialog2 persnalDialog = new RoomPersonDialog2(ActivityNavigator2.currentActivity(), response, role,
                        SinglePlayerLiveVideoFragment.this, 0);
                persnalDialog.show();
            }
        });
    }

    @Override
    public void sendMsg(String msg) {
        // Input is cleared and the keyboard hidden right away, without waiting for the send
        // result.
        presenter.sendMsg(msg);
        sendLayout.clearInput();
        sendLayout.hideKeyboard();
    }

    @Override
    public void textMessage(ChatTextMessage textMessage) {
        // Incoming chat is re-wrapped with type "send_room_chat", the same type the join tip uses,
        // and the list scrolls to the new last item.
        ChatMultiMessage messageMultibean = new ChatMultiMessage();
        ChatMultiMessage.DataBean dataBean = new ChatMultiMessage.DataBean();
        if (textMessage.getData().getFrom_account() != null) {
            dataBean.setFrom_account(textMessage.getData().getFrom_account());
        }
        messageMultibean.setType("send_room_chat");
        messageMultibean.setMsg(textMessage.getMsg());
        messageMultibean.setData(dataBean);
        messageAdapter.addData(messageMultibean);
        String message = "message=" + textMessage;
        layoutManager.scrollToPositionWithOffset(messageAdapter.getData().size() - 1, Integer.MIN_VALUE);
    }

    @Override
    public void sessionMessage(SessionMessageEntity sessionMessageEntity) {
    }

    @Override
    public void systemMessage(SystemMessageEntity systemMessageEntity) {
    }

    @Override
    public void kick(String id, String busi, String data) {

    }

    @Override
    public void sendGiftClickCallback(boolean isAllSend, CheckGiftResponse checkGiftResponse, String giftId, List<ToUser> toUserList) {
        // Forwarded to the presenter; on success it calls back sendGiftSuccess with the new coin
        // balance.
        presenter.sendGift(isAllSend, checkGiftResponse, giftId, toUserList);
    }

    @Override
    public void userInfDialogClickSendGift(ToUser toUser) {
        // Same lazy creation as in clickGift, but the dialog opens for the single user picked in
        // the person dialog.
        if (giftDialog == null) {
            giftDialog = new GiftDialog();
            giftDialog.setSendCallback(this);
        }
        giftDialog.showForUser(toUser);
    }

    @Override
    public void update(AudioMicLayout audioMicLayout, int position, RoomUserInfoResponse response) {
    }

    @OnClick({R.id.ll_attention_personal})
    public void onclick() {
        // The target is always the host; the presenter's attentionSuccess or unAttentionSuccess
        // then flips isAttention.
        String identity = enterRoomResponse.getRoom_detail().getRoom_host_user_id();
        if (isAttention == 0) {
            presenter.attention(identity);
        } else {
            presenter.unAttention(identity);
        }
    }

    @Override
    public void receiveEvent(EventMessage event) {
        // Any event with code 1 shows the followed icon, and every other code shows the unfollowed
        // one; isAttention keeps its value.
        if (event.code == 1) {
            linAttentionPersonal.setImageResource(R.drawable.ic_attention);
        } else {
            linAttentionPersonal.setImageResource(R.drawable.ic_unattention);
        }
    }

    public void hostEmoji(String userId, String url) {
        // Only the host's emoji is shown; it is hidden again 3000 ms later by a Handler bound to
        // the calling thread's looper.
        if (userId.equals(enterRoomResponse.getRoom_detail().getRoom_host_user_id())) {
            imgEmoji.setVisibility(View.VISIBLE);

            ImageLoader.loadImage(getContext(), imgEmoji, url);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    imgEmoji.setVisibility(View.GONE);
                }
            }, 3 * 1000);
        }
    }

    @Override
    public void getInteractionSuccess(InteractionResponse mInteractionResponse) {
        // A new dialog is made for every fetch; it is kept in dialog so
        // roomLayoutGiftClickCallback can dismiss it.
        dialog = new InteractionDialog();
        dialog.setData(mInteractionResponse.getData());
        dialog.setListener(this);
        dialog.show(getChildFragmentManager(), "interaction");
    }

    @Override
    public void roomLayoutGiftClickCallback(InteractionResponse.DataBean dataBean) {
        // Sends the picked item's id with the room id, then closes the dialog.
        presenter.interaction(dataBean.getId() + " ", RoomBaseNew.getInstance().getRoomId());
        dialog.dismiss();
    }

    @OnClick(R.id.ll_live_video_header)
    public void clickNotification() {
        // Does nothing until the first room-detail fetch has returned.
        if (roomDetailResponse == null) {
            return;
        }
        String roomNotification = roomDetailResponse.getRoom().getRoom_notice_word();
        // Owners and managers get the edit page; the audience sees a read-only popup.
        if (role != RoomRole.ROOM_AUDIENCE) {
            Intent intent = new Intent(getContext(), RoomAnnouncementSettingActivity.class);
            intent.putExtra("0x1111", roomNotification);
            getContext().startActivity(intent);
        } else {
            int sw = ImageLoader.getScreenWidth(getActivity());
            NoticeDialog noticeDialog = new NoticeDialog(getContext());
            noticeDialog.setNoticeContent(roomNotification);
            // 400 dp high; the width is dpToPx applied to the screen width minus 40, so with sw =
            // 1080 the argument is 1040.
            noticeDialog.setHeight(ImageLoader.dpToPx(getContext(), 400.0F));
            noticeDialog.setWidth(ImageLoader.dpToPx(getContext(), sw - 40));
            noticeDialog.setPopupGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER);
            noticeDialog.setOutSideDismiss(true);
            noticeDialog.setBackgroundColor(0);
            noticeDialog.showPopupWindow();
        }
    }

    @OnClick(R.id.ll_rank)
    public void rank() {
        // Passes the room id under "0x001", the user's nickname under "0x025" and room_type
        // "solo", then moves the room's task to the back.
        String user_name = enterRoomResponse.getUser().getUser_nickname();
        startActivity(new Intent(getContext(), ContributionActivity.class).
                putExtra("0x001", RoomBaseNew.getInstance().getRoomId())
                .putExtra("0x025", user_name).
                        putExtra("room_type", "solo"));
        getActivity().moveTaskToBack(true);
    }

}
