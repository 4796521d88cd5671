/*
 * Shows one seat of an audio room: it inflates its own layout and displays the occupant's avatar,
 * name, mic icon, gift count, ripple, a face image and a countdown. Callers fill it through
 * setAnchor with room data or setUserInfo with local-user data, and both methods set or clear
 * userId. Blocking and releasing call ApiFactory with this seat's index and the room id from
 * RoomBaseNew, passing this view to observer objects. startCountDown and releaseMic share the
 * counting flag and countDownTimer. The index comes from an XML attribute.
 */
package com.live.jk.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.live.hhwjy.R;
import com.live.jk.App;
import com.live.jk.manager.room.RoomBaseNew;
import com.live.jk.net.ApiFactory;
import com.live.jk.net.response.EnterRoomResponse;

import unnamed.MicUserInfo;
import unnamed.AudioMicFaceRunnable;
import unnamed.AudioMicBlockObserver2;
import unnamed.AudioMicBlockObserver;
import unnamed.AudioMicCountDownTimer;
import unnamed.AudioMicReleaseObserver;
import unnamed.ImageLoader;

public class AudioMicLayout extends LinearLayout {
    /**
     * 麦位的index.
     */
    public int index;
    public Context context;
    public View rootView;
    public ImageView avatar;
    public TextView name;
    public TextView countdown;
    public ImageView mic;
    public TextView giftNum;
    public RippleAnimationView ripple;
    public ImageView face;
    public EnterRoomResponse.AnchorBean currentAnchor;

    public String userId;
    /**
     * Only setBlock changes this flag. toggleBlockMic reads it to choose between "del" and "add"
     * but does not change it.
     */
    public boolean block;
    /**
     * Set true by startCountDown and false by releaseMic; isCounting reports it.
     */
    public boolean counting = false;

    public CountDownTimer countDownTimer;

    public AudioMicLayout(Context context) {
        this(context, null, 0);
    }

    public AudioMicLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AudioMicLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        this.rootView = LayoutInflater.from(this.context).inflate(R.layout.layout_audio_mic, this);
        this.avatar = rootView.findViewById(R.id.iv_avatar);
        this.name = rootView.findViewById(R.id.tv_name);
        this.mic = rootView.findViewById(R.id.iv_mic);
        this.giftNum = rootView.findViewById(R.id.tv_gift_num);
        this.ripple = rootView.findViewById(R.id.layout_rippleAnimation);
        this.face = rootView.findViewById(R.id.iv_face);
        this.countdown = rootView.findViewById(R.id.tv_countdown);

