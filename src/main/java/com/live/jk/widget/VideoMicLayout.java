/*
 * Displays one mic seat of a video room: a numbered slot that shows either a placeholder or the
 * occupant's avatar and nickname, with mic and link-mic indicators and a face image shown for a
 * short time. The seat number comes from the layout attribute read in the constructor. Occupants
 * come from one of three bind methods, one for each data source, and each method resets the seat
 * to empty when given null. userId records who is on the seat, or is null when the seat is empty,
 * and callers read it through getUserId.
 */
package com.live.jk.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.live.hhwjy.R;
import com.live.jk.App;
import com.live.jk.net.response.EnterRoomResponse;

import unnamed.HideFaceTask;
import unnamed.ImageLoader;
import unnamed.MicUserInfo;

/**
 * 视频房麦位item
 */
public class VideoMicLayout extends LinearLayout implements View.OnClickListener {
    public Context context;
    public View rootView;
    /**
     * Seat number from XML. It stays 0 when the attribute is absent.
     */
    public int index;
    public String userId;
    /**
     * 麦位序号
     */
    public TextView indexText;
    /**
     * 正在连麦的人的头像
     */
    public ImageView avatarImage;
    /**
     * 未连麦的麦位的占位view
     */
    public LinearLayout emptyLayout;
    /**
     * 正在连麦的用户昵称
     */
    public TextView nameText;
    /**
     * 麦克图标
     */
    public ImageView micIcon;
    /**
     * 连麦图标
     */
    public LinearLayout lianmaiLayout;
    /**
     * 表情图标
     */
    public ImageView faceImage;

    public VideoMicLayout(Context context) {
        this(context, null, 0);
    }

    public VideoMicLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoMicLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        rootView = LayoutInflater.from(this.context).inflate(R.layout.layout_mic, this);
        indexText = rootView.findViewById(R.id.tv_index);
        avatarImage = rootView.findViewById(R.id.iv_avatar);
        emptyLayout = rootView.findViewById(R.id.ll_empty);
        rootView.findViewById(R.id.rl_mic).setOnClickListener(this);
        nameText = rootView.findViewById(R.id.tv_name);
        micIcon = rootView.findViewById(R.id.iv_mic);
        lianmaiLayout = rootView.findViewById(R.id.ll_lianmai);
        faceImage = rootView.findViewById(R.id.iv_face);
        // Only attribute 0 of the video_mic_layout styleable is handled, as the seat number; any
        // other index is skipped. Example: a value of 3 gives index 3 and the text "NO.3".
        TypedArray a = this.context.getTheme().obtainStyledAttributes(attrs, R.styleable.video_mic_layout, defStyle, 0);
        int n = a.getIndexCount();
        for (int i = 0; i < n; i++) {
            int attr = a.getIndex(i);
            switch (attr) {
                case 0:
                    setIndex(a.getInt(attr, 0));
                    break;
            }
        }
    }

    private void setIndex(int index) {
        this.index = index;
        indexText.setText("NO." + index);
    }

    public void bindMicrophone(EnterRoomResponse.MicrophoneBean microphoneBean) {
        // Null empties the seat: the placeholder is shown, the avatar is cleared and hidden, the
        // mic icon goes back to the listener image, userId becomes null, and the waiting label is
        // set. A non-null value changes only the avatar and name; the mic icon stays as it was.
        if (microphoneBean == null) {
            ImageLoader.showViews(emptyLayout);
            avatarImage.setImageDrawable(null);
            ImageLoader.hideViews(avatarImage);
            micIcon.setImageResource(R.drawable.icon_mic_listener_live);
            userId = null;
            nameText.setText("虚位以待");
        } else {
            ImageLoader.showViews(avatarImage);
            ImageLoader.hideViews(emptyLayout);
            // Loads through loadAvatar, while bindUser and bindAnchor use loadImage. bindUser also
            // uses the application context instead of this view's context.
            ImageLoader.loadAvatar(context,avatarImage, microphoneBean.getUser_avatar());
            // Numeric ids become strings, so userId has the same type whichever bind method filled
            // it.
            userId = String.valueOf(microphoneBean.getUser_id());
            nameText.setText(microphoneBean.getUser_nickname());
        }
    }

    public void showLianmaiLayout(){
        ImageLoader.showViews(lianmaiLayout);
    }

    public void bindUser(MicUserInfo userInfo) {
        if (userInfo == null) {
            ImageLoader.showViews(emptyLayout);
            avatarImage.setImageDrawable(null);
            ImageLoader.hideViews(avatarImage);
            micIcon.setImageResource(R.drawable.icon_mic_listener_live);
            userId = null;
            nameText.setText("虚位以待");
        } else {
            ImageLoader.showViews(avatarImage);
            ImageLoader.hideViews(emptyLayout);
            ImageLoader.loadImage(App.appContext,avatarImage, userInfo.avatar);
            userId = userInfo.userId;
            nameText.setText(userInfo.nickname);
        }
    }

    public int getIndex() {
        return index;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * 设置下麦
     */
    public void setMicClosed() {
        // Makes the link-mic layout invisible and shows the closed mic icon. The avatar and name
        // stay.
        ImageLoader.setViewsInvisible(lianmaiLayout);
        micIcon.setImageResource(R.drawable.icon_mic_close);
    }

    public void bindAnchor(EnterRoomResponse.AnchorBean anchorBean) {
        if (anchorBean == null) {
            ImageLoader.showViews(emptyLayout);
            avatarImage.setImageDrawable(null);
            ImageLoader.hideViews(avatarImage);
            micIcon.setImageResource(R.drawable.icon_mic_listener_live);
            userId = null;
            nameText.setText("虚位以待");
        } else {
            ImageLoader.showViews(avatarImage);
            ImageLoader.hideViews(emptyLayout);
            ImageLoader.loadImage(context, avatarImage, anchorBean.getUser_avatar());
            userId = String.valueOf(anchorBean.getUser_id());
            nameText.setText(anchorBean.getUser_nickname());
        }
    }

    /**
     * 显示表情动画，3秒后隐藏
     */
    public void showFace(String url){
        faceImage.setVisibility(VISIBLE);
        ImageLoader.loadImage(getContext(),faceImage, url);
        // new Handler() uses the calling thread's Looper, so this must run on a thread that has
        // one, such as the main thread. HideFaceTask gets this seat and runs 3000 ms later.
        new Handler().postDelayed(new HideFaceTask(this),3000);
    }

    public static ImageView getFaceImage(VideoMicLayout videoMicLayout) {
        return videoMicLayout.faceImage;
    }

    @Override
    public void onClick(View v) {
    }
}
