/*
 * Builds the bottom control bar of a live room: it inflates the bar's layout, sends taps on its
 * buttons to a ClickListener, and gives callers methods that switch the mic, speaker, chat input,
 * interaction and setting controls between states. The gift-animation switch is the one button
 * handled here: its on/off state is kept in animationOn and stored in the "animation_switch"
 * preference as "1" or "0". setClickListener must be called before the first tap, because onClick
 * throws whenever no listener is set. The speaker methods also pass the choice to ZGConfigHelper,
 * so the icon and the audio output change together.
 */
package com.live.jk.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.live.hhwjy.R;
import com.live.jk.im.RoomRole;
import com.live.jk.manager.zego.ZGConfigHelper;

import unnamed.AppPreferences;
import unnamed.ImageLoader;

/**
 * 直播间底部按钮
 */
public class RoomBottomLayout extends LinearLayout implements View.OnClickListener {
    public Context context;
    public View rootView;
    /**
     * Gets every button tap except the gift-animation switch. It stays null until setClickListener
     * is called.
     */
    public ClickListener listener;
    /**
     * 麦克风按钮
     */
    public ImageView micIcon;
    /**
     * 连麦提示文字
     */
    public TextView lianmaiTip;
    /**
     * 扬声器图标
     */
    public ImageView speakerIcon;
    /**
     * 互动按钮
     */
    public ImageView interactionIcon;
    /**
     * 设置按钮
     */
    public ImageView settingIcon;
    /**
     * 信息输入框
     */
    public LinearLayout msgLayout;
    public ImageView giftSwitchIcon;
    public RelativeLayout setLayout;
    public TextView hintText;
    /**
     * Matches the stored "animation_switch" value: true for "1", false for anything else. onClick
     * writes the opposite value and then flips this field.
     */
    public boolean animationOn;

    public RoomBottomLayout(Context context) {
        this(context, null, 0);
    }