        // Only the three-argument constructor path reads attributes here. The other constructors
        // pass null attrs, leaving index at 0.
        TypedArray a = this.context.getTheme().obtainStyledAttributes(attrs, R.styleable.video_mic_layout, defStyle, 0);
        for (int i = 0; i < a.getIndexCount(); i++) {
            int attr = a.getIndex(i);
            // Only the attribute at position 0 of R.styleable.video_mic_layout is read, as the
            // seat index; any other attribute is ignored.
            if (attr == 0) {
                this.index = a.getInt(attr, 0);
            }
        }
    }

    /**
     * 重置麦位上收到的礼物数量
     */
    public void resetGiftNum() {
        giftNum.setText("0");
    }

    public boolean isBlock() {
        return block;
    }

    public boolean isCounting() {
        return counting;
    }

    public void setMicClosed() {
        mic.setImageResource(R.drawable.icon_mic_close);
    }

    public void setPresenterMic() {
        mic.setImageResource(R.drawable.icon_mic_presenter);
    }

    public EnterRoomResponse.AnchorBean getCurrentAnchor() {
        return currentAnchor;
    }

    /**
     * 获取麦位的index
     *
     * @return 麦位的index
     */
    public int getIndex() {
        return index;
    }

    /**
     * 获取麦上用户的id
     *
     * @return 麦上用户的id
     */
    public String getUserId() {
        return userId;
    }

    /**
     * 开始水波效果
     */
    public void startRipple() {
        ripple.start();
    }

    /**
     * 停止水波效果
     */
    public void stopRipple() {
        ripple.stop();
    }

    /**
     * 设置麦位是否被封禁
     */
    public void setBlock(boolean block) {
        this.block = block;
        if (block) {
            avatar.setImageResource(R.drawable.ic_mic_block);
        } else {
            avatar.setImageResource(R.drawable.ic_mic_default);
        }
    }


    /**
     * 设置礼物数量
     */
    public void setGiftNum(String num) {
        giftNum.setText(num);
    }

    private void setIndex(int index) {
        this.index = index;
    }


    /**
     * 显示表情.
     *
     * @param imageUrl 表情图片的url
     */
    public void showFaceImage(String imageUrl) {
        face.setVisibility(View.VISIBLE);
        ImageLoader.loadImage(getContext(), face, imageUrl);
        Handler handler = new Handler();
        // Each call creates a new Handler and posts a new AudioMicFaceRunnable holding this view,
        // to run after 3000 ms.
        handler.postDelayed(new AudioMicFaceRunnable(this), 3000);
    }

    /**
     * 释放麦位.
     */
    public void releaseMic() {
        counting = false;
        // The timer exists only after startCountDown, so a release before any countdown must skip
        // the cancel.
        if(countDownTimer != null){
            countDownTimer.cancel();
        }
        this.countdown.setVisibility(GONE);
        // The local state is cleared before the request, so the countdown is already hidden
        // whatever the observer later receives.
        ApiFactory.getInstance().countDown("0", index, RoomBaseNew.getInstance().getRoomId(), "delete", new AudioMicReleaseObserver(this));
    }

    /**
     * 设置麦位的用户.
     *
     * @param anchorBean 麦上用户的实体类.
     */
    public void setAnchor(EnterRoomResponse.AnchorBean anchorBean) {
        // A null anchor returns the seat to its empty look: default avatar, plain mic icon, no
        // userId, gift count "0" and a name such as "3号麦" for index 3.
        if (anchorBean == null) {
            try {
                // An exception from the image load is only printed, so the rest of the reset still
                // runs.
                Glide.with(context).load("").apply(new RequestOptions()
                        .placeholder(R.drawable.ic_mic_default))
                        .into(avatar);
            } catch (Exception e) {
                e.printStackTrace();
            }

            this.mic.setImageResource(R.drawable.ic_mic);
            this.userId = null;
            giftNum.setText("0");
            name.setText(index + "号麦");
            return;
        }
        // currentAnchor is assigned only here. The null branch above returns without clearing it,
        // so getCurrentAnchor keeps returning the last anchor.
        this.currentAnchor = anchorBean;

        ImageLoader.clear(avatar);

        ImageLoader.loadAvatar(context, avatar, anchorBean.getUser_avatar());

        // The numeric id is stored as text, matching the String userId that setUserInfo assigns.
        this.userId = String.valueOf(anchorBean.getUser_id());
        this.name.setText(index + "." + anchorBean.getUser_nickname());
        // Every newly set anchor starts with the closed-mic icon.
        this.mic.setImageResource(R.drawable.icon_mic_close);
        // String concatenation turns the anchor's gift count into text, so a count of 12 shows as
        // "12".
        giftNum.setText("" + anchorBean.getGift_num());
    }

    /**
     * 设置本地用户.
     *
     * @param micUserInfo 本地用户
     */
    public void setUserInfo(MicUserInfo micUserInfo) {
        if (micUserInfo == null) {
            // The previous avatar load and image are cleared so the default background shows.
            ImageLoader.clear(avatar);
            this.avatar.setImageDrawable(null);
            this.avatar.setBackgroundResource(R.drawable.ic_mic_default);
            this.mic.setImageResource(R.drawable.icon_mic_listener_live);
            this.userId = null;
            this.name.setText("虚位以待");
            return;
        }

        // Unlike the null branch, this path leaves the mic icon and background untouched.
        ImageLoader.clear(avatar);
        ImageLoader.loadImage(App.instance, avatar, micUserInfo.avatar);
        this.userId = micUserInfo.userId;
        this.name.setText(micUserInfo.nickname);
    }

    /**
     * 设置封禁/解禁 麦位.
     */
    public void toggleBlockMic() {
        if (block) {
            // A blocked seat sends "del" and an open seat sends "add", each with its own observer
            // that receives this view.
            ApiFactory.getInstance().blockMic(RoomBaseNew.getInstance().getRoomId(),
                    index, "del", new AudioMicBlockObserver2(this));
        } else {
            ApiFactory.getInstance().blockMic(RoomBaseNew.getInstance().getRoomId(),
                    index, "add", new AudioMicBlockObserver(this));
        }
    }

    /**
     * 开始倒计时.
     *
     * @param time 倒计时的时间.
     */
    public void startCountDown(int time) {
        counting = true;
        this.countdown.setVisibility(VISIBLE);
        // time is in seconds and each tick is one second, so startCountDown(30) runs a 30000 ms
        // timer that ticks every 1000 ms.
        countDownTimer = new AudioMicCountDownTimer(this, 1000 * time, 1000).start();
    }
}
