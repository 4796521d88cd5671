/*
 * Runs the screen of a multi-seat voice room: it restores or enters the room, fills the header and
 * hosts three swipeable pages (chat, main seat view, online list) that init builds once. Room data
 * comes either from the launching intent or from presenter.enterRoom, whose answer reaches
 * enterRoomSuccess and is handed to all three pages. IM callbacks registered with ImManager feed
 * textMessage and giftMessage, which turn each typed message into seat updates on MultiMicManager
 * and the main page and into chat lines appended to both message lists. Back and minimize move the
 * task to the background and keep the room, whereas leaving, being kicked or a closed room finish
 * the activity; onDestroy undoes the registrations init made.
 */
package com.live.jk.home.views.activity;

import android.content.res.Resources;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.live.hhwjy.R;
import com.live.jk.baselibrary.baseUI.BaseActivity;
import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.baselibrary.net.observer.BaseObserver;
import com.live.jk.home.contract.activity.MultiPlayerAudioLiveContract;
import com.live.jk.home.entity.OnlineBean;
import com.live.jk.home.listener.OnDissMissListener;
import com.live.jk.home.listener.SomeEventListener;
import com.live.jk.home.presenter.activity.MultiPlayerAudioLivePresenter;
import com.live.jk.home.views.fragment.MultiPlayerAudioChatFragment;
import com.live.jk.home.views.fragment.MultiPlayerAudioLiveNewFragment;
import com.live.jk.home.views.fragment.SingleLiveOnlineFragment;
import com.live.jk.home.views.ui.MessageDialog;
import com.live.jk.im.ChatMultiMessage;
import com.live.jk.im.ChatTextMessage;
import com.live.jk.im.ImManager;
import com.live.jk.im.SendGiftMessage;
import com.live.jk.im.SessionMessageEntity;
import com.live.jk.im.SystemMessageEntity;
import com.live.jk.im.iChatMessageCallback;
import com.live.jk.im.iMessageCallback;
import com.live.jk.manager.room.MultiMicManager;
import com.live.jk.manager.room.RoomBaseNew;
import com.live.jk.manager.user.UserManager;
import com.live.jk.manager.zego.ZGManager;
import com.live.jk.net.ApiFactory;
import com.live.jk.net.response.EnterRoomResponse;
import com.live.jk.net.response.UserInfoResponse;
import com.live.jk.single.entity.ApplyConnect;
import com.live.jk.widget.SingleMenuDialog;
import com.live.jk.widget.entity.ComboBean;
import com.opensource.svgaplayer.SVGAImageView;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.BaseFragmentPagerAdapter;
import unnamed.CallListener;
import unnamed.ConfirmDialog;
import unnamed.ContextToast;
import unnamed.DisplayHelper;
import unnamed.EventBusHolder;
import unnamed.EventMessage;
import androidx.fragment.app.FragmentManager;
import unnamed.GiftDialog2;
import unnamed.HomeKeyWatcher;
import unnamed.InviteDialog;
import unnamed.OtherEventReporter;
import unnamed.RoomSession;
import org.greenrobot.eventbus.Subscribe;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGADynamicEntity;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import unnamed.AppPreferences;
import unnamed.ToastUtil;

/**
 * Serves as the presenter's view, the sink for both IM callback interfaces, a seat-change listener
 * and a dismiss listener for card dialogs, so most room events pass through this one class.
 */
public class MultiPlayerAudioLiveActivity extends BaseActivity<MultiPlayerAudioLivePresenter> implements MultiPlayerAudioLiveContract.View, iMessageCallback, iChatMessageCallback, SomeEventListener, OnDissMissListener {
    @BindView(R.id.rl_title)
    public RelativeLayout relativeLayout;
    @BindView(R.id.bg)
    public ImageView imgBg;
    @BindView(R.id.refuse)
    public ImageView imgRefuse;
    @BindView(R.id.ic_to_video)
    public ImageView imgVideo;
    @BindView(R.id.user_name)
    public TextView tvUserName;
    @BindView(R.id.lin_avatar)
    public RelativeLayout relAvatar;
    @BindView(R.id.iv_room_block)
    public ImageView imgRoomBlock;
    @BindView(R.id.multiAudioRoomTitle)
    public TextView tvTitle;
    @BindView(R.id.img_svg)
    public SVGAImageView imgSvg;
    @BindView(R.id.round_img)
    public ImageView imgVideoAvatar;
    @BindView(R.id.room_info)
    public TextView tvRoomInfo;
    @BindView(R.id.viewpager)
    public ViewPager mViewPager;
    @BindView(R.id.tv_collection)
    public TextView tvCollecttion;
    /**
     * Created once in init; the fragments list holds them in page order chat, main, online, which
     * the adapter and the page listener rely on.
     */
    public MultiPlayerAudioChatFragment chatFragment;
    public MultiPlayerAudioLiveNewFragment fragment;
    public SingleLiveOnlineFragment onlineFragment;
    public MultiChatPagerAdapter mAdapter;
    public List<Fragment> fragments;
    /**
     * Room-wide gift total from the most recent gift message; only giftMessage writes it.
     */
    public int totalGiftNum;
    /**
     * When the MSG_LIST extra is present, init replaces this list and gives the same instance to
     * the main and chat pages.
     */
    public List<ChatMultiMessage> messageList = new ArrayList<>();
    /**
     * Room snapshot from the intent or from enterRoomSuccess; on_line and gift messages update its
     * room detail and anchor records in place.
     */
    public EnterRoomResponse enterRoomResponse;
    /**
     * Created in setScreenChange; onDestroy unregisters its receiver, so init must have run before
     * the activity is destroyed.
     */
    public HomeKeyWatcher screenListener;
    /**
     * Last user_enter_room_id received through receiveEvent.
     */
    public String room_id;
    /**
     * Built on the first invite addressed to this user and reused for later invites.
     */
    public MessageDialog setUpDialog;
    public SVGAParser svgaParser;
    /**
     * Static flag that is true from init until onDestroy, so other code can tell whether this room
     * screen is alive.
     */
    public static boolean returnMulti = false;

    /**
     * Set when the user returns through home or unlock; receiveEvent needs it together with a room
     * id of "0" before it leaves, and clears it once it acts.
     */
    public boolean isUserPresent = false;

    /**
     * Filled by getShareUserInfo and passed to the menu dialog; it stays null until that callback
     * has run.
     */
    public String shareUrl;
    /**
     * Favourite count from the room detail, kept as a string; a positive number hides the collect
     * button.
     */
    public String isCollection;
    @Override
    public MultiPlayerAudioLivePresenter initPresenter() {
        return new MultiPlayerAudioLivePresenter(this);
    }

    /**
     * Forwards the dismiss callback to the chat page's setCardDialog.
     */
    @Override
    public void setDissMiss() {
        chatFragment.setCardDialog();
    }

