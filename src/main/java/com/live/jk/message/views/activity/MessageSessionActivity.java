/*
 * Runs a one-to-one chat screen with the user whose id comes in the intent. init reads the intent
 * extras and sets up the presenter session, the message and service lists, a soft-keyboard height
 * listener and the input handlers. The presenter and callbacks then push results back through
 * addMessage, setMessages, finishLoadMore, setServiceMessages and the gift and report methods.
 * Pull-to-refresh raises the presenter's page and fetches older history, which lands above the
 * current messages. The emoji panel and the more panel share the area under the input, and opening
 * one hides the other. Back closes them first, and finish returns the changed flag and the user id
 * to the caller.
 */
package com.live.jk.message.views.activity;

import android.app.FragmentManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.live.hhwjy.R;
import com.live.jk.baselibrary.baseUI.BaseActivity;
import com.live.jk.baselibrary.widget.DefaultTitleLayout;
import com.live.jk.broadcaster.entity.ToUser;
import com.live.jk.im.EmojiClickListener;
import com.live.jk.im.ImManager;
import com.live.jk.manager.gift.GiftManager;
import com.live.jk.manager.user.UserManager;
import com.live.jk.message.entity.message.ServiceMessage;
import com.live.jk.net.ApiFactory;
import com.live.jk.net.response.CheckGiftResponse;
import com.live.jk.net.response.MessageSessionResponse;
import com.live.jk.single.entity.SingleConnect;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import unnamed.CallListener;
import unnamed.EmojiFragment;
import unnamed.GiftDialog;
import unnamed.ImageLoader;
import unnamed.KeyboardCallback;
import unnamed.KeyboardHeightListener;
import unnamed.KeyboardUtil;
import unnamed.InputEditorActionListener;
import unnamed.InputTouchListener;
import unnamed.MessageSessionAdapter;
import unnamed.MessageSessionLoadObserver;
import unnamed.MessageSessionPresenter;
import unnamed.MessageTouchListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import unnamed.PersonalDataCallback;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import unnamed.ServiceItemClickListener;
import unnamed.ServiceListAdapter;
import unnamed.SessionCallbackImpl;
import unnamed.SessionView;
import unnamed.ToastUtil;
import unnamed.TitleRightClickListener;

/**
 * Serves as the presenter's session view, the refresh listener for history paging, the gift
 * dialog's send callback and the media picker's result callback.
 */