    public RoomBottomLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoomBottomLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        // Inflating with this as the root attaches the layout to the bar. rootView is therefore
        // this view, and both findViewById styles below search the same tree.
        rootView = LayoutInflater.from(this.context).inflate(R.layout.layout_room_bottom, this);
        rootView.findViewById(R.id.ll_msg).setOnClickListener(this);
        msgLayout = rootView.findViewById(R.id.ll_msg);
        speakerIcon = findViewById(R.id.iv_speaker);
        rootView.findViewById(R.id.iv_speaker).setOnClickListener(this);
        rootView.findViewById(R.id.iv_msg).setOnClickListener(this);
        micIcon = rootView.findViewById(R.id.iv_mic);
        interactionIcon = findViewById(R.id.iv_interaction);
        micIcon.setOnClickListener(this);
        interactionIcon.setOnClickListener(this);
        rootView.findViewById(R.id.iv_gift).setOnClickListener(this);
        settingIcon = rootView.findViewById(R.id.iv_setting);
        settingIcon.setOnClickListener(this);
        lianmaiTip = rootView.findViewById(R.id.tv_lianmai_tip);
        giftSwitchIcon = rootView.findViewById(R.id.iv_gift_switch);
        giftSwitchIcon.setOnClickListener(this);
        setLayout = rootView.findViewById(R.id.rel_set);
        hintText = rootView.findViewById(R.id.tv_hint);
        // A missing key reads as "1", so animations start on by default. Either branch writes the
        // value back, so any stored value other than "1" becomes "0" and the key always exists
        // afterwards. Example: a stored "abc" gives animationOn false, the ic_launcher icon, and
        // "0" saved.
        if (AppPreferences.getInstance().preferences.getString("animation_switch", "1").equals("1")){
            giftSwitchIcon.setImageResource(R.drawable.ic_video);
            animationOn = true;
            AppPreferences appPreferences = AppPreferences.getInstance();
            appPreferences.editor.putString("animation_switch","1");
            appPreferences.editor.commit();
        } else {
            animationOn = false;
            AppPreferences appPreferences = AppPreferences.getInstance();
            appPreferences.editor.putString("animation_switch","0");
            appPreferences.editor.commit();
            giftSwitchIcon.setImageResource(R.drawable.ic_launcher);
        }
    }

    /**
     * 更新麦位按钮状态
     */
    public void updateMicListener(boolean isAnchor) {
        // Both views are hidden first. Then the mic is shown, and the link-mic tip is shown as
        // well only for the anchor. The image is reset to the listener icon in both cases.
        micIcon.setImageResource(R.drawable.icon_mic_listener_live);
        ImageLoader.hideViews(micIcon, lianmaiTip);
        if (isAnchor) {
            ImageLoader.showViews(micIcon, lianmaiTip);
        } else {
            ImageLoader.showViews(micIcon);
        }
    }

    public void hideMicListener() {
        micIcon.setImageResource(R.drawable.icon_mic_listener_live);
        ImageLoader.hideViews(micIcon, lianmaiTip);
    }

    public void showMicListener() {
        micIcon.setImageResource(R.drawable.icon_mic_listener_live);
        ImageLoader.showViews(micIcon, lianmaiTip);
    }

    public void hideInteraction() {
        interactionIcon.setVisibility(GONE);
    }

    public void showInteraction() {
        interactionIcon.setVisibility(VISIBLE);
    }

    /**
     * 设置下麦
     */
    public void setMicClosed() {
        // Only the tip and the icon change here. The mic button's own visibility stays as it was,
        // unlike setMicClosedWithControls, which also shows it.
        ImageLoader.setViewsInvisible(lianmaiTip);
        micIcon.setImageResource(R.drawable.icon_mic_close);
    }

    public void setMicClosedWithControls() {
        ImageLoader.setViewsInvisible(lianmaiTip);
        ImageLoader.showViews(micIcon);
        micIcon.setImageResource(R.drawable.icon_mic_close);
    }

    public void hideMicControls() {
        ImageLoader.hideViews(micIcon, lianmaiTip);
    }

    /**
     * 设置上麦
     */
    public void setMicOpen() {
        // Leaves the tip invisible rather than removed, shows the mic, and switches to the open
        // icon.
        ImageLoader.setViewsInvisible(lianmaiTip);
        ImageLoader.showViews(micIcon);
        micIcon.setImageResource(R.drawable.icon_mic_open);
    }

    public void showMicControls() {
        ImageLoader.showViews(micIcon, lianmaiTip);
    }

    /**
     * 隐藏设置区域
     */
    public void hideSetLayout(){
        setLayout.setVisibility(GONE);
    }

    /**
     * 设置扬声器关闭
     */
    public void setSpeakerOff() {
        // The icon and the engine change together. Changing only one would let the button show a
        // state the audio output doesn't have.
        speakerIcon.setImageResource(R.drawable.icon_voice_listener_live);
        ZGConfigHelper.sharedInstance().enableSpeaker(false);
    }

    /**
     * 设置扬声器打开
     */
    public void setSpeakerOn() {
        speakerIcon.setImageResource(R.drawable.icon_voice_open_listener_live);
        ZGConfigHelper.sharedInstance().enableSpeaker(true);
    }

    public void enableChat() {
        msgLayout.setClickable(true);
        msgLayout.setFocusable(true);
        hintText.setText("要不要聊点啥?");
    }

    public void disableChat() {
        // Turning off clickability stops taps on the input area from reaching onClick, so
        // clickMsgInput is not called while muted. enableChat turns it back on.
        msgLayout.setClickable(false);
        msgLayout.setFocusable(false);
        hintText.setText("你已被禁言");
    }

    @Override
    public void onClick(View v) {
        // This is thrown for any tap, including the gift switch, which never uses the listener.
        if (listener == null) {
            throw new IllegalArgumentException("未设置callback回调接口");
        }
        switch (v.getId()) {
            case R.id.iv_speaker:
                // 点击扬声器按钮
                listener.clickSpeaker();
                break;
            case R.id.iv_msg:
                // 点击发送消息按钮
                listener.clickMessage();
                break;
            case R.id.ll_msg:
                //点击显示发送消息view
                listener.clickMsgInput();
                break;
            case R.id.iv_mic:
                // 点击上麦按钮
                listener.clickMic();
                break;
            case R.id.iv_interaction:
                // 点击互动按钮
                listener.clickInteraction();
                break;
            case R.id.iv_gift:
                // 点击打开礼物按钮
                listener.clickGift();
                break;
            case R.id.iv_gift_switch:
                // 点击礼物动画开关
                if (animationOn){
                    giftSwitchIcon.setImageResource(R.drawable.ic_launcher);
                    AppPreferences appPreferences = AppPreferences.getInstance();
                    appPreferences.editor.putString("animation_switch","0");
                    appPreferences.editor.commit();
                }else {
                    giftSwitchIcon.setImageResource(R.drawable.ic_video);
                    AppPreferences appPreferences = AppPreferences.getInstance();
                    appPreferences.editor.putString("animation_switch","1");
                    appPreferences.editor.commit();
                }
                animationOn = !animationOn;
                break;
            case R.id.iv_setting:
                // 点击房间设置按钮
                listener.clickSetting();
                break;
            default:
                break;
        }
    }

    public void setClickListener(ClickListener listener) {
        this.listener = listener;
    }

    /**
     * 更换当前角色
     *
     * @param role 角色
     */
    public void setRole(RoomRole role) {
        // Owner: the mic is shown with the open icon, plus settings. Manager: settings only, with
        // the mic hidden. Any other role, including null, hides both.
        if (role == RoomRole.ROOM_OWNER) {
            micIcon.setImageResource(R.drawable.icon_mic_open);
            ImageLoader.showViews(micIcon, settingIcon);
        } else if (role == RoomRole.ROOM_MANAGER) {
            ImageLoader.showViews(settingIcon);
            ImageLoader.hideViews(micIcon);
        } else {
            ImageLoader.hideViews(settingIcon);
            ImageLoader.hideViews(micIcon, settingIcon);
        }
    }

    /**
     * 设置设置按钮可见不可见
     */
    public void setSettingVisible(boolean visible){
        if (visible){
            ImageLoader.showViews(settingIcon);
        } else {
            ImageLoader.hideViews(settingIcon);
        }
    }

    public interface ClickListener {
        void clickSpeaker();

        void clickMessage();

        void clickMsgInput();

        void clickMic();

        void clickInteraction();

        void clickGift();

        void clickSetting();
    }
}