    @Override
    public void init() {
        // Marks the room screen as alive, then stores the current room id under audio_room_id and
        // the room type "voice" in shared preferences, committing each write; onDestroy removes
        // audio_room_id again.
        returnMulti = true;
        AppPreferences audioRoomPreferences = AppPreferences.getInstance();
        audioRoomPreferences.editor.putString("audio_room_id", RoomBaseNew.getInstance().getRoomId());
        audioRoomPreferences.editor.commit();
        AppPreferences roomTypePreferences = AppPreferences.getInstance();
        roomTypePreferences.editor.putString("room_type", "voice");
        roomTypePreferences.editor.commit();
        // The parser is kept for giftMessage, which uses it to load gift animations.
        svgaParser = new SVGAParser(this);
        svgaParser.context = this;
        // Offsets the title bar below the status bar for the immersive layout.
        ImmersionBar.with(this).titleBarMarginTop(relativeLayout).init();
        // 设置收到消息的callBack
        ImManager.getInstance().addChatMessageCallback(presenter, this);
        // Both callback sets are keyed by the presenter, which is why the leave paths and
        // onDestroy pass the presenter, not this activity, to the remove calls.
        ImManager.getInstance().addMessageCallback(presenter, this);
        fragments = new ArrayList<>();

        fragment = new MultiPlayerAudioLiveNewFragment();
        chatFragment = new MultiPlayerAudioChatFragment();
        onlineFragment = new SingleLiveOnlineFragment();
        // Pushes the video-invite avatar panel below the status bar, reading the system
        // status_bar_height dimension at runtime.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) relAvatar.getLayoutParams();
        Resources resources = getResources();
        layoutParams.topMargin = resources.getDimensionPixelSize(resources.getIdentifier("status_bar_height", "dimen", "android"));
        // Tells the online list that it serves an audio room.
        onlineFragment.setRoomType("audio");
        // Page order matters: index 0 is chat, 1 the main seat view and 2 the online list, as
        // setCurrentItem(1) and onPageSelected assume.
        fragments.add(chatFragment);
        fragments.add(fragment);
        fragments.add(onlineFragment);
        mAdapter = new MultiChatPagerAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(mAdapter);
        // Opens on the main seat page; an offscreen limit of 3 keeps all three pages resident, so
        // switching pages does not recreate them.
        mViewPager.setCurrentItem(1);
        mViewPager.setOffscreenPageLimit(3);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Example: swiping to index 2 shows the online title; returning to 0 or 1 restores
                // the room name, but only once enterRoomResponse holds a room detail.
                if (2 == i) {
                    tvTitle.setText("在线");
                } else {
                    if (null != enterRoomResponse && enterRoomResponse.getRoom_detail() != null)
                        tvTitle.setText(fragment.mEnterRoomResponse.getRoom_detail().getRoom_name());
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // A non-null response means the caller already entered the room, so the header is filled
        // here; otherwise enterRoom is requested and enterRoomSuccess fills the header and the
        // pages later.
        enterRoomResponse = (EnterRoomResponse) getIntent().getSerializableExtra("0x025");
        List<ChatMultiMessage> list = (List<ChatMultiMessage>) getIntent().getSerializableExtra("MSG_LIST");
        if (null == enterRoomResponse) {
            presenter.enterRoom(RoomBaseNew.getInstance().getRoomId());
        } else {
            // The lock icon shows only when room_auth_flg is exactly "Y".
            imgRoomBlock.setVisibility(enterRoomResponse.getRoom_detail().getRoom_auth_flg().equals("Y") ? View.VISIBLE : View.GONE);
            DisplayHelper.load(MultiPlayerAudioLiveActivity.this, imgBg, enterRoomResponse.getRoom_detail().getRoom_background());
            tvTitle.setText(enterRoomResponse.getRoom_detail().getRoom_name());
            tvRoomInfo.setText("房间" + enterRoomResponse.getRoom_detail().getRoom_online_count() + "人,  礼物" + enterRoomResponse.getRoom_detail().getGift_num());
            isCollection = enterRoomResponse.getRoom_detail().getIs_collection();
            // Example: is_collection "3" parses to 3 and hides the collect button, while "0" or
            // null shows it; a non-numeric value makes parseInt throw.
            if (isCollection != null && Integer.parseInt(isCollection) > 0) {
                tvCollecttion.setVisibility(View.GONE);
            } else {
                tvCollecttion.setVisibility(View.VISIBLE);
            }
        }
        // Carries chat history from the previous screen; the main and chat pages share this one
        // list instance.
        if (null != list) {
            messageList = new ArrayList<>();
            messageList.addAll(list);
            fragment.setChatList(messageList);
            chatFragment.setChatList(messageList);
        }
        // Registers the home and screen receiver that onDestroy later unregisters.
        setScreenChange();
        // Tapping a user in the online list opens the user card on the main page rather than in
        // the online page.
        onlineFragment.setOnUserCardListenr(new SingleLiveOnlineFragment.OnUserCardListenr() {
            @Override
            public void setDialog(OnlineBean bean) {
                fragment.setCardDialog(bean);
            }
        });
    }

    /**
     * Called after setCollectionRoom succeeds; hiding the button keeps it from being pressed again
     * on this screen.
     */
    @Override
    public void collectionSuccess() {
        ToastUtil.show("收藏房间成功");
        tvCollecttion.setVisibility(View.GONE);
    }

    @Override
    public int setLayoutRes() {
        return R.layout.activity_multi_player_audio_live;
    }

    /**
     * The back button does not leave the room; see sendBackChange.
     */
    @OnClick(R.id.btn_back)
    public void back() {
        sendBackChange();
    }

    /**
     * Builds a fresh bottom popup on each tap and passes the current shareUrl, which may still be
     * null if getShareUserInfo has not arrived.
     */
    @OnClick(R.id.root_view_menu)
    public void menuClick() {
        SingleMenuDialog dialog = new SingleMenuDialog(this);
        dialog.setOutSideDismiss(true);
        dialog.setPopupGravity(Gravity.BOTTOM);
        dialog.setPopupAnimationStyle(0);
        dialog.setShareUrl(shareUrl);
        dialog.showPopupWindow();
        dialog.setActionListener(new SingleMenuDialog.MenuActionListener() {
            @Override
            public void minimize() {
                // Same steps as sendBackChange: post the main page's room snapshot with code
                // 111131, flag the room as minimized, then move the task to the background.
                EventMessage messageS = new EventMessage(111131);
                messageS.data = fragment.mEnterRoomResponse;
                DisplayHelper.post(messageS);
                RoomBaseNew.getInstance().setMinimize(true);
                moveTaskToBack(true);
            }

            @Override
            public void exitRoom() {
                // Posts event 11114, then asks the presenter to leave; the answer arrives in
                // leaveRoomSuccess or leaveRoomFail, which do the teardown and finish.
                DisplayHelper.post(new EventMessage(11114));
                presenter.leaveRoom(RoomBaseNew.getInstance().getRoomId());
            }

            @Override
            public void report() {
                // Opens the reason picker; the choice comes back through reportMenuClickCallback.
                InviteDialog inviteDialog = new InviteDialog(MultiPlayerAudioLiveActivity.this);
                inviteDialog.callListener = reportMenuClickCallback;
                inviteDialog.show();
            }


        });
    }

    @OnClick(R.id.tv_collection)
    public void setIsCollection() {
        // Saves the current room as a favourite; success is reported through collectionSuccess.
        presenter.setCollectionRoom("save", "room", RoomBaseNew.getInstance().getRoomId());
    }

    /**
     * System back behaves like the back button and keeps the room alive in the background.
     */
    @Override
    public void onBackPressed() {
        sendBackChange();
    }

    /**
     * Keeps the room session rather than finishing: the main page's snapshot is posted on the
     * event bus with code 111131, RoomBaseNew is flagged minimized, and moveTaskToBack(true) hides
     * the whole task without destroying this activity.
     */
    private void sendBackChange() {
        EventMessage messageS = new EventMessage(111131);
        messageS.data = fragment.mEnterRoomResponse;
        DisplayHelper.post(messageS);
        RoomBaseNew.getInstance().setMinimize(true);
        moveTaskToBack(true);
    }

    /**
     * Both paths report against the room host id taken from enterRoomResponse, so that response
     * must be set by then; a preset reason is sent as both title and content.
     */
    public CallListener reportMenuClickCallback = new CallListener() {
        @Override
        public void clickType(String message) {
            String id = enterRoomResponse.getRoom_detail().getRoom_host_user_id();
            presenter.report(id, message, message);
        }

        @Override
        public void clickOther() {
            // A free-text report opens a second dialog whose reporter sends the typed title and
            // message.
            GiftDialog2 reportDialog = new GiftDialog2(MultiPlayerAudioLiveActivity.this);
            reportDialog.reporter = new OtherEventReporter() {
                @Override
                public void reportOther(String title, String message) {
                    String id = enterRoomResponse.getRoom_detail().getRoom_host_user_id();
                    presenter.report(id, title, message);
                }
            };
            reportDialog.show();
        }
    };


    /**
     * Tears down in order: leave the media room, drop the IM callbacks, release the event-bus
     * holder, set RESULT_CANCELED, log the main page out, exit the audio room in RoomBaseNew,
     * reset RoomSession to room id "0", then finish.
     */
    @Override
    public void leaveRoomSuccess() {
        ZGManager.getInstance().loginOutRoom();
        ImManager.getInstance().removeMessageCallback(presenter);
        ImManager.getInstance().removeChatCallback(presenter);
        EventBusHolder.getInstance().release();
        setResult(RESULT_CANCELED);
        fragment.logoutRoom();
        RoomBaseNew.getInstance().exitAudioRoom();
        RoomSession.clear();
        RoomSession.setRoomId("0");
        finish();
    }

    /**
     * Performs the same local teardown as leaveRoomSuccess except RoomBaseNew.exitAudioRoom, so
     * the screen still closes when the server call fails.
     */
    @Override
    public void leaveRoomFail() {
        ZGManager.getInstance().loginOutRoom();
        ImManager.getInstance().removeMessageCallback(presenter);
        ImManager.getInstance().removeChatCallback(presenter);
        EventBusHolder.getInstance().release();
        setResult(RESULT_CANCELED);
        fragment.logoutRoom();
        RoomSession.clear();
        RoomSession.setRoomId("0");
        finish();
    }

    @Override
    public void enterRoomSuccess(EnterRoomResponse response) {
        // Stores the response and hands the same instance to all three pages before filling the
        // title, info line, collect button and background from its room detail.
        enterRoomResponse = response;
        chatFragment.setData(response);
        fragment.setData(response);
        onlineFragment.setData(response);
        tvTitle.setText(enterRoomResponse.getRoom_detail().getRoom_name());
        tvRoomInfo.setText("房间" + enterRoomResponse.getRoom_detail().getRoom_online_count() + "人,  礼物" + enterRoomResponse.getRoom_detail().getGift_num());
        isCollection = enterRoomResponse.getRoom_detail().getIs_collection();
        // Same collect-button rule as in init: a positive count hides it.
        if (isCollection != null && Integer.parseInt(isCollection) > 0) {
            tvCollecttion.setVisibility(View.GONE);
        } else {
            tvCollecttion.setVisibility(View.VISIBLE);
        }
        DisplayHelper.load(this, imgBg, enterRoomResponse.getRoom_detail().getRoom_background());
        // 按用户等级决定是否显示砸蛋入口
        ApiFactory.getInstance().getUserInfo(new BaseEntityObserver<UserInfoResponse>() {
            @Override
            public void success(UserInfoResponse userInfo) {
                if (userInfo != null) {
                    int intLevel = userInfo.getIntLevel();
                    // Example: egg open 1 with user_level 10 shows the entry for a user at level
                    // 12 and hides it at level 9; any open value other than 1 hides it, and
                    // nothing changes when userInfo is null.
                    if (response.getEgg().getOpen() == 1 && intLevel >= response.getEgg().getUser_level()) {
                        fragment.setEggVisible(true);
                    } else {
                        fragment.setEggVisible(false);
                    }
                }
            }
        });
    }

    @Override
    public void reportSuccess() {
        ToastUtil.show("举报成功!");
    }

    @Override
    public void getShareUserInfo(UserInfoResponse response) {
        // Caches the share link that menuClick passes to the menu dialog.
        shareUrl = response.getShare_url();
    }

    @Override
    public boolean isRegisterEventBus() {
        return true;
    }

    /**
     * Event-bus subscriber on the main thread; only code 1111 closes the screen, and it does so
     * without the leave-room teardown.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void finish(EventMessage<String> message) {
        if (message.code == 1111) {
            finish();
        }
    }

    /**
     * Dispatches each IM text message on its type string. Most cases build a ChatMultiMessage and
     * append it to the adapters of both the main and chat pages, scrolling each list toward its
     * end; seat, mic, countdown and camera cases also update MultiMicManager, the main page or the
     * avatar panel. Unknown types fall through to default and are ignored.
     */
    @Override
    public void textMessage(ChatTextMessage message) {
        switch (message.getType()) {
            case "send_room_chat":
                // Room chat keeps the sender account so that the line can show its author.
                ChatMultiMessage message1 = new ChatMultiMessage();
                ChatMultiMessage.DataBean bean = new ChatMultiMessage.DataBean();
                bean.setFrom_account(message.getData().getFrom_account());
                bean.getFrom_account().getLevel();
                message1.setType("send_room_chat");
                message1.setMsg(message.getMsg());
                message1.setData(bean);
                if (fragment != null) {
                    fragment.getMessageAdapter().addData(message1);
                    if (null != fragment.getLayoutManager()) {
                        fragment.getLayoutManager().scrollToPositionWithOffset(fragment.getMessageAdapter().getData().size(), Integer.MIN_VALUE);
                    }
                }
                if (chatFragment != null) {
                    chatFragment.getMessageAdapter().addData(message1);
                    if (null != chatFragment.getLayoutManager()) {
                        chatFragment.getLayoutManager().scrollToPositionWithOffset(chatFragment.getMessageAdapter().getData().size(), Integer.MIN_VALUE);
                    }
                }
                break;
            case "kick":
                //踢出房间
                ChatMultiMessage chatMultiMessage = new ChatMultiMessage();
                ChatMultiMessage.DataBean dataBean = new ChatMultiMessage.DataBean();
                dataBean.setFrom_account(message.getData().getFrom_account());
                dataBean.setTo_account(message.getData().getTo_account());
                // The kick line is a system message prefixed by the kicked user's nickname.
                chatMultiMessage.setType("system_msg");
                chatMultiMessage.setMsg(message.getData().getTo_account().getUser_nickname() + " " + message.getMsg());
                chatMultiMessage.setData(dataBean);
                if (fragment != null) {
                    fragment.getMessageAdapter().addData(chatMultiMessage);
                    if (null != fragment.getLayoutManager())
                        fragment.getLayoutManager().scrollToPositionWithOffset(fragment.getMessageAdapter().getData().size() - 1, Integer.MIN_VALUE);
                }
                if (chatFragment != null) {
                    chatFragment.getMessageAdapter().addData(chatMultiMessage);
                    if (null != chatFragment.getLayoutManager()) {
                        chatFragment.getLayoutManager().scrollToPositionWithOffset(chatFragment.getMessageAdapter().getData().size() - 1, Integer.MIN_VALUE);
                    }
                }
                // Only the kicked user closes the screen: session reset to "0", media room left,
                // then finish; everyone else just sees the line. User ids compare as strings, so
                // the numeric to-account id is joined with "".
                if (UserManager.getInstance().getUserId().equals(dataBean.getTo_account().getUser_id() + "")) {
                    RoomSession.clear();
                    RoomSession.setRoomId("0");
                    ZGManager.getInstance().loginOutRoom();
                    ContextToast.showDebugMessage("你已被踢出房间!");
                    finish();
                }
                // The seat is still freed for everyone.
                MultiMicManager.getInstance().seatDown(dataBean.getTo_account().getUser_id() + "");

                break;
            case "join":
                //进入房间
                ChatMultiMessage chatMultiMessage1 = new ChatMultiMessage();
                ChatMultiMessage.DataBean dataBean1 = new ChatMultiMessage.DataBean();
                dataBean1.setFrom_account(message.getData().getFrom_account());
                // Join notices are typed send_room_chat rather than system_msg.
                chatMultiMessage1.setType("send_room_chat");
                chatMultiMessage1.setMsg(message.getMsg());
                chatMultiMessage1.setData(dataBean1);
                if (fragment != null) {
                    fragment.getMessageAdapter().addData(chatMultiMessage1);
                    if (null != fragment.getLayoutManager())
                        fragment.getLayoutManager().scrollToPositionWithOffset(fragment.getMessageAdapter().getData().size(), Integer.MIN_VALUE);

                }
                if (chatFragment != null) {
                    chatFragment.getMessageAdapter().addData(chatMultiMessage1);
                    if (null != chatFragment.getLayoutManager()) {
                        chatFragment.getLayoutManager().scrollToPositionWithOffset(chatFragment.getMessageAdapter().getData().size(), Integer.MIN_VALUE);
                    }
                }
                break;
            case "collection":
                //收藏房间
                ChatMultiMessage chatMultiMessage2 = new ChatMultiMessage();
                // The collection line carries no data bean; only its text with the collector's
                // nickname is shown.
                ChatTextMessage.DataBean.FromAccountBean collectionBean = message.getData().getFrom_account();
                chatMultiMessage2.setType("system_msg");
                chatMultiMessage2.setMsg(message.getData().getFrom_account().getUser_nickname() + " " + message.getMsg());
                if (fragment != null) {
                    fragment.getMessageAdapter().addData(chatMultiMessage2);
                    if (null != fragment.getLayoutManager())
                        fragment.getLayoutManager().scrollToPositionWithOffset(fragment.getMessageAdapter().getData().size(), Integer.MIN_VALUE);
                }
                if (chatFragment != null) {
                    chatFragment.getMessageAdapter().addData(chatMultiMessage2);
                    if (null != chatFragment.getLayoutManager()) {
                        chatFragment.getLayoutManager().scrollToPositionWithOffset(chatFragment.getMessageAdapter().getData().size(), Integer.MIN_VALUE);
                    }
                }
                break;
            case "down_seat"://下麦
                // seat_sum carries the seat index as a string; for example "3" parses to 3, and
                // that seat is cleared in MultiMicManager and its ripple stopped before the main
                // page is told.
                ChatTextMessage.DataBean.FromAccountBean fromAccountBean3 = message.getData().getFrom_account();
                int index = Integer.parseInt(fromAccountBean3.getSeat_sum());
                MultiMicManager.getInstance().seatDown(index);
                MultiMicManager.getInstance().stopRipple(Integer.parseInt(fromAccountBean3.getSeat_sum()));

                // Builds the anchor record handed to the main page's seatDown, carrying the user's
                // id, nickname, avatar and seat number.
                EnterRoomResponse.AnchorBean anchorBeanDown = new EnterRoomResponse.AnchorBean();
                anchorBeanDown.setMicrophone_status(0);
                anchorBeanDown.setUser_avatar(fromAccountBean3.getUser_avatar());
                anchorBeanDown.setUser_id(Integer.parseInt(fromAccountBean3.getUser_id()));
                anchorBeanDown.setUser_nickname(fromAccountBean3.getUser_nickname());
                anchorBeanDown.setUser_rich_level(0);
                anchorBeanDown.setMicrophone_status(1);
                anchorBeanDown.setSeat_num(index);
                fragment.seatDown(anchorBeanDown);
                MultiMicManager.getInstance().seatDown(index);
                ChatMultiMessage chatMultiMessage3 = new ChatMultiMessage();
                ChatMultiMessage.DataBean dataBean3 = new ChatMultiMessage.DataBean();
                dataBean3.setFrom_account(message.getData().getFrom_account());
                dataBean3.setTo_account(message.getData().getTo_account());
                chatMultiMessage3.setType("system_msg");
                chatMultiMessage3.setMsg(message.getData().getFrom_account().getUser_nickname() + " " + message.getMsg());
                chatMultiMessage3.setData(dataBean3);
                if (fragment != null) {
                    fragment.getMessageAdapter().addData(chatMultiMessage3);
                    if (null != fragment.getLayoutManager())
                        fragment.getLayoutManager().scrollToPositionWithOffset(fragment.getMessageAdapter().getData().size(), Integer.MIN_VALUE);
                }
                if (chatFragment != null) {
                    chatFragment.getMessageAdapter().addData(chatMultiMessage3);
                    if (null != chatFragment.getLayoutManager()) {
                        chatFragment.getLayoutManager().scrollToPositionWithOffset(chatFragment.getMessageAdapter().getData().size(), Integer.MIN_VALUE);
                    }
                }
                // kick_seat holds a stored user id; when this down_seat comes from that user, the
                // key is emptied and a toast is shown, so the toast fires once per stored id.
                String name3 = AppPreferences.getInstance().getString("kick_seat", "");
                AppPreferences.getInstance().getString("kick_seat", "");
                String userId = UserManager.getInstance().getUserId();
                // When the current user is the one leaving the seat, the main page finishes its
                // own seat-down handling.
                if (!TextUtils.isEmpty(userId)) {
                    if (message.getData().getFrom_account().getUser_id().equals(userId)) {
                        fragment.seatDownSuccess();
                    }
                }
                if (!TextUtils.isEmpty(name3) && name3.equals(message.getData().getFrom_account().getUser_id())) {
                    AppPreferences.getInstance().putString("kick_seat", "");
                    ContextToast.showToast(this, "用户已被踢下座");
                }
                break;
            case "up_seat":
                //上麦
                ChatTextMessage.DataBean.FromAccountBean fromAccount2 = message.getData().getFrom_account();
                // Any seat the user already holds is cleared by user id before the anchor is
                // placed at index3, so a seat change does not leave them on two seats.
                int index3 = Integer.parseInt(fromAccount2.getSeat_sum());
                MultiMicManager.getInstance().seatDown(fromAccount2.getUser_id());
                EnterRoomResponse.AnchorBean anchorBean3 = new EnterRoomResponse.AnchorBean();
                anchorBean3.setMicrophone_status(0);
                anchorBean3.setUser_avatar(fromAccount2.getUser_avatar());
                anchorBean3.setUser_id(Integer.parseInt(fromAccount2.getUser_id()));
                anchorBean3.setUser_nickname(fromAccount2.getUser_nickname());
                anchorBean3.setUser_rich_level(0);
                anchorBean3.setMicrophone_status(1);
                anchorBean3.setSeat_num(index3);
                // The gift count from the message is copied so that the new seat shows the user's
                // total.
                anchorBean3.setGift_num(fromAccount2.getGift_num());
                fragment.seatUp(anchorBean3);
                MultiMicManager.getInstance().seatUp(index3, anchorBean3);
                ChatMultiMessage chatMultiMessageUp = new ChatMultiMessage();
                ChatMultiMessage.DataBean dataBeanUp = new ChatMultiMessage.DataBean();
                dataBeanUp.setFrom_account(message.getData().getFrom_account());
                dataBeanUp.setTo_account(message.getData().getTo_account());
                chatMultiMessageUp.setType("system_msg");
                chatMultiMessageUp.setMsg(message.getData().getFrom_account().getUser_nickname() + " " + message.getMsg());
                chatMultiMessageUp.setData(dataBeanUp);
                if (fragment != null) {
                    fragment.getMessageAdapter().addData(chatMultiMessageUp);
                    if (null != fragment.getLayoutManager())
                        fragment.getLayoutManager().scrollToPositionWithOffset(fragment.getMessageAdapter().getData().size(), Integer.MIN_VALUE);
                }
                if (chatFragment != null) {
                    chatFragment.getMessageAdapter().addData(chatMultiMessageUp);
                    if (null != chatFragment.getLayoutManager()) {
                        chatFragment.getLayoutManager().scrollToPositionWithOffset(chatFragment.getMessageAdapter().getData().size(), Integer.MIN_VALUE);
                    }
                }
                break;
            case "up_seat_host":
                // Host seat updates go to the main page, and the host's gift count becomes the
                // displayed total.
                fragment.hostUpdateSeatUp(message.getData().getFrom_account());
                ChatTextMessage.DataBean.FromAccountBean fromAccount = message.getData().getFrom_account();
                String useravatar = fromAccount.getUser_avatar();
                int userid = Integer.parseInt(fromAccount.getUser_id());
                String username = fromAccount.getUser_nickname();
                int giftnum = fromAccount.getGift_num();
                fragment.setTotalGiftNum(fromAccount.getGift_num() + "");
                ChatMultiMessage message2 = new ChatMultiMessage();
                ChatMultiMessage.DataBean bean2 = new ChatMultiMessage.DataBean();
                bean2.setFrom_account(message.getData().getFrom_account());
                bean2.setTo_account(message.getData().getTo_account());

                message2.setType("system_msg");
                message2.setMsg(message.getData().getFrom_account().getUser_nickname() + " " + message.getMsg());
                message2.setData(bean2);
                if (fragment != null) {
                    fragment.getMessageAdapter().addData(message2);
                    if (null != fragment.getLayoutManager())
                        fragment.getLayoutManager().scrollToPositionWithOffset(fragment.getMessageAdapter().getData().size() - 1, Integer.MIN_VALUE);
                }
                if (chatFragment != null) {
                    chatFragment.getMessageAdapter().addData(message2);
                    if (null != chatFragment.getLayoutManager()) {
                        chatFragment.getLayoutManager().scrollToPositionWithOffset(chatFragment.getMessageAdapter().getData().size() - 1, Integer.MIN_VALUE);
                    }
                }
                break;
            case "down_seat_host":
                // The host id in the main page's snapshot is blanked and the total reset to "0";
                // giftMessage compares recipients with that id, so no later gift changes the host
                // total until a host sits again.
                fragment.hostUpdateSeatDown();
                ChatTextMessage.DataBean.FromAccountBean fromAccount1 = message.getData().getFrom_account();
                String useravatar1 = fromAccount1.getUser_avatar();
                int userid1 = Integer.parseInt(fromAccount1.getUser_id());
                String username1 = fromAccount1.getUser_nickname();
                int giftnum1 = fromAccount1.getGift_num();
                ChatMultiMessage message3 = new ChatMultiMessage();
                ChatMultiMessage.DataBean bean3 = new ChatMultiMessage.DataBean();
                bean3.setFrom_account(message.getData().getFrom_account());
                bean3.setTo_account(message.getData().getTo_account());

                message3.setType("system_msg");
                message3.setMsg(message.getData().getFrom_account().getUser_nickname() + " " + message.getMsg());
                message3.setData(bean3);
                fragment.mEnterRoomResponse.getRoom_detail().setRoom_host_user_id("");
                fragment.setTotalGiftNum("0");

                if (fragment != null) {
                    fragment.getMessageAdapter().addData(message3);
                    if (null != fragment.getLayoutManager())
                        fragment.getLayoutManager().scrollToPositionWithOffset(fragment.getMessageAdapter().getData().size() - 1, Integer.MIN_VALUE);
                }
                if (chatFragment != null) {
                    chatFragment.getMessageAdapter().addData(message3);
                    if (null != chatFragment.getLayoutManager()) {
                        chatFragment.getLayoutManager().scrollToPositionWithOffset(chatFragment.getMessageAdapter().getData().size() - 1, Integer.MIN_VALUE);
                    }
                }

                break;
            case "room_admin":
                // Shows the settings entry in the main page's bottom layout and posts a system
                // line naming the new admin.
                ChatMultiMessage chatMultiMessage4 = new ChatMultiMessage();
                ChatTextMessage.DataBean tcuser = message.getData();
                ChatMultiMessage.DataBean dataBean4 = new ChatMultiMessage.DataBean();
                dataBean4.setTo_account(tcuser.getTo_account());
                dataBean4.setType("system_msg");
                chatMultiMessage4.setType("system_msg");
                chatMultiMessage4.setMsg(tcuser.getTo_account().getUser_nickname() + " 被设为管理员");
                chatMultiMessage4.setData(dataBean4);
                if (fragment != null) {
                    fragment.roomBottomLayout.setSettingVisible(true);
                    fragment.getMessageAdapter().addData(chatMultiMessage4);
                    if (null != fragment.getLayoutManager())
                        fragment.getLayoutManager().scrollToPositionWithOffset(fragment.getMessageAdapter().getData().size() - 1, Integer.MIN_VALUE);
                }
                if (chatFragment != null) {
                    chatFragment.getMessageAdapter().addData(chatMultiMessage4);
                    if (null != chatFragment.getLayoutManager()) {
                        chatFragment.getLayoutManager().scrollToPositionWithOffset(chatFragment.getMessageAdapter().getData().size() - 1, Integer.MIN_VALUE);
                    }
                }
                break;
            case "cancel_room_admin":
                // Hides the settings entry again and posts a system line naming the user.
                ChatMultiMessage chatMultiMessage5 = new ChatMultiMessage();
                ChatTextMessage.DataBean tcuse1r = message.getData();
                ChatMultiMessage.DataBean dataBean5 = new ChatMultiMessage.DataBean();
                dataBean5.setTo_account(tcuse1r.getTo_account());
                dataBean5.setType("system_msg");
                chatMultiMessage5.setType("system_msg");
                chatMultiMessage5.setMsg(tcuse1r.getTo_account().getUser_nickname() + " 被取消管理员");
                chatMultiMessage5.setData(dataBean5);
                if (fragment != null) {
                    fragment.roomBottomLayout.setSettingVisible(false);
                    fragment.getMessageAdapter().addData(chatMultiMessage5);
                    if (null != fragment.getLayoutManager())
                        fragment.getLayoutManager().scrollToPositionWithOffset(fragment.getMessageAdapter().getData().size() - 1, Integer.MIN_VALUE);
                }
                if (chatFragment != null) {
                    chatFragment.getMessageAdapter().addData(chatMultiMessage5);
                    if (null != chatFragment.getLayoutManager()) {
                        chatFragment.getLayoutManager().scrollToPositionWithOffset(chatFragment.getMessageAdapter().getData().size() - 1, Integer.MIN_VALUE);
                    }
                }
                break;
            case "prohibit_talk":
                // Muting and unmuting only add a system line naming the affected user.
                ChatMultiMessage chatMultiMessageProhibit = new ChatMultiMessage();
                ChatTextMessage.DataBean prohibit_user = message.getData();
                ChatMultiMessage.DataBean dataBeanProhibit = new ChatMultiMessage.DataBean();
                dataBeanProhibit.setTo_account(prohibit_user.getTo_account());
                chatMultiMessageProhibit.setType("system_msg");
                chatMultiMessageProhibit.setMsg(prohibit_user.getTo_account().getUser_nickname() + " 已被禁言");
                chatMultiMessageProhibit.setData(dataBeanProhibit);
                if (fragment != null) {
                    fragment.getMessageAdapter().addData(chatMultiMessageProhibit);
                    if (null != fragment.getLayoutManager())
                        fragment.getLayoutManager().scrollToPositionWithOffset(fragment.getMessageAdapter().getData().size() - 1, Integer.MIN_VALUE);
                }
                if (chatFragment != null) {
                    chatFragment.getMessageAdapter().addData(chatMultiMessageProhibit);
                    if (null != chatFragment.getLayoutManager()) {
                        chatFragment.getLayoutManager().scrollToPositionWithOffset(chatFragment.getMessageAdapter().getData().size() - 1, Integer.MIN_VALUE);
                    }
                }
                prohibit_user.getTo_account();
                break;
            case "cancel_prohibit_talk":
                ChatMultiMessage chatMultiMessageCancelProhibit = new ChatMultiMessage();
                ChatTextMessage.DataBean cancel_prohibit_user = message.getData();
                ChatMultiMessage.DataBean dataBeanCancelProhibit = new ChatMultiMessage.DataBean();
                dataBeanCancelProhibit.setTo_account(cancel_prohibit_user.getTo_account());
                chatMultiMessageCancelProhibit.setType("system_msg");
                chatMultiMessageCancelProhibit.setMsg(cancel_prohibit_user.getTo_account().getUser_nickname() + " " + message.getMsg());
                chatMultiMessageCancelProhibit.setData(dataBeanCancelProhibit);
                if (fragment != null) {
                    fragment.getMessageAdapter().addData(chatMultiMessageCancelProhibit);
                    if (null != fragment.getLayoutManager())
                        fragment.getLayoutManager().scrollToPositionWithOffset(fragment.getMessageAdapter().getData().size() - 1, Integer.MIN_VALUE);
                }
                if (chatFragment != null) {
                    chatFragment.getMessageAdapter().addData(chatMultiMessageCancelProhibit);
                    if (null != chatFragment.getLayoutManager()) {
                        chatFragment.getLayoutManager().scrollToPositionWithOffset(chatFragment.getMessageAdapter().getData().size() - 1, Integer.MIN_VALUE);
                    }
                }
                cancel_prohibit_user.getTo_account();
                break;

            case "on_line":
                // Keeps the stored online count in step, so later gift messages rebuild the info
                // line with it; for example num 25 gives a line with 25 people and the unchanged
                // gift total.
                if (enterRoomResponse != null) {
                    enterRoomResponse.getRoom_detail().setRoom_online_count(message.getData().getNum());
                    tvRoomInfo.setText("房间" + message.getData().getNum() + "人,  礼物" + enterRoomResponse.getRoom_detail().getGift_num());
                }
                break;
            case "start_interaction":
                // Two rule types: emoji always animates on the sender's seat and on the main page,
                // adding a chat line only when is_screen is "Y"; rand_row does nothing unless
                // is_screen is "Y", then animates its image and posts the result value.
                ChatMultiMessage chatMultiMessageInteactive = new ChatMultiMessage();
                ChatTextMessage.DataBean dataAll = message.getData();
                String useravatarinter = dataAll.getUser_avatar();
                String usernameinter = dataAll.getUser_nickname();
                int useridinter = dataAll.getUser_id();
                chatMultiMessageInteactive.setType("interaction");
                switch (dataAll.getRule_type()) {
                    case "emoji":
                        MultiMicManager.getInstance().interactionFace(useridinter + "", dataAll.getValue());
                        fragment.hostEmoji(useridinter + "", dataAll.getValue());
                        if (dataAll.getIs_screen().equals("Y")) {
                            chatMultiMessageInteactive.setMsg("互动: " + usernameinter + " 发送了" + dataAll.getName());

                            if (fragment != null) {
                                fragment.getMessageAdapter().addData(chatMultiMessageInteactive);
                                if (null != fragment.getLayoutManager())
                                    fragment.getLayoutManager().scrollToPositionWithOffset(fragment.getMessageAdapter().getData().size() - 1, Integer.MIN_VALUE);
                            }
                            if (chatFragment != null) {
                                chatFragment.getMessageAdapter().addData(chatMultiMessageInteactive);
                                if (null != chatFragment.getLayoutManager()) {
                                    chatFragment.getLayoutManager().scrollToPositionWithOffset(chatFragment.getMessageAdapter().getData().size() - 1, Integer.MIN_VALUE);
                                }
                            }
                        }
                        break;

                    case "rand_row":
                        if (dataAll.getIs_screen().equals("Y")) {
                            chatMultiMessageInteactive.setMsg("互动: " + usernameinter + " " + dataAll.getName() + "结果为【" + dataAll.getValue() + "】");
                            MultiMicManager.getInstance().interactionFace(useridinter + "", dataAll.getImage());
                            fragment.hostEmoji(useridinter + "", dataAll.getImage());

                            if (fragment != null) {
                                fragment.getMessageAdapter().addData(chatMultiMessageInteactive);
                                if (null != fragment.getLayoutManager())
                                    fragment.getLayoutManager().scrollToPositionWithOffset(fragment.getMessageAdapter().getData().size() - 1, Integer.MIN_VALUE);
                            }
                            if (chatFragment != null) {
                                chatFragment.getMessageAdapter().addData(chatMultiMessageInteactive);
                                if (null != chatFragment.getLayoutManager()) {
                                    chatFragment.getLayoutManager().scrollToPositionWithOffset(chatFragment.getMessageAdapter().getData().size() - 1, Integer.MIN_VALUE);
                                }
                            }
                        }
                        break;

                }
                break;
            case "invite_up_seat":
                // Acts only when the invite targets the current user; pressing OK calls
                // setInviteUp(1) on the main page and dismisses the dialog.
                int toid = message.getData().getTo_account().getUser_id();
                String id = UserManager.getInstance().getUserId();
                if (!TextUtils.isEmpty(id) && String.valueOf(toid).equals(id)) {
                    if (null == setUpDialog) {
                        setUpDialog = new MessageDialog(this, getString(R.string.tips_seatup_text), true);
                        setUpDialog.setOnClickOkListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                fragment.setInviteUp(1);
                                setUpDialog.dismiss();
                            }
                        });
                    }
                    setUpDialog.show();
                }
                break;

