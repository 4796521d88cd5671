/*
 * Runs the chat panel of a single-player live video room: the message list with a tips header, the
 * text input that follows the keyboard, and the bottom action bar. setData must run before init,
 * because init gives the derived role to the bottom bar, to the mic check and to user-info
 * dialogs. setmChatList must also come before init if earlier messages are to be replayed. init
 * then appends a local join notice built from the host activity's entry response. Typed text goes
 * from sendMsg to the presenter.
 */
package com.live.jk.home.views.fragment;

import android.text.Spannable;
import android.text.SpannableString;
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
import com.live.jk.baselibrary.baseUI.BaseActivity;
import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.home.adapter.ChatRoomMultiMessageAdapter;
import com.live.jk.home.contract.fragment.SinglePlayerLiveChatContract;
import com.live.jk.home.presenter.fragment.SinglePlayerLiveChatPresenter;
import com.live.jk.home.views.activity.SinglePlayerLiveVideoActivity;
import com.live.jk.im.ChatMultiMessage;
import com.live.jk.im.ChatTextMessage;
import com.live.jk.im.RoomRole;
import com.live.jk.manager.room.RoomBaseNew;
import com.live.jk.manager.room.VideoMicManager;
import com.live.jk.net.ApiFactory;
import com.live.jk.net.response.EnterRoomResponse;
import com.live.jk.net.response.RoomUserInfoResponse;
import com.live.jk.widget.RoomBottomLayout;
import com.live.jk.widget.RoomMsgSendLayout;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityNavigator2;
import unnamed.AppUtils;
import unnamed.BaseMvpFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import unnamed.KeyboardObserver;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import unnamed.RoomPersonDialog2;

