/*
 * Drives the chat panel of a multi-seat audio room. It fills a RecyclerView of ChatMultiMessage
 * items under a header and sends typed text and gift choices to the presenter. It also answers
 * taps from the bottom bar, the person card and the gift dialog. The host must implement
 * SomeEventListener, which onAttach checks, and must be a MultiPlayerAudioLiveActivity whose
 * enterRoomResponse is already set when init runs. setChatList and setData affect init only if
 * called before it, because init reads mChatList and passes role to the bottom bar.
 */
package com.live.jk.home.views.fragment;

import android.app.Activity;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.LeadingMarginSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;

import com.live.hhwjy.R;
import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.broadcaster.entity.ToUser;
import com.live.jk.home.adapter.ChatRoomMultiMessageAdapter;
import com.live.jk.home.contract.fragment.MultiPlayerAudioChatContract;
import com.live.jk.home.listener.SomeEventListener;
import com.live.jk.home.presenter.fragment.MultiPlayerAudioChatPresenter;
import com.live.jk.home.views.activity.MultiPlayerAudioLiveActivity;
import com.live.jk.im.ChatMultiMessage;
import com.live.jk.im.ChatTextMessage;
import com.live.jk.im.RoomRole;
import com.live.jk.manager.room.RoomBaseNew;
import com.live.jk.manager.user.UserManager;
import com.live.jk.net.ApiFactory;
import com.live.jk.net.response.CheckGiftResponse;
import com.live.jk.net.response.EnterRoomResponse;
import com.live.jk.net.response.RoomUserInfoResponse;
import com.live.jk.widget.AudioMicLayout;
import com.live.jk.widget.RoomBottomLayout;
import com.live.jk.widget.RoomMsgSendLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import unnamed.ActivityNavigator2;
import unnamed.BaseMvpFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import unnamed.ConfirmDialog;
import unnamed.GiftDialog;
import unnamed.ImageLoader;
import unnamed.KeyboardObserver;
import unnamed.KeyboardToggleHelper;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import unnamed.RoomPersonDialog;
import unnamed.ToastUtil;

/**
 * Serves as the listener for the message bar, bottom bar, person card, seat prompt and gift
 * dialog, so each dialog built here is handed this same instance.
 */