            case "close_microphone":
                // Mic state is switched by the sender's user id.
                if (null != message.getData().getFrom_account()) {
                    MultiMicManager.getInstance().micClose(message.getData().getFrom_account().getUser_id());
                }
                break;
            case "open_microphone":
                if (null != message.getData().getFrom_account()) {
                    MultiMicManager.getInstance().micOn(message.getData().getFrom_account().getUser_id());
                }

                break;
            case "countdown":
                // time arrives as a string and is parsed to an int for the seat's countdown.
                if (null != message.getData()) {
                    MultiMicManager.getInstance().countDown(message.getData().getSeat(), Integer.parseInt(message.getData().getTime()));
                }
                break;
            case "cancel_countdown":
                if (null != message.getData()) {
                    MultiMicManager.getInstance().cancelCountDown(message.getData().getSeat());
                }
                break;
            case "clear_sweet":
                if (null != message.getData().getTo_account()) {
                    String sweetUserId = message.getData().getTo_account().getUser_id() + "";
                    MultiMicManager.getInstance().clearSweet(sweetUserId);
                    fragment.clearSweet(sweetUserId);
                }
                break;
            case "lock_seat":
                // isLock picks between locking and unlocking the given seat.
                if (null != message.getData()) {
                    if (message.getData().isLock())
                        MultiMicManager.getInstance().lockSeat(message.getData().getSeat());
                    else
                        MultiMicManager.getInstance().unlockSeat(message.getData().getSeat());
                }
                break;
            case "close_room":
                // Closes the screen directly, without the presenter's leave call.
                ContextToast.showDebugMessage("直播间已关闭!");
                finish();
                break;
            case "refuse_camera":
                // refuse_camera and cancel_camera both hide the video-invite panel.
                relAvatar.setVisibility(View.GONE);
                break;
            case "leave":
                // Frees the leaving user's seat on the main page and in MultiMicManager, using
                // seat_num from the message.
                ChatTextMessage.DataBean leaveData = message.getData();
                leaveData.getTo_account();
                String leaveMsg = leaveData.getUser_nickname() + " 离开房间";