public class SinglePlayerLiveChatFragment extends BaseMvpFragment<SinglePlayerLiveChatPresenter>
        implements SinglePlayerLiveChatContract.View, RoomMsgSendLayout.MsgSendListener, RoomBottomLayout.ClickListener {


    @BindView(R.id.rbl)
    public RoomBottomLayout roomBottomLayout;
    @BindView(R.id.msg_send)
    public RoomMsgSendLayout sendLayout;
    @BindView(R.id.rv_chat_message)
    public RecyclerView recyclerView;
    /**
     * Backing list given to the adapter at construction; replaying mChatList in init swaps in that
     * list instead.
     */
    public List<ChatMultiMessage> messageList = new ArrayList<>();

    public LinearLayoutManager layoutManager;
    public ChatRoomMultiMessageAdapter messageAdapter;

    public EnterRoomResponse enterRoomResponse;

    /**
     * Created and shown in init and dismissed in onDestroy; its heightListener is sendLayout, so
     * the input bar gets keyboard height changes.
     */
    public KeyboardObserver heightProvider;

    public RoomRole role;

    public LinearLayoutManager getLayoutManager() {
        return layoutManager;
    }

    public ChatRoomMultiMessageAdapter getMessageAdapter() {
        return messageAdapter;
    }

    @Override
    public int setLayoutRes() {
        return R.layout.fragment_single_player_chat_video;
    }

    @Override
    public void init() {
        messageAdapter = new ChatRoomMultiMessageAdapter(messageList, getContext());
        layoutManager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(layoutManager);

        View headerView = LayoutInflater.from(activity).inflate(R.layout.header, recyclerView, false);


        final ImageView imgOffice = headerView.findViewById(R.id.img_office);
        final TextView tvTips = headerView.findViewById(R.id.chat_tips);
        // Posting waits until imgOffice has been laid out, so getWidth returns its real width. The
        // first line of the tips text is then indented by that width plus 5dp, and later lines
        // start at the left edge. Example: a 60px image with 5dp at density 3 (15px) gives a 75px
        // first-line indent.
        imgOffice.post(new Runnable() {
            @Override
            public void run() {
                SpannableString msp = new SpannableString(chatTips);
                msp.setSpan(new LeadingMarginSpan.Standard(imgOffice.getWidth() + AppUtils.dp2px(getContext(), 5.0F), 0), 0, msp.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                tvTips.setText(msp);
            }
        });
        messageAdapter.setHeaderView(headerView);

        recyclerView.setAdapter(messageAdapter);

        activity.setIgnoreTheInterceptView(sendLayout);
        roomBottomLayout.setClickListener(this);
        roomBottomLayout.hideSetLayout();
        heightProvider = new KeyboardObserver(activity);
        heightProvider.show();
        heightProvider.heightListener = sendLayout;
        sendLayout.bindActivity(activity, this);
        roomBottomLayout.setRole(role);
        // Only non-owners check mic state: if the viewer is already on mic when the panel is
        // built, the bottom bar shows its mic control.
        if (role != RoomRole.ROOM_OWNER) {
            if (VideoMicManager.getInstance().audienceIsMicOn()) {
                roomBottomLayout.showMicListener();
            }
        }
        messageAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int positon) {
                ChatMultiMessage message = (ChatMultiMessage) messageAdapter.getData().get(positon);
                // Only messages that carry a sender open a card. A loading indicator is shown on
                // the top activity for the length of the request, and the dialog is built with
                // this viewer's role.
                if (null != message.getData().getFrom_account()) {
                    String userid = message.getData().getFrom_account().getUser_id();
                    ApiFactory.getInstance().getRoomUserInfo(RoomBaseNew.getInstance().getRoomId(), userid,
                            new BaseEntityObserver<RoomUserInfoResponse>() {
                                @Override
                                public void completed() {
                                    ((BaseActivity) ActivityNavigator2.getTopActivity()).dismissLoading();
                                }

                                @Override
                                public void start() {
                                    ((BaseActivity) ActivityNavigator2.getTopActivity()).showLoading();
                                }

                                @Override
                                public void success(RoomUserInfoResponse userinfo) {
                                    RoomPersonDialog2 dialog = new RoomPersonDialog2(ActivityNavigator2.getTopActivity(), userinfo, role, null, 0);
                                    dialog.show();

                                }
                            });
                }
            }
        });

        // getItemCount includes the header view, so count minus one is the adapter index of the
        // last message.
        if (mChatList != null && mChatList.size() > 0) {
            messageAdapter.setNewInstance(mChatList);
            // 滚动到最后一行
            layoutManager.scrollToPositionWithOffset(messageAdapter.getItemCount() - 1, Integer.MIN_VALUE);
        }

        // Builds a local join notice for the joining user, using the host activity's
        // enterRoomResponse rather than the field set by setData. The cast requires the host to be
        // SinglePlayerLiveVideoActivity. Id and level are turned into strings. The notice is
        // appended after the replay so it lands at the bottom, and it is only added to the
        // adapter, never sent through the presenter.
        ChatTextMessage.DataBean.FromAccountBean fb = new ChatTextMessage.DataBean.FromAccountBean();
        EnterRoomResponse.User joinRoomUser = ((SinglePlayerLiveVideoActivity) getActivity()).enterRoomResponse.getUser();
        fb.setUser_nickname(joinRoomUser.getUser_nickname());
        fb.setUser_avatar(joinRoomUser.getUser_avatar());
        fb.setUser_id(joinRoomUser.getUser_id() + "");
        fb.setLevel(joinRoomUser.getLevel() + "");
        ChatMultiMessage joinRoomMultiMessage = new ChatMultiMessage();


        ChatMultiMessage.DataBean data = new ChatMultiMessage.DataBean();
        data.setFrom_account(fb);
        joinRoomMultiMessage.setType("send_room_chat");
        joinRoomMultiMessage.setMsg("进入房间");
        joinRoomMultiMessage.setData(data);
        messageAdapter.addData(joinRoomMultiMessage);


    }

    @Override
    public SinglePlayerLiveChatPresenter initPresenter() {
        return new SinglePlayerLiveChatPresenter(this);
    }

    /**
     * heightProvider is only created in init, so this teardown assumes init has run.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        heightProvider.dismiss();
    }


    /**
     * Sending is left to the presenter; the input is cleared and the keyboard hidden right after
     * handing the text over.
     */
    @Override
    public void sendMsg(String msg) {
        presenter.sendMsg(msg);
        sendLayout.clearInput();
        sendLayout.hideKeyboard();

    }

    public List<ChatMultiMessage> mChatList;

    /**
     * Maps identity to a role: "house_admin" is owner, "admin" is manager, and anything else,
     * including null, is audience. The literal-first equals calls tolerate a null identity, but
     * the response itself must not be null.
     */
    public void setData(EnterRoomResponse mEnterRoomResponse) {
        this.enterRoomResponse = mEnterRoomResponse;
        if ("house_admin".equals(this.enterRoomResponse.getIdentity())) {//房主
            role = RoomRole.ROOM_OWNER;
        } else if ("admin".equals(this.enterRoomResponse.getIdentity())) {//管理员
            role = RoomRole.ROOM_MANAGER;
        } else {//游客
            role = RoomRole.ROOM_AUDIENCE;
        }
    }

    /**
     * Of the bottom-bar callbacks in this panel, only clickMsgInput does anything; setting, gift,
     * interaction, message, speaker and mic taps are ignored.
     */
    @Override
    public void clickSetting() {

    }

    @Override
    public void clickGift() {

    }

    @Override
    public void clickInteraction() {

    }

    @Override
    public void clickMsgInput() {
        sendLayout.showInput();
    }

    @Override
    public void clickMessage() {

    }

    @Override
    public void clickSpeaker() {

    }

    @Override
    public void clickMic() {

    }

    /**
     * Filled from the string resource at bind time, before init, where the posted header runnable
     * reads it.
     */
    @BindString(R.string.chat_tips)
    public String chatTips;

    /**
     * Read only in init, so a list set after init is not shown.
     */
    public void setmChatList(List<ChatMultiMessage> mChatList) {
        this.mChatList = mChatList;
    }
}
