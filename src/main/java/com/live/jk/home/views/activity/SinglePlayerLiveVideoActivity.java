/*
 * Hosts a single-host live video room: a three-page ViewPager holds a chat list, the main video
 * view and an online-user list, and each page is fed from one EnterRoomResponse. The response
 * comes from the launching intent or from presenter.enterRoom, and enterRoomSuccess then spreads
 * it to the title, room info, background, fragments, collect button, smash-egg entry and
 * VideoMicManager. IM text and gift callbacks arrive through ImManager, are turned into
 * ChatMultiMessage rows and appended to both the video and chat fragments' lists. Back, the menu's
 * minimize option and the back button only move the task to the background; leaving the room goes
 * through presenter.leaveRoom, and Zego teardown runs again in onDestroy.
 */
package com.live.jk.home.views.activity;

import android.os.Handler;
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
import com.live.jk.home.contract.activity.SinglePlayerLiveVideoContract;
import com.live.jk.home.presenter.activity.SinglePlayerLiveVideoPresenter;
import com.live.jk.home.views.fragment.SingleLiveOnlineFragment;
import com.live.jk.home.views.fragment.SinglePlayerLiveChatFragment;
import com.live.jk.home.views.fragment.SinglePlayerLiveVideoFragment;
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
import com.live.jk.manager.room.VideoMicManager;
import com.live.jk.manager.user.UserManager;
import com.live.jk.manager.zego.ZGManager;
import com.live.jk.manager.zego.ZGPlayHelper;
import com.live.jk.manager.zego.ZGPublishHelper;
import com.live.jk.net.ApiFactory;
import com.live.jk.net.response.EnterRoomResponse;
import com.live.jk.net.response.UserInfoResponse;
import com.live.jk.smashEgg.views.SmashEggActivity;
import com.live.jk.widget.SingleMenuDialog;
import com.live.jk.widget.entity.ComboBean;
import com.opensource.svgaplayer.SVGAImageView;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.AppPreferences;
import unnamed.BaseFragmentPagerAdapter;
import unnamed.CallListener;
import unnamed.EventBusHolder;
import unnamed.EventMessage;
import androidx.fragment.app.FragmentManager;
import unnamed.GiftDialog2;
import unnamed.HomeKeyWatcher;
import unnamed.ImageLoader;
import unnamed.InviteDialog;
import unnamed.Logger;
import unnamed.OtherEventReporter;
import unnamed.RoomSession;
import org.greenrobot.eventbus.Subscribe;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGADynamicEntity;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import unnamed.ToastUtil;

public class SinglePlayerLiveVideoActivity extends BaseActivity<SinglePlayerLiveVideoPresenter> implements SinglePlayerLiveVideoContract.View, iMessageCallback, iChatMessageCallback {


    /**
     * True from init until onDestroy, so other code can see that this room screen is alive, even
     * while it is minimized.
     */
    public static boolean returnSingle = false;
    @BindView(R.id.room_info)
    public TextView tvRoomInfo;
    @BindView(R.id.tv_title_single_player_live_video)
    public TextView tvTitle;
    @BindView(R.id.viewpager)
    public ViewPager viewPager;
    @BindView(R.id.bg)
    public ImageView imgBg;
    @BindView(R.id.tv_collection)
    public TextView tvCollecttion;
    @BindView(R.id.img_svg)
    public SVGAImageView imgSvg;
    @BindView(R.id.smash_egg)
    public FrameLayout smashEgg;
    @BindView(R.id.rl_title)
    public RelativeLayout relativeLayout;
    /**
     * Set in enterRoomSuccess: 1 when the identity is "house_admin", otherwise 2. Teardown reads
     * it: 1 stops the local preview and publishing, any other value stops playing the room's
     * stream.
     */
    public int zegoRole;
    public SVGAParser svgaParser;
    public EnterRoomResponse enterRoomResponse;
    public String shareUrl;
    public List<Fragment> fragments;
    public SingleVideoPagerAdapter mAdapter;
    public SinglePlayerLiveVideoFragment fragment;
    /**
     * Starts empty; init replaces it with a copy of the intent's MSG_LIST when that extra is
     * present, and both the video and chat fragments get this same list.
     */
    public List<ChatMultiMessage> messageList = new ArrayList<>();
    public SinglePlayerLiveChatFragment chatFragment;
    public SingleLiveOnlineFragment onlineFragment;
    public HomeKeyWatcher screenListener;