public class MultiPlayerAudioChatFragment extends BaseMvpFragment<MultiPlayerAudioChatPresenter>
        implements MultiPlayerAudioChatContract.View,
        RoomMsgSendLayout.MsgSendListener, RoomBottomLayout.ClickListener,
        RoomPersonDialog.PersonDialogListener, GiftDialog.GiftDialogListener, RoomPersonDialog.SeatDownListener{

    public static final String TAG = "MultiPlayerAudioLiveFra";

    @BindView(R.id.msg_send)
    public RoomMsgSendLayout msgSendLayout;
    @BindView(R.id.chat_list)
    public RecyclerView recyclerView;
    @BindView(R.id.rbl)
    public RoomBottomLayout roomBottomLayout;
    @BindString(R.string.chat_tips)
    public String chatTips;

    public ChatRoomMultiMessageAdapter messageAdapter;
    public LinearLayoutManager layoutManager;

    /**
     * Backing list given to the adapter at creation; setNewInstance in init can replace the
     * adapter's list with mChatList, after which this list is no longer the one shown.
     */
    public List<ChatMultiMessage> messageList = new ArrayList<>();
    /**
     * Set by setData; its identity string decides role and zegoRole.
     */
    public EnterRoomResponse mEnterRoomResponse;

    public SomeEventListener eventListener;
    public GiftDialog giftDialog;
    public RoomPersonDialog userInfodialog; //个人卡片
    public KeyboardObserver heightProvider;

    public RoomRole role;
    public int zegoRole;
    /**
     * Earlier messages handed in through setChatList; init shows them only when the list is
     * non-empty.
     */
    public List<ChatMultiMessage> mChatList;

    /**
     * Both getters return null until init has created the layout manager and adapter.
     */
    public LinearLayoutManager getLayoutManager() {
        return layoutManager;
    }

    public ChatRoomMultiMessageAdapter getMessageAdapter() {
        return messageAdapter;
    }

    @Override
    public int setLayoutRes() {
        return R.layout.fragment_multi_player_audio_chat;
    }

    @Override
    public MultiPlayerAudioChatPresenter initPresenter() {
        return new MultiPlayerAudioChatPresenter(this);
    }

    @Override
    public void init() {
        layoutManager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(layoutManager);
        messageAdapter = new ChatRoomMultiMessageAdapter(messageList, getContext());
        View view = LayoutInflater.from(activity).inflate(R.layout.header, recyclerView,false);
        ImageView imgOffice = view.findViewById(R.id.img_office);
        TextView tvTips = view.findViewById(R.id.chat_tips);

        // Posted so it runs after layout, when imgOffice has a measured width; read directly in
        // init the width would still be 0.
        imgOffice.post(new Runnable() {
            @Override
            public void run() {
                SpannableString spannableString = new SpannableString(chatTips);
                // Indents only the first line of the tips by the icon width plus 5dp, and later
                // lines start at 0; e.g. a 40px icon at density 2 gives 40 + 10 = 50px for line
                // one.
                LeadingMarginSpan.Standard span = new LeadingMarginSpan.Standard(
                        imgOffice.getWidth() + ImageLoader.dp2px(getContext(), 5.0F), 0);
                spannableString.setSpan(
                        span, 0, spannableString.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                tvTips.setText(spannableString);
            }
        });
        messageAdapter.setHeaderView(view);
        recyclerView.setAdapter(messageAdapter);

        activity.setIgnoreTheInterceptView(msgSendLayout);
        // Keyboard height changes reach the send bar because it is set as the observer's
        // heightListener just below.
        heightProvider = new KeyboardObserver(activity);
        heightProvider.show();
        roomBottomLayout.setClickListener(this);
        heightProvider.heightListener = msgSendLayout;

        activity.setIgnoreTheInterceptView(msgSendLayout);
        msgSendLayout.bindActivity(activity, this);
        // Uses role as it stands now; the setData call at the end of init comes after this, so the
        // bar gets the room role only when setData ran before init.
        roomBottomLayout.setRole(role);
        roomBottomLayout.hideSetLayout();

        messageAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                ChatMultiMessage chatMultiMessage = messageAdapter.getData().get(position);
                // Rows with no sender account are ignored on tap.
                if(chatMultiMessage.getData().getFrom_account()!=null){
                    String userId = chatMultiMessage.getData().getFrom_account().getUser_id();
                    // Fetches the tapped sender's card for the current room; loading is shown in
                    // start and hidden in completed.
                    ApiFactory.getInstance().getRoomUserInfo(RoomBaseNew.getInstance().getRoomId()
                            , userId, new BaseEntityObserver<RoomUserInfoResponse>() {
                                @Override
                                public void completed() {
                                    dismissLoading();
                                }
                                @Override
                                public void start() {
                                    showLoading();
                                }
                                @Override
                                public void success(RoomUserInfoResponse roomUserInfoResponse) {
                                    // Built on the top activity and stored so setCardDialog can
                                    // dismiss it later; this fragment is both its person listener
                                    // and its seat-down listener.
                                    userInfodialog = new RoomPersonDialog(ActivityNavigator2.getTopActivity()
                                            , roomUserInfoResponse, role, MultiPlayerAudioChatFragment.this
                                            , MultiPlayerAudioChatFragment.this, 0, "1", 0);
                                    userInfodialog.show();
                                }
                            });
                }
            }
        });

        if(mChatList!=null&&mChatList.size()>0){
            messageAdapter.setNewInstance(mChatList);
            // This scrolls to the last adapter item, so it follows the list that setNewInstance
            // swapped in.
            layoutManager.scrollToPositionWithOffset(messageAdapter.getItemCount() - 1, Integer.MIN_VALUE);
        }

        //进入房间之后，先添加一条信息到列表中
        ChatTextMessage.DataBean.FromAccountBean accountBean = new ChatTextMessage.DataBean.FromAccountBean();
        // Casts the host, so any other activity class throws ClassCastException here.
        EnterRoomResponse.User user = ((MultiPlayerAudioLiveActivity)getActivity()).enterRoomResponse.getUser();

        accountBean.setUser_nickname(UserManager.getInstance().getNickName());
        accountBean.setUser_avatar(UserManager.getInstance().getAvatar());
        accountBean.setUser_id(UserManager.getInstance().getUserId());
        // Level comes from the room entry user while name, avatar and id come from UserManager;
        // concatenation with an empty string turns the level into text.
        accountBean.setLevel("" + user.getLevel());

        ChatMultiMessage chatMultiMessage = new ChatMultiMessage();
        ChatMultiMessage.DataBean dataBean = new ChatMultiMessage.DataBean();
        dataBean.setFrom_account(accountBean);
        // Local "entered room" line shown as a send_room_chat from the current user; it is added
        // after any restored list, so it lands last.
        chatMultiMessage.setType("send_room_chat");
        chatMultiMessage.setMsg("进入房间");
        chatMultiMessage.setData(dataBean);
        messageAdapter.addData(chatMultiMessage);

        // Hides the send bar whenever the soft keyboard closes; nothing here shows it again when
        // the keyboard opens.
        KeyboardToggleHelper.addListener(getActivity(), new KeyboardToggleHelper.KeyboardToggleListener() {
            @Override
            public void onToggleSoftKeyboard(boolean isVisible) {
                if (!isVisible) {
                    msgSendLayout.setVisibility(View.GONE);
                }
            }
        });

        // Room entry data from the intent extras, when present, sets role and zegoRole; this runs
        // after the bottom bar has already been given role.
        EnterRoomResponse enterRoomResponse = (EnterRoomResponse)getActivity().getIntent().
                getSerializableExtra("0x025");
        if(enterRoomResponse != null){
            setData(enterRoomResponse);
        }
    }

    /**
     * Takes effect only if called before init.
     */
    public void setChatList(List<ChatMultiMessage> chatList) {
        this.mChatList = chatList;
    }

    @Override
    public void onAttach(Activity activity) {
        // Fails at attach when the host does not implement SomeEventListener, since seatDown calls
        // eventListener without a null check.
        super.onAttach(activity);
        try {
            eventListener = (SomeEventListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement SomeEventListener ");
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Maps the identity: "house_admin" gives owner with zegoRole 1, "admin" gives manager with 2,
     * and anything else, null included, gives audience with 2.
     */
    public void setData(EnterRoomResponse enterRoomResponse) {
        this.mEnterRoomResponse = enterRoomResponse;

        if (Objects.equals(mEnterRoomResponse.getIdentity(), "house_admin")) {
            role = RoomRole.ROOM_OWNER;
            zegoRole = 1;
        } else if (Objects.equals(mEnterRoomResponse.getIdentity(), "admin")) {
            role = RoomRole.ROOM_MANAGER;
            zegoRole = 2;
        } else {
            role = RoomRole.ROOM_AUDIENCE;
            zegoRole = 2;
        }
    }

    @Override
    public void clickMsgInput() {
        msgSendLayout.showInput();
    }

    @Override
    public void clickMic() {
    }

    @Override
    public void clickSpeaker() {

    }

    @Override
    public void clickGift() {
    }

    @Override
    public void clickSetting() {

    }

    @Override
    public void clickInteraction() {

    }

    @Override
    public void clickMessage() {

    }

    @Override
    public void optMic(int position, boolean open) {
    }

    /**
     * Hands the text to the presenter, then clears the input and hides the keyboard right away,
     * without waiting for any result.
     */
    @Override
    public void sendMsg(String msg) {
        presenter.sendMsg(msg);
        msgSendLayout.clearInput();
        msgSendLayout.hideKeyboard();
    }


    /**
     * Asks for confirmation first; only on confirm is the seat index i passed to the host through
     * eventListener.
     */
    @Override
    public void seatDown(int i) {
        ConfirmDialog confirmDialog = new ConfirmDialog(getContext());
        confirmDialog.setMessage("确定下座?");
        confirmDialog.setConfirmListener(new ConfirmDialog.ConfirmListener() {
            @Override
            public void confirm() {
                eventListener.onSomeEvent(i);
            }
        });
        confirmDialog.show();
    }

    //踢人下麦
    @Override
    public void kick(String forbiddenTime, String kickRoomTime, String identityStr){

    }
    @Override
    public void update(AudioMicLayout layout, int position, RoomUserInfoResponse roomUserInfoResponse){
    }

    //卡片送礼
    @Override
    public void userInfDialogClickSendGift(ToUser mToUser) {
        // One GiftDialog is created lazily and reused; its send callback is set only once, at
        // creation.
        if (giftDialog == null) {
            giftDialog = new GiftDialog();
            giftDialog.setSendCallback(this);
        }
        giftDialog.showForUser(mToUser);
    }
    //点击底部送礼
    @Override
    public void sendGiftClickCallback(boolean type, CheckGiftResponse checkGiftResponse, String num, List<ToUser> toUserList) {
        // The gift choice from the dialog goes straight to the presenter.
        presenter.sendGift(type, checkGiftResponse, num, toUserList);
    }

    //送礼成功
    @Override
    public void sendGiftSuccess(String tips) {
        // The tips text is ignored; a fixed success toast is shown.
        ToastUtil.show("送礼成功!");
    }

    //关闭个人信息卡片
    public void setCardDialog(){
        // Dismisses the card only if one was opened and is still showing, so repeated calls do
        // nothing.
        if (userInfodialog != null && userInfodialog.isShowing()) {
            userInfodialog.dismiss();
        }
    }

    public void mute(){
        // mute and talk switch chat off and on in the bottom bar.
        roomBottomLayout.disableChat();
    }

    public void talk(){
        roomBottomLayout.enableChat();
    }

}