                EnterRoomResponse.AnchorBean leave = new EnterRoomResponse.AnchorBean();
                leave.setMicrophone_status(0);
                leave.setUser_id(Integer.parseInt("" + leaveData.getUser_id()));
                leave.setUser_nickname(leaveData.getUser_nickname());
                leave.setUser_rich_level(0);
                leave.setMicrophone_status(1);
                leave.setSeat_num(leaveData.getSeat_num());
                fragment.seatDown(leave);
                MultiMicManager.getInstance().seatDown(leaveData.getSeat_num());
                break;
            case "apply_camera":
                // Shows the incoming video invite with the sender's avatar and name and wires both
                // buttons to this message's camera_id; the final copy lets the lambdas keep the
                // message.
                DisplayHelper.load(MultiPlayerAudioLiveActivity.this, imgVideoAvatar, message.getData().getFrom_account().getUser_avatar());
                relAvatar.setVisibility(View.VISIBLE);
                final ChatTextMessage chatTextMessages = message;
                tvUserName.setText(message.getData().getFrom_account().getUser_nickname());
                imgRefuse.setOnClickListener(view -> {
                    // Refusing tells the server and hides the panel only after the call succeeds.
                    ApiFactory.getInstance().refuse(chatTextMessages.getData().getCamera_id() + "", new BaseObserver() {
                        @Override
                        public void success() {
                            relAvatar.setVisibility(View.GONE);
                        }
                    });
                });
                imgVideo.setOnClickListener(view -> {
                    // Accepting first asks for confirmation, then exits the current room, and only
                    // after that succeeds applies for the camera session and finishes this screen.
                    ConfirmDialog confirmDialog = new ConfirmDialog(this);
                    confirmDialog.setMessage("与ta视频请先退出房间哦～");
                    confirmDialog.setConfirmListener(new ConfirmDialog.ConfirmListener() {
                        @Override
                        public void confirm() {
                            RoomBaseNew.getInstance().exitRoom(RoomBaseNew.getInstance().getRoomId(), new BaseObserver() {
                                @Override
                                public void success() {
                                    ApiFactory.getInstance().applyCamera(chatTextMessages.getData().getCamera_id() + "", new BaseEntityObserver<ApplyConnect>() {
                                        @Override
                                        public void success(ApplyConnect applyConnect) {
                                            finish();
                                        }
                                    });

                                }
                            });
                        }
                    });
                    confirmDialog.show();
                });
                // timeout is in seconds; for example 30 hides the panel after 30 * 1000 = 30000
                // ms.
                int timeout2 = chatTextMessages.getData().getTimeout();
                Handler mHandler2 = new Handler();
                // 超时后隐藏视频邀请
                mHandler2.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        relAvatar.setVisibility(View.GONE);
                    }
                },timeout2 * 1000);
                break;
            case "cancel_camera":
                relAvatar.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    /**
     * Session and system messages are received but not acted on by this screen.
     */
    @Override
    public void sessionMessage(SessionMessageEntity message) {

    }

    @Override
    public void systemMessage(SystemMessageEntity message) {

    }

    /**
     * For each recipient of a gift it builds a chat line, updates the host total when the
     * recipient is the host, refreshes the info line, updates the recipient's seat and anchor
     * record, and appends the line to both pages. After the loop it may play the gift's SVGA
     * animation.
     */
    @Override
    public void giftMessage(SendGiftMessage message) {
        totalGiftNum = message.getData().getRoom().getGift_num();
        for (SendGiftMessage.DataBean.ToAccountBean bean : message.getData().getTo_account()) {
            ChatMultiMessage message1 = new ChatMultiMessage();
            ChatMultiMessage.DataBean bean1 = new ChatMultiMessage.DataBean();
            // ChatMultiMessage's data bean takes a ChatTextMessage sender bean, so one is rebuilt
            // from the gift sender with empty identity and level.
            ChatTextMessage.DataBean.FromAccountBean fromAccountBean = new ChatTextMessage.DataBean.FromAccountBean();
            fromAccountBean.setIdentity("");
            fromAccountBean.setLevel("");
            fromAccountBean.setUser_avatar(message.getData().getFrom_account().getUser_avatar());
            fromAccountBean.setUser_id(message.getData().getFrom_account().getUser_id() + "");
            fromAccountBean.setUser_nickname(message.getData().getFrom_account().getUser_nickname());
            bean1.setFrom_account(fromAccountBean);
            bean1.setTo_account(bean);
            bean1.setGift(message.getData().getGift());

            message1.setMsg(message.getMsg());
            message1.setType(message.getType());
            message1.setData(bean1);

            // Only a recipient whose id matches the main page's host id changes the host gift
            // total.
            if (fragment.mEnterRoomResponse.getRoom_detail().getRoom_host_user_id().equals(bean.getUser_id() + ""))
                fragment.setTotalGiftNum(bean.getGift_num() + "");

            tvRoomInfo.setText("房间" + enterRoomResponse.getRoom_detail().getRoom_online_count() + "人,  礼物" + message.getData().getRoom().getGift_num());

            MultiMicManager.getInstance().updateGift(bean);

            // Each matching anchor record receives the room-wide gift total from this message.
            updateAnchorGift(bean.getUser_id(), message.getData().getRoom().getGift_num());
            if (fragment != null) {
                fragment.getMessageAdapter().addData(message1);
                if (null != fragment.getLayoutManager()) {
                    fragment.getLayoutManager().scrollToPositionWithOffset(fragment.getMessageAdapter().getItemCount() - 1, Integer.MIN_VALUE);
                }
            }
            if (chatFragment != null) {
                chatFragment.getMessageAdapter().addData(message1);
                if (null != chatFragment.getLayoutManager()) {
                    chatFragment.getLayoutManager().scrollToPositionWithOffset(chatFragment.getMessageAdapter().getItemCount() - 1, Integer.MIN_VALUE);
                }
            }

        }
        String getSvga = message.getData().getGift().getSvga();
        // Animations play only when the animation_switch preference is "1", which is also the
        // default when it was never set, and the gift has a non-empty SVGA URL.
        String svgaStatus = AppPreferences.getInstance().preferences.getString("animation_switch", "1");
        if (svgaStatus.equals("1")) {
            if (!message.getData().getGift().getSvga().isEmpty()) {
                try {
                    // Parsing is asynchronous; on completion the animation plays once and clears
                    // itself afterwards, parse errors are ignored, and a malformed URL only prints
                    // a stack trace.
                    svgaParser.parse(new URL(message.getData().getGift().getSvga()), new SVGAParser.ParseCompletion() {
                        @Override
                        public void onComplete(SVGAVideoEntity videoItem) {
                            SVGADrawable drawable = new SVGADrawable(videoItem, new SVGADynamicEntity());
                            imgSvg.setVisibility(View.VISIBLE);
                            imgSvg.setImageDrawable(drawable);
                            imgSvg.setLoops(1);
                            imgSvg.setClearsAfterStop(true);
                            imgSvg.startAnimation();
                        }

                        @Override
                        public void onError() {

                        }
                    });
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Example: anchors with ids 5 and 8, called with id 8 and 120, set only the second record's
     * gift_num to 120; no match leaves every record unchanged. enterRoomResponse must be non-null.
     */
    private void updateAnchorGift(int id, int gift_num) {
        for (EnterRoomResponse.AnchorBean bean : enterRoomResponse.getAnchor()) {
            if (bean.getUser_id() == id) {
                bean.setGift_num(gift_num);
            }
        }
    }

    @Override
    public void roomLock() {
    }

    @Override
    public void onDestroy() {
        // Clears the alive flag and the stored room id, unregisters the screen receiver created in
        // setScreenChange, removes the IM callbacks, and logs the main page out after the base
        // class has run.
        returnMulti = false;
        AppPreferences.remove(this,"audio_room_id");
        screenListener.context.unregisterReceiver(screenListener.receiver);
        ImManager.getInstance().removeMessageCallback(presenter);
        ImManager.getInstance().removeChatCallback(presenter);
        super.onDestroy();
        fragment.logoutRoom();
    }

    @Override
    public void receiveEvent(EventMessage message) {
        // Only event 12312 carrying a ComboBean is handled. Example: user_enter_room_id "0" after
        // the user returned through home or unlock shows a toast, reposts the bean as event
        // 111254, clears isUserPresent and finishes; a null id is ignored, and any other id is
        // only stored.
        if (message.code == 12312) {
            ComboBean gift = (ComboBean) message.data;
            if (gift.getUser_enter_room_id() == null) {
                return;
            }
            room_id = gift.getUser_enter_room_id();
            if (room_id.equals("0") && isUserPresent == true) {
                isUserPresent = false;
                ToastUtil.show(getString(R.string.unconnet_tips));
                DisplayHelper.post(new EventMessage(111254, gift));
                finish();
            }
        }
    }


    /**
     * Screen off saves the current room id under room_id; home or unlock reads it back, falling
     * back to the current room id, into RoomSession and sets isUserPresent for receiveEvent.
     */
    private void setScreenChange() {
        screenListener = new HomeKeyWatcher(this);
        screenListener.register(new HomeKeyWatcher.ScreenListener() {
            @Override
            public void onHome() {
                isUserPresent = true;
                AppPreferences appPreferences = AppPreferences.getInstance();
                String defaultRoomId = RoomBaseNew.getInstance().getRoomId();
                String msg = appPreferences.preferences.getString("room_id", defaultRoomId);
                RoomSession.setRoomId(msg);
            }

            @Override
            public void onScreenOn() {

            }

            @Override
            public void onScreenOff() {

                AppPreferences appPreferences = AppPreferences.getInstance();
                String defaultRoomId = RoomBaseNew.getInstance().getRoomId();
                appPreferences.editor.putString("room_id", defaultRoomId);
                appPreferences.editor.commit();

            }

            @Override
            public void onUserPresent() {
                isUserPresent = true;
                AppPreferences appPreferences = AppPreferences.getInstance();
                String defaultRoomId = RoomBaseNew.getInstance().getRoomId();
                String msg = appPreferences.preferences.getString("room_id", defaultRoomId);
                RoomSession.setRoomId(msg);
            }
        });
    }

    @Override
    public void onSomeEvent(int event) {
        // Passes the seat event code straight to the main page.
        fragment.setSeatDownChange(event);
    }

    /**
     * Serves pages from the fragments list, so its count and order follow what init added.
     */
    private class MultiChatPagerAdapter extends BaseFragmentPagerAdapter {
        public MultiChatPagerAdapter(FragmentManager fm) {
            super(fm, 0);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }
}