    /**
     * Set by the home-key and unlock callbacks, and cleared once receiveEvent acts on it, so a
     * "left the room" event only closes the screen after the user has come back.
     */
    public boolean isUserPresent;
    public String room_id;
    /**
     * Raw is_collection string from the room detail; enterRoomSuccess parses it as an int, so any
     * value that is not a number would throw there.
     */
    public String isCollection;

    /**
     * 初始化
     */
    @Override
    public void init() {
        // Stores the current room id and the room type "solo" in preferences; onDestroy removes
        // the room id again.
        returnSingle = true;
        AppPreferences appPreferences = AppPreferences.getInstance();
        appPreferences.editor.putString("audio_room_id", RoomBaseNew.getInstance().getRoomId());
        appPreferences.editor.commit();
        AppPreferences typePreferences = AppPreferences.getInstance();
        typePreferences.editor.putString("room_type", "solo");
        typePreferences.editor.commit();

        ImmersionBar.with(this).titleBarMarginTop(relativeLayout).init();
        svgaParser = new SVGAParser(this);
        svgaParser.context = this;
        // Both IM callbacks are keyed by the presenter, and leaveRoomSuccess and onDestroy remove
        // them with that same key.
        ImManager.getInstance().addMessageCallback(presenter, this);
        ImManager.getInstance().addChatMessageCallback(presenter, this);
        fragments = new ArrayList<>();
        fragment = new SinglePlayerLiveVideoFragment();
        chatFragment = new SinglePlayerLiveChatFragment();
        onlineFragment = new SingleLiveOnlineFragment();
        mAdapter = new SingleVideoPagerAdapter(getSupportFragmentManager());
        onlineFragment.setRoomType("solo");
        // Page order matters: index 0 is chat, 1 is video and 2 is the online list, and the page
        // listener and setCurrentItem(1) depend on these positions.
        fragments.add(chatFragment);
        fragments.add(fragment);
        fragments.add(onlineFragment);
        viewPager.setAdapter(mAdapter);
        viewPager.setCurrentItem(1);
        // A limit of 3 with only three pages keeps every fragment alive while swiping, so no page
        // is destroyed and none loses its message list.
        viewPager.setOffscreenPageLimit(3);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Page 2 shows the fixed "在线" title; pages 0 and 1 show the room name, but only
                // after a response exists, so swiping before entry leaves the old title.
                if (position == 2) {
                    tvTitle.setText("在线");
                } else {
                    if (enterRoomResponse != null) {
                        tvTitle.setText(enterRoomResponse.getRoom_detail().getRoom_name());
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The intent's extra key is used as it stands. With a response already in the intent there
        // is no enter request; without one, the presenter enters the room by the id held in
        // RoomBaseNew and later calls enterRoomSuccess.
        enterRoomResponse = (EnterRoomResponse) getIntent().getSerializableExtra("0x025");
        List list = (List) getIntent().getSerializableExtra("MSG_LIST");
        if (enterRoomResponse != null) {
            enterRoomSuccess(enterRoomResponse);
        } else {
            presenter.enterRoom(RoomBaseNew.getInstance().getRoomId());
        }
        // Runs after the room data is applied, so earlier messages passed in by the caller are
        // shared with both fragments.
        if (list != null) {
            messageList = new ArrayList<>();
            messageList.addAll(list);
            fragment.setmChatList(messageList);
            chatFragment.setmChatList(messageList);
        }
        // Sets up the home-key and screen listener whose receiver onDestroy unregisters, so init
        // has to run before onDestroy.
        setScreenChange();
    }

    @Override
    public int setLayoutRes() {
        return R.layout.activity_single_player_live_video;
    }

    @OnClick(R.id.back)
    public void back() {
        // Event code 111132 carries the video fragment's response; the room is flagged as
        // minimized and the task is moved back instead of finishing, so the stream and IM
        // callbacks keep running.
        EventMessage<EnterRoomResponse> eventMessage = new EventMessage<>(111132);
        eventMessage.data = fragment.enterRoomResponse;
        ImageLoader.post(eventMessage);
        RoomBaseNew.getInstance().setMinimize(true);
        moveTaskToBack(true);
    }

    /**
     * EventBus subscriber on the main thread; only code 1111 closes the screen, and any other code
     * posted with a String payload is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void finish(EventMessage<String> message) {
        if (message.code == 1111) {
            finish();
        }
    }

    @Override
    public void enterRoomSuccess(EnterRoomResponse response) {
        enterRoomResponse = response;
        // Room info reads like "房间12人,  礼物30" from the online count and gift number; giftMessage
        // rewrites it with the gift count each gift message brings.
        tvTitle.setText(enterRoomResponse.getRoom_detail().getRoom_name());
        tvRoomInfo.setText("房间" + enterRoomResponse.getRoom_detail().getRoom_online_count() + "人, " + " 礼物" + enterRoomResponse.getRoom_detail().getGift_num());

        if (enterRoomResponse.getRoom_detail().getRoom_background() != null) {
            ImageLoader.load(this, imgBg, enterRoomResponse.getRoom_detail().getRoom_background());
        }
        // Both "admin" and any other identity end up as 2, so only the house admin is treated as
        // the publisher.
        if ("house_admin".equals(enterRoomResponse.getIdentity())) {
            zegoRole = 1;
        } else {
            if ("admin".equals(enterRoomResponse.getIdentity())) {
                zegoRole = 2;
            } else {
                zegoRole = 2;
            }
        }
        // From init the video fragment is not added yet; it takes the intent's response itself.
        if (fragment.isAdded()) {
            fragment.setData(enterRoomResponse);
        }
        // The chat and online fragments get the response on every call, including the call made
        // from init.
        chatFragment.setData(enterRoomResponse);

        onlineFragment.setData(enterRoomResponse);

        isCollection = enterRoomResponse.getRoom_detail().getIs_collection();
        // Example: "1" hides the collect button, while "0", a negative number or null shows it.
        if (isCollection != null && Integer.parseInt(isCollection) > 0) {
            tvCollecttion.setVisibility(View.GONE);
        } else {
            tvCollecttion.setVisibility(View.VISIBLE);

        }
        //实例化用户信息
        ApiFactory.getInstance().getUserInfo(new BaseEntityObserver<UserInfoResponse>() {
            @Override
            public void success(UserInfoResponse userInfoResponse) {
                if (userInfoResponse != null) {
                    if (response.getEgg().getOpen() == 1 && userInfoResponse.getIntLevel() >= response.getEgg().getUser_level()) {
                        smashEgg.setVisibility(View.VISIBLE);
                    } else {
                        smashEgg.setVisibility(View.GONE);
                    }

                }
            }
        });

        // The listener is set on every entry whether or not the entry is visible; a hidden view
        // gets no clicks.
        smashEgg.setOnClickListener(v -> launchActivity(SmashEggActivity.class));

        // Hands the full response to the mic manager so it can join the room's mic session.
        VideoMicManager.getInstance().loginRoom(response);
    }

    //获取分享信息
    @Override
    public void getShareUserInfo(UserInfoResponse userInfoResponse) {
        shareUrl = userInfoResponse.getShare_url();
    }

    @Override

    public void textMessage(ChatTextMessage message) {
        // Dispatches on the IM type string; any type not listed here is dropped without effect.
        switch (message.getType()) {
            // A join notice is shown as an ordinary chat row of type "send_room_chat" that carries
            // only the sender account and the message text.
            case "join":
                ChatMultiMessage multiMessages = new ChatMultiMessage();
                ChatMultiMessage.DataBean p = new ChatMultiMessage.DataBean();
                p.setFrom_account(message.getData().getFrom_account());
                multiMessages.setType("send_room_chat");
                multiMessages.setMsg(message.getMsg());
                multiMessages.setData(p);
                if (fragment != null) {
                    fragment.getMessageAdapter().addData(multiMessages);
                    if (fragment.getLayoutManager() != null) {
                        // Integer.MIN_VALUE is LinearLayoutManager's invalid-offset marker, so the
                        // last row is only scrolled into view and no pixel offset is applied.
                        fragment.getLayoutManager().scrollToPositionWithOffset(fragment.getMessageAdapter().getData().size() - 1, Integer.MIN_VALUE);
                    }
                }
                if (chatFragment != null) {
                    chatFragment.getMessageAdapter().addData(multiMessages);
                    if (chatFragment.getLayoutManager() != null) {
                        chatFragment.getLayoutManager().scrollToPositionWithOffset(chatFragment.getMessageAdapter().getData().size() - 1, Integer.MIN_VALUE);
                    }
                }
                break;
            case "leave":
                Logger.debug.log("leave" + message.getData().getSeat_num());
                Logger.debug.log("leave" + message.getData().getNum());

                // The message's seat number is passed on plus one; seat 0 in the message becomes
                // seat 1 for VideoMicManager.
                VideoMicManager.getInstance().seatDown(message.getData().getSeat_num() + 1);
                break;
            // Builds a system row "<nickname> 被设为管理员" for the target account; the cancel branch
            // below has the same shape with a different text.
            case "room_admin":
                ChatMultiMessage msgEntityPush = new ChatMultiMessage();
                ChatMultiMessage.DataBean p1 = new ChatMultiMessage.DataBean();
                p1.setTo_account(message.getData().getTo_account());
                p1.setType("system_msg");
                msgEntityPush.setType("system_msg");
                msgEntityPush.setData(p1);
                //添加消息
                msgEntityPush.setMsg(message.getData().getTo_account().getUser_nickname() + " 被设为管理员");
                if (fragment != null) {
                    fragment.getMessageAdapter().addData(msgEntityPush);
                    if (fragment.getLayoutManager() != null) {
                        fragment.getLayoutManager().scrollToPositionWithOffset(fragment.getMessageAdapter().getData().size() - 1, Integer.MIN_VALUE);
                    }
                }
                if (chatFragment != null) {
                    chatFragment.getMessageAdapter().addData(msgEntityPush);
                    if (chatFragment.getLayoutManager() != null) {
                        chatFragment.getLayoutManager().scrollToPositionWithOffset(chatFragment.getMessageAdapter().getData().size() - 1, Integer.MIN_VALUE);
                    }
                }
                break;
            case "cancel_room_admin":
                ChatMultiMessage msgEntity = new ChatMultiMessage();
                ChatMultiMessage.DataBean p2 = new ChatMultiMessage.DataBean();
                p2.setTo_account(message.getData().getTo_account());
                p2.setType("system_msg");
                msgEntity.setType("system_msg");
                msgEntity.setData(p2);
                //添加消息
                msgEntity.setMsg(message.getData().getTo_account().getUser_nickname() + " 被取消管理员");
                if (fragment != null) {
                    fragment.getMessageAdapter().addData(msgEntity);
                    if (fragment.getLayoutManager() != null) {
                        fragment.getLayoutManager().scrollToPositionWithOffset(fragment.getMessageAdapter().getData().size() - 1, Integer.MIN_VALUE);
                    }
                }
                if (chatFragment != null) {
                    chatFragment.getMessageAdapter().addData(msgEntity);
                    if (chatFragment.getLayoutManager() != null) {
                        chatFragment.getLayoutManager().scrollToPositionWithOffset(chatFragment.getMessageAdapter().getData().size() - 1, Integer.MIN_VALUE);
                    }
                }
                break;
            // The sender account is copied only when present, so a chat message without one still
            // shows with empty sender data.
            case "send_room_chat":
                ChatMultiMessage multiMessage = new ChatMultiMessage();
                ChatMultiMessage.DataBean pp = new ChatMultiMessage.DataBean();

                if (message.getData().getFrom_account() != null) {
                    pp.setFrom_account(message.getData().getFrom_account());
                }
                multiMessage.setType("send_room_chat");
                multiMessage.setMsg(message.getMsg());
                multiMessage.setData(pp);
                if (fragment != null) {
                    fragment.getMessageAdapter().addData(multiMessage);
                    if (fragment.getLayoutManager() != null) {
                        fragment.getLayoutManager().scrollToPositionWithOffset(fragment.getMessageAdapter().getData().size(), Integer.MIN_VALUE);
                    }
                }


                if (chatFragment != null) {
                    chatFragment.getMessageAdapter().addData(multiMessage);
                    if (chatFragment.getLayoutManager() != null) {
                        chatFragment.getLayoutManager().scrollToPositionWithOffset(chatFragment.getMessageAdapter().getData().size(), Integer.MIN_VALUE);
                    }
                }
                break;
            // Each user sees the kick notice; only the kicked user, matched by comparing the
            // current user id with the target's id, gets a toast and has the screen closed.
            case "kick":
                ChatMultiMessage msgEntity1 = new ChatMultiMessage();
                ChatMultiMessage.DataBean p3 = new ChatMultiMessage.DataBean();
                p3.setFrom_account(message.getData().getFrom_account());
                p3.setTo_account(message.getData().getTo_account());
                msgEntity1.setType("system_msg");
                //添加消息
                msgEntity1.setMsg(message.getData().getTo_account().getUser_nickname() + " " + message.getMsg());
                msgEntity1.setData(p3);
                if (fragment != null) {
                    fragment.getMessageAdapter().addData(msgEntity1);
                    if (fragment.getLayoutManager() != null) {
                        fragment.getLayoutManager().scrollToPositionWithOffset(fragment.getMessageAdapter().getData().size() - 1, Integer.MIN_VALUE);
                    }
                }
                if (chatFragment != null) {
                    chatFragment.getMessageAdapter().addData(msgEntity1);
                    if (chatFragment.getLayoutManager() != null) {
                        chatFragment.getLayoutManager().scrollToPositionWithOffset(chatFragment.getMessageAdapter().getData().size() - 1, Integer.MIN_VALUE);
                    }
                }
                if (UserManager.getInstance().getUserId().equals(p3.getTo_account().getUser_id())) {
                    ToastUtil.show("你已被踢出房间!");
                    finish();
                }
                break;
            // Only the video fragment shows the online count; the chat fragment is not updated.
            case "on_line":
                if (message.getData() != null)
                    fragment.setOnlineNum(message.getData().getNum());
                break;

            // Closes the screen directly, without presenter.leaveRoom; teardown happens in
            // onDestroy.
            case "close_room":
                ToastUtil.show("直播间已关闭!");
                finish();
                break;

            // Interaction messages branch on rule_type; any rule type other than "emoji" or
            // "rand_row" produces nothing.
            case "start_interaction":
                ChatMultiMessage msg = new ChatMultiMessage();
                message.getData().getUser_avatar();
                message.getData().getUser_nickname();
                message.getData().getUser_id();
                msg.setType("interaction");
                switch (message.getData().getRule_type()) {
                    case "emoji":
                        // The face is shown on the sender's mic seat whether or not is_screen is
                        // set; only the chat row below depends on it.
                        VideoMicManager.getInstance().interactionFace(message.getData().getUser_id() + "", message.getData().getImage());
                        fragment.hostEmoji(message.getData().getUser_id() + "", message.getData().getValue());
                        // The chat row "互动: <nickname> 发送了<name>" is added only when is_screen
                        // equals "Y"; if is_screen were null this comparison would throw.
                        if (message.getData().getIs_screen().equals("Y")) {

                            msg.setMsg("互动: " + message.getData().getUser_nickname() + " 发送了" + message.getData().getName());
                            if (fragment != null) {
                                fragment.getMessageAdapter().addData(msg);
                                if (fragment.getLayoutManager() != null) {
                                    fragment.getLayoutManager().scrollToPositionWithOffset(fragment.getMessageAdapter().getData().size() - 1, Integer.MIN_VALUE);
                                }
                            }
                            if (chatFragment != null) {
                                chatFragment.getMessageAdapter().addData(msg);
                                if (chatFragment.getLayoutManager() != null) {
                                    chatFragment.getLayoutManager().scrollToPositionWithOffset(chatFragment.getMessageAdapter().getData().size() - 1, Integer.MIN_VALUE);
                                }
                            }
                        }
                        break;
                    case "rand_row":
                        // For rand_row everything, including the seat animations on both mic
                        // managers, happens only when is_screen is "Y"; the row reads like "互动:
                        // Ann 掷骰子结果为【4】".
                        if (message.getData().getIs_screen().equals("Y")) {
                            msg.setMsg("互动: " + message.getData().getUser_nickname() + " " + message.getData().getName() + "结果为【" + message.getData().getValue() + "】");
                            VideoMicManager.getInstance().interactionFace(message.getData().getUser_id() + "", message.getData().getImage());
                            fragment.hostEmoji("" + message.getData().getUser_id(), message.getData().getImage());
                            MultiMicManager.getInstance().interactionFace(message.getData().getUser_id() + "", message.getData().getImage());
                            fragment.hostEmoji("" + message.getData().getUser_id(), message.getData().getImage());
                            if (fragment != null) {
                                fragment.getMessageAdapter().addData(msg);
                                if (fragment.getLayoutManager() != null) {
                                    fragment.getLayoutManager().scrollToPositionWithOffset(fragment.getMessageAdapter().getData().size() - 1, Integer.MIN_VALUE);
                                }
                            }

                            if (chatFragment != null) {
                                chatFragment.getMessageAdapter().addData(msg);
                                if (chatFragment.getLayoutManager() != null) {
                                    chatFragment.getLayoutManager().scrollToPositionWithOffset(chatFragment.getMessageAdapter().getData().size() - 1, Integer.MIN_VALUE);
                                }
                            }
                        }
                        break;
                }
                break;
        }
    }

    @Override
    public void giftMessage(SendGiftMessage message) {
        // Turns a gift broadcast into one chat row for both fragments, updates the gift count and
        // plays the gift's SVGA animation if it has one.
        ChatMultiMessage p = new ChatMultiMessage();
        //添加消息
        ChatMultiMessage.DataBean dataBean = new ChatMultiMessage.DataBean();
        ChatTextMessage.DataBean.FromAccountBean fromAccountBean = new ChatTextMessage.DataBean.FromAccountBean();
        // The sender's identity and level are set to empty strings because the gift message does
        // not supply them.
        fromAccountBean.setIdentity("");
        fromAccountBean.setLevel("");
        fromAccountBean.setUser_avatar(message.getData().getFrom_account().getUser_avatar());
        fromAccountBean.setUser_id(message.getData().getFrom_account().getUser_id() + "");
        fromAccountBean.setUser_nickname(message.getData().getFrom_account().getUser_nickname());
        dataBean.setFrom_account(fromAccountBean);

        // Only the first recipient is kept; a gift sent to several users shows a single target,
        // and an empty list would throw here.
        dataBean.setTo_account(message.getData().getTo_account().get(0));
        dataBean.setGift(message.getData().getGift());
        // The online count comes from the stored enter response and the gift total from this
        // message, so enterRoomResponse must already be set.
        tvRoomInfo.setText("房间" + enterRoomResponse.getRoom_detail().getRoom_online_count() + "人, " + " 礼物" + message.getData().getRoom().getGift_num());
        p.setMsg(message.getMsg());
        p.setType(message.getType());
        p.setData(dataBean);
        if (fragment != null) {
            fragment.getMessageAdapter().addData(p);
            if (fragment.getLayoutManager() != null) {
                fragment.getLayoutManager().scrollToPositionWithOffset(fragment.getMessageAdapter().getData().size() - 1, Integer.MIN_VALUE);
            }
        }
        if (chatFragment != null) {
            chatFragment.getMessageAdapter().addData(p);
            if (chatFragment.getLayoutManager() != null) {
                chatFragment.getLayoutManager().scrollToPositionWithOffset(chatFragment.getMessageAdapter().getData().size() - 1, Integer.MIN_VALUE);
            }
        }
        // An empty SVGA address skips the animation; the text row above has been added either way.
        if (!message.getData().getGift().getSvga().isEmpty()) {
            try {
                svgaParser.parse(new URL(message.getData().getGift().getSvga()), new SVGAParser.ParseCompletion() {
                    @Override
                    public void onComplete(SVGAVideoEntity videoItem) {
                        SVGADrawable drawable = new SVGADrawable(videoItem, new SVGADynamicEntity());
                        imgSvg.setVisibility(View.VISIBLE);
                        imgSvg.setImageDrawable(drawable);
                        // Plays once and clears after stopping, so the overlay does not stay on
                        // the last frame; a parse error is ignored.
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

    @Override
    public void sessionMessage(SessionMessageEntity message) {

    }

    @Override
    public void systemMessage(SystemMessageEntity message) {

    }

    @Override
    public SinglePlayerLiveVideoPresenter initPresenter() {
        return new SinglePlayerLiveVideoPresenter(this);
    }

    @Override
    public void leaveRoomSuccess() {
        // Runs once the presenter has left the room: IM callbacks and EventBus go first, then the
        // Zego stream is stopped by role and the Zego room is logged out.
        ImManager.getInstance().removeMessageCallback(presenter);
        ImManager.getInstance().removeChatCallback(presenter);
        EventBusHolder.getInstance().unregister();

        if (zegoRole == 1) {
            ZGPublishHelper.sharedInstance().stopPreviewView();
            ZGPublishHelper.sharedInstance().stopPublishing();
        } else {
            if (enterRoomResponse != null) {
                ZGPlayHelper.sharedInstance().stopPlaying(enterRoomResponse.getRoom_detail().getStream_id());
            }
        }
        ZGManager.getInstance().loginOutRoom();
        // The finish is delayed by 500 ms on the main looper, so the room exit and the session
        // reset below run first, before finish.
        new Handler()
                .postDelayed(new Runnable() {
                    public void run() {
                        // Result 0 equals Activity.RESULT_CANCELED.
                        setResult(0);
                        finish();
                    }

                }, 500);
        // The room session is cleared and its id reset to "0".
        RoomBaseNew.getInstance().exitAudioRoom();
        RoomSession.clear();
        RoomSession.setRoomId("0");
    }

    @Override
    public void leaveRoomFail() {
        // On failure the screen still closes after 500 ms and the local room state is reset, but
        // without a result code; Zego teardown is then left to onDestroy.
        new Handler()
                .postDelayed(new Runnable() {
                    public void run() {
                        finish();
                    }

                }, 500);
        RoomBaseNew.getInstance().exitAudioRoom();
        RoomSession.clear();
        RoomSession.setRoomId("0");
    }


    @Override
    public boolean isRegisterEventBus() {
        // Returns true so that this activity takes EventBus events, such as the finish subscriber
        // and receiveEvent.
        return true;
    }

    @OnClick(R.id.menu)
    public void menuClick() {
        // A bottom popup that closes on an outside tap. shareUrl is null until getShareUserInfo
        // has run, and the dialog gets whatever value it has at this moment.
        SingleMenuDialog singleMenuDialog = new SingleMenuDialog(this);
        singleMenuDialog.setOutSideDismiss(true);
        singleMenuDialog.setPopupGravity(Gravity.BOTTOM);
        singleMenuDialog.setPopupAnimationStyle(0);
        singleMenuDialog.setShareUrl(shareUrl);
        singleMenuDialog.showPopupWindow();
        singleMenuDialog.setActionListener(new SingleMenuDialog.MenuActionListener() {
            @Override
            public void minimize() {
                EventMessage<EnterRoomResponse> eventMessage = new EventMessage<>(111132);
                // Same steps as back(): minimize only, the room is not left.
                eventMessage.data = fragment.enterRoomResponse;
                ImageLoader.post(eventMessage);
                RoomBaseNew.getInstance().setMinimize(true);
                moveTaskToBack(true);
            }

            @Override
            public void exitRoom() {
                // Posts event code 11114 and then asks the presenter to leave, which leads to
                // leaveRoomSuccess or leaveRoomFail.
                ImageLoader.post(new EventMessage(11114));
                presenter.leaveRoom(RoomBaseNew.getInstance().getRoomId());
            }

            @Override
            public void report() {
                InviteDialog inviteDialog = new InviteDialog(SinglePlayerLiveVideoActivity.this);
                // The report dialog passes the chosen item to reportMenuClickCallback.
                inviteDialog.callListener = reportMenuClickCallback;
                inviteDialog.show();

            }
        });


    }

    @Override
    public void onBackPressed() {
        // Same as back(): pressing back keeps the room alive in the background instead of
        // finishing the activity.
        EventMessage<EnterRoomResponse> eventMessage = new EventMessage<>(111132);
        eventMessage.data = fragment.enterRoomResponse;
        ImageLoader.post(eventMessage);
        RoomBaseNew.getInstance().setMinimize(true);
        moveTaskToBack(true);
    }

    @Override
    public void reportSuccess() {

    }

    @Override
    public void receiveEvent(EventMessage eventMessage) {
        // Code 12312 carries a ComboBean with the room the user is now in; "0" means no room.
        if (eventMessage.code == 12312) {
            ComboBean serializable = (ComboBean) eventMessage.data;
            room_id = serializable.getUser_enter_room_id();
            // The screen is only closed when the user has come back through home or unlock; the
            // flag is cleared first, so a repeated event does nothing.
            if (room_id.equals("0") && isUserPresent) {
                isUserPresent = false;
                ToastUtil.show(getString(R.string.unconnet_tips));
                ImageLoader.post(new EventMessage(111254, serializable));
                finish();
            }
        }
    }

    @Override
    public void receiveStickyEvent(EventMessage eventMessage) {

    }

    @Override
    public void onDestroy() {
        // Unregisters the screen receiver through the watcher's own context; this relies on init
        // having created the watcher.
        screenListener.context.unregisterReceiver(screenListener.receiver);
        returnSingle = false;
        // Clears the static flag and the stored room id that init wrote.
        AppPreferences.remove(SinglePlayerLiveVideoActivity.this, "audio_room_id");
        super.onDestroy();
        ImManager.getInstance().removeMessageCallback(presenter);
        ImManager.getInstance().removeChatCallback(presenter);
        EventBusHolder.getInstance().unregister();
        // After leaveRoomSuccess this teardown repeats the same stop and logout calls; after a
        // kick or a room close it is the only teardown.
        if (zegoRole == 1) {
            ZGPublishHelper.sharedInstance().stopPreviewView();
            ZGPublishHelper.sharedInstance().stopPublishing();
        } else {
            if (enterRoomResponse != null) {
                ZGPlayHelper.sharedInstance().stopPlaying(enterRoomResponse.getRoom_detail().getStream_id());

            }
        }
        ZGManager.getInstance().loginOutRoom();

    }

    /**
     * 举报item点击事件
     */
    public CallListener reportMenuClickCallback = new CallListener() {
        @Override
        public void clickType(String type) {
            // A preset report type is sent as both title and description, with the room host as
            // the target user.
            String to_user_id = enterRoomResponse.getRoom_detail().getRoom_host_user_id();
            presenter.report(to_user_id, type, type);

        }

        @Override
        public void clickOther() {
            // The "other" choice opens a dialog that collects a free title and description, then
            // reports the room host with them.
            GiftDialog2 giftDialog2 = new GiftDialog2(SinglePlayerLiveVideoActivity.this);
            giftDialog2.reporter = new OtherEventReporter() {
                @Override
                public void reportOther(String title, String desc) {
                    String to_user_id = enterRoomResponse.getRoom_detail().getRoom_host_user_id();
                    presenter.report(to_user_id, title, desc);
                }
            };
            giftDialog2.show();


        }
    };

    @Override
    public void collectionSuccess() {

    }

    private void setScreenChange() {
        // Screen-off saves the current room id under "room_id"; home or unlock then restores
        // RoomSession's id from that value, falling back to the current room id when none is
        // saved.
        screenListener = new HomeKeyWatcher(this);
        screenListener.register(new HomeKeyWatcher.ScreenListener() {
            @Override
            public void onHome() {
                // Marks the user as back, which lets receiveEvent close the screen if the user is
                // no longer in a room.
                isUserPresent = true;
                AppPreferences appPreferences = AppPreferences.getInstance();
                RoomSession.setRoomId(appPreferences.sharedPreferences.getString("room_id", RoomBaseNew.getInstance().getRoomId()));

            }

            @Override
            public void onScreenOn() {

            }

            @Override
            public void onScreenOff() {
                // Committed right away so the id is stored before the device sleeps.
                AppPreferences appPreferences = AppPreferences.getInstance();
                appPreferences.editor.putString("room_id", RoomBaseNew.getInstance().getRoomId());
                appPreferences.editor.commit();

            }

            @Override
            public void onUserPresent() {
                isUserPresent = true;
                AppPreferences appPreferences = AppPreferences.getInstance();
                RoomSession.setRoomId(appPreferences.sharedPreferences.getString("room_id", RoomBaseNew.getInstance().getRoomId()));

            }
        });
    }

    private void sendBackChange() {

    }

    /**
     * Reads the outer fragments list on every call, so that list must be filled before the
     * ViewPager asks for pages; init fills it before setAdapter.
     */
    private class SingleVideoPagerAdapter extends BaseFragmentPagerAdapter {
        public SingleVideoPagerAdapter(FragmentManager fm) {
            super(fm, 0);
        }

        @Override
        public int getCount() {
            // Three pages as built in init: chat, video and online.
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

    }
}