public class MessageSessionActivity extends BaseActivity<MessageSessionPresenter> implements
        SessionView, OnRefreshListener, GiftDialog.GiftDialogListener, OnResultCallbackListener<LocalMedia> {

    @BindView(R.id.content)
    public DefaultTitleLayout title;
    @BindView(R.id.srl_message_session)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_message_session)
    public RecyclerView recyclerView;
    public MessageSessionAdapter adapter;
    public LinearLayoutManager layoutManager;
    //消息列表
    public List<MessageSessionResponse> messages = new ArrayList<>();
    @BindView(R.id.et_input_message_session)
    public EditText etInput;
    @BindView(R.id.ll_bottom_message_session)
    public LinearLayout llBottom;
    //emoji表情面板
    @BindView(R.id.more_groups)
    public RelativeLayout rlMoreGroups;
    //更多
    @BindView(R.id.constra_more)
    public ConstraintLayout consMore;
    @BindView(R.id.img_more)
    public ImageView imgMore;
    public CallListener sessionCallback;

    /**
     * Starts false, becomes true only through markResultChanged, and is reported to the caller in
     * finish.
     */
    public boolean resultChanged;
    public FragmentManager fragmentManager;
    public EmojiFragment emojiFragment;

    /**
     * Created on the first gift click; sendGiftSuccess dereferences it, so a gift success must
     * come after showGiftDialog has run.
     */
    public GiftDialog giftDialog;

    //与那个用户的会话
    public String userId;
    // 服务列表
    public ServiceListAdapter serviceAdapter;

    @BindView(R.id.service_list)
    public RecyclerView serviceList;
    @BindView(R.id.img_send_img)
    public ImageView imgSendImg;

    /**
     * Shown as the screen title and passed as the recipient's third field when sending gifts.
     */
    public String sessionTitle;

    /**
     * Given to the message adapter and to the gift recipient.
     */
    public String nickname;

    public MessageSessionActivity() {
        sessionCallback = new SessionCallbackImpl(this);
    }

    @Override
    public int setLayoutRes() {
        return R.layout.activity_message_session;
    }

    @Override
    public MessageSessionPresenter initPresenter() {
        return new MessageSessionPresenter(this);
    }

    @Override
    public void init() {
        ImmersionBar.with(this)
                .keyboardEnable(true)
                .titleBarMarginTop(getTitleLayout())
                .init();

        setIgnoreTheInterceptView(llBottom);

        View ivVideo = findViewById(R.id.iv_video);
        userId = getIntent().getStringExtra("0x001");
        // Everything below depends on a user id, so without one the screen shows only its bare
        // layout.
        if (TextUtils.isEmpty(userId)) {
            return;
        }
        sessionTitle = getIntent().getStringExtra("0x023");
        nickname = getIntent().getStringExtra("0x024");

        String anchorFlag = getIntent().getStringExtra("ANCHOR_FLAG");
        if (anchorFlag != null) {
            if (anchorFlag.equals("Y")) {
                if (UserManager.getInstance().isAnchor()) {
                    ImageLoader.hideViews(ivVideo);
                }
            } else {
                if (!UserManager.getInstance().isAnchor()) {
                    ImageLoader.hideViews(ivVideo);
                }
            }
        }
        ImageLoader.hideViews(ivVideo);

        // Chat type K loads the service list, shows the more button and hides the video, gift and
        // text-send controls. Any other non-null type only hides the image button, and a missing
        // type leaves them all as laid out.
        String chat_type = getIntent().getStringExtra("CHAT_TYPE");
        if (chat_type != null) {
            if (chat_type.equals("K")) {
                presenter.loadServiceList(userId);

                View iv_gift_message_session = findViewById(R.id.iv_gift_message_session);
                View tv_send_message_session = findViewById(R.id.tv_send_message_session);
                imgMore.setVisibility(View.VISIBLE);
                ImageLoader.hideViews(ivVideo, iv_gift_message_session, tv_send_message_session);
            }else{
                imgSendImg.setVisibility(View.GONE);
            }
        }

        title.setTitle(sessionTitle);

        // onRefresh reads presenter.sessionId, so it is set before the refresh listener is
        // attached.
        presenter.sessionId = userId;
        refreshLayout.setOnRefreshListener(this);
        layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new MessageSessionAdapter(messages, nickname);
        recyclerView.setAdapter(adapter);
        // Only a count above 0 under this extra clears unread state; a missing extra defaults to 0
        // and skips it.
        if (getIntent().getIntExtra("0x020", 0) > 0) {
            presenter.clearUnread();
        }

        // 监听软键盘弹出和收起
        KeyboardCallback keyboardCallback = new KeyboardCallback(this);
        Window window = getWindow();
        // Test and clear use the same bit, since 0x200 is 512; the flag is cleared only when it is
        // set.
        if ((window.getAttributes().flags & 0x200) != 0) {
            window.clearFlags(512);
        }
        FrameLayout contentView = (FrameLayout) window.findViewById(android.R.id.content);
        // The starting invisible decor height is held in a one-element array, a mutable holder
        // shared with the listener, which gets each global layout pass of the content frame and
        // reports to keyboardCallback.
        int[] decorViewInvisibleHeight = {KeyboardUtil.getDecorViewInvisibleHeight(window)};
        KeyboardHeightListener keyboardHeightListener =
                new KeyboardHeightListener(window, decorViewInvisibleHeight, keyboardCallback);
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(keyboardHeightListener);
        // Also keeps the listener as a tag on the content frame under key -8, so it stays
        // reachable from that view.
        contentView.setTag(-8, keyboardHeightListener);

        //软键盘监听
        etInput.setOnEditorActionListener(new InputEditorActionListener(this));
        etInput.setOnTouchListener(new InputTouchListener(this));
        title.setRightImg(R.drawable.ic_session_more);
        title.setRightImgClickListener(new TitleRightClickListener(this));

        serviceAdapter = new ServiceListAdapter(R.layout.service_list_item);

        // Service entries scroll sideways in a single row above the input.
        serviceList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayout.HORIZONTAL, false));
        serviceList.setAdapter(serviceAdapter);
        serviceAdapter.setOnItemClickListener(new ServiceItemClickListener(this));
        recyclerView.setOnTouchListener(new MessageTouchListener(this));
    }

    @Override
    public void onBackPressed() {
        // If either panel is showing, one press closes both and the activity stays; only with
        // neither shown does back go on to the default handling.
        if (!(rlMoreGroups.isShown() || consMore.isShown())) {
            super.onBackPressed();
            return;
        }
        rlMoreGroups.setVisibility(View.GONE);
        consMore.setVisibility(View.GONE);
    }

    /**
     * Hides the soft keyboard for the input's window and drops its focus; showFaceGroup requests
     * focus again right after so the caret stays in the input while the emoji panel is open.
     */
    public void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(etInput.getWindowToken(), 0);
        etInput.clearFocus();
    }

    @OnClick(R.id.back)
    public void back() {
        finish();
    }

    @Override
    public void finish() {
        Intent intent = new Intent();
        intent.putExtra("0x022", resultChanged);
        intent.putExtra("0x001", userId);
        setResult(293, intent);
        super.finish();
    }

    @OnClick(R.id.tv_send_message_session)
    public void sendMessage() {
        //消息
        presenter.sendTextMessage(etInput.getText().toString().trim());
    }

    public void addMessage(MessageSessionResponse message) {
        // Appends, then scrolls to the last index, size minus 1; after appending to 4 messages it
        // scrolls to index 4.
        adapter.addData(message);
        recyclerView.scrollToPosition(adapter.getData().size() - 1);
    }

    public void setMessages(List<MessageSessionResponse> list) {
        adapter.setNewInstance(list);
        recyclerView.scrollToPosition(adapter.getData().size() - 1);
    }

    /**
     * A null list marks a failed page and ends the refresh as unsuccessful; otherwise the older
     * page is inserted at index 0 so it sits above the messages already shown.
     */
    public void finishLoadMore(List<MessageSessionResponse> list, boolean finish) {
        if (list == null) {
            refreshLayout.finishRefresh(false);
        } else {
            adapter.addData(0, list);
            refreshLayout.finishRefresh(true);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // 加载下一页历史消息
        MessageSessionPresenter presenter = this.presenter;
        // The page is raised before the request and not lowered here, so going from page n asks
        // for page n+1 and the next pull asks for n+2.
        presenter.page++;
        ApiFactory.getInstance().getSessionDetail(presenter.sessionId, presenter.page,
                new MessageSessionLoadObserver(presenter));
    }

    public void clearInput(MessageSessionResponse response) {
        // The sent response is ignored; only the input text is emptied.
        etInput.setText(null);
    }

    @Override
    public void onResult(List<LocalMedia> result) {
        // An empty result sends nothing; only the first item's MIME type decides whether the whole
        // list uploads as image or video.
        if (result.size() > 0) {
            if (result.get(0).getMimeType().contains("image")) {
                // 图片发送
                presenter.uploadMedia("image", result);
            } else {
                // 视频发送
                presenter.uploadMedia("video", result);
            }
        }
    }

    //设置前端修改了数据
    public void markResultChanged() {
        resultChanged = true;
    }

    @OnClick(R.id.img_send_img)
    public void imgSendImg() {
        // Opens the picker limited to images, with this activity receiving onResult; imgSendVideo
        // does the same for videos.
        ImageLoader.selectMedia(this,
                PictureMimeType.ofImage(), 1, this);
    }

    @OnClick(R.id.img_send_video)
    public void imgSendVideo() {
        ImageLoader.selectMedia(this,
                PictureMimeType.ofVideo(), 1, this);
    }

    @OnClick(R.id.iv_face_message_session)
    public void showFaceGroup() {
        if (consMore.isShown()) {
            consMore.setVisibility(View.GONE);
        }
        if (fragmentManager == null) {
            fragmentManager = getFragmentManager();
        }
        if (emojiFragment == null) {
            emojiFragment = new EmojiFragment();
        }
        //隐藏键盘、显示表情面板、获取焦点
        hideKeyboard();
        ImageLoader.showViews(rlMoreGroups);
        etInput.requestFocus();
        emojiFragment.setListener(new EmojiClickListener(etInput));
        fragmentManager.beginTransaction().replace(R.id.more_groups, emojiFragment)
                .commitAllowingStateLoss();
    }

    @OnClick(R.id.iv_gift_message_session)
    public void showGiftDialog() {
        if (giftDialog == null) {
            giftDialog = new GiftDialog();
            giftDialog.setSendCallback(this);
        }
        // The recipient is built from userId, nickname and sessionTitle on each open, while the
        // dialog instance is reused.
        giftDialog.showForUser(new ToUser(userId, nickname, sessionTitle));
    }

    @OnClick(R.id.iv_video)
    public void video() {

        // Fetches the peer's personal data first; PersonalDataCallback gets the result along with
        // this activity.
        ApiFactory.getInstance()
                .getPersonalData(userId,
                        new PersonalDataCallback(this));
    }

    @Override
    public void sendGiftClickCallback(boolean isDragon, CheckGiftResponse checkGiftResponse, String giftNum, List<ToUser> toUsers) {
        presenter.sendGift(isDragon, checkGiftResponse, giftNum, toUsers);
    }

    /**
     * The returned coin value is stored in GiftManager and shown in the gift dialog, keeping both
     * in step.
     */
    public void sendGiftSuccess(String coin) {
        GiftManager.getInstance().setCoin(coin);
        ToastUtil.show("赠送礼物成功");
        giftDialog.setMoney(coin);
    }

    public void onSingleConnect(SingleConnect singleConnect) {

    }

    public void hideLoading() {
        dismissLoading();
    }

    public void reportSuccess() {
        ToastUtil.show("举报成功!");
    }

    public void setServiceMessages(List<ServiceMessage> list) {
        serviceAdapter.setNewInstance(list);
    }

    @OnClick(R.id.img_more)
    public void imgMore() {
        if (rlMoreGroups.isShown()) {
            rlMoreGroups.setVisibility(View.GONE);
        }
        hideKeyboard();
        consMore.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the presenter as an IM message callback, so incoming messages stop reaching this
        // destroyed screen.
        ImManager.getInstance().removeMessageCallback(presenter);
    }
}
