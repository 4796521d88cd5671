/*
 * Shows the room settings popup, which slides up from below. It passes taps on its four rows (room
 * info, room settings, notice settings and gift flow) to the SetActionListener given to the
 * constructor. Its slide animations work like the menu popup's: 200 ms over one of its own
 * heights.
 */
package com.live.jk.widget;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import com.live.hhwjy.R;

import razerdp.basepopup.BasePopupWindow;

/**
 * 房间设置弹窗
 */

public class SingleSetDialog extends BasePopupWindow {

    public TextView roomInfoView;
    public TextView roomSetView;
    public TextView noticeSetView;
    public TextView giftFlowView;
    public SetActionListener actionListener;

    public SingleSetDialog(Context context,SetActionListener listener) {
        super(context, 0, 0, 0);
        // The row lambdas read this field only when a row is tapped, so setting it after super()
        // still reaches them.
        actionListener = listener;
    }

    @Override
    public Animation onCreateDismissAnimation() {
        // Slides from its own position down by its full height over 200 ms; showing plays the reverse.
        return createTranslateAnimation(0f, 0f, 0f, 1f);
    }

    @Override
    public Animation onCreateShowAnimation() {
        return createTranslateAnimation(0f, 0f, 1f, 0f);
    }

    @Override
    public View onCreateContentView() {
        View contentView = createPopupById(R.layout.single_set_popwindow);
        roomInfoView = contentView.findViewById(R.id.room_info);
        roomSetView = contentView.findViewById(R.id.room_set);
        noticeSetView = contentView.findViewById(R.id.note_set);
        giftFlowView = contentView.findViewById(R.id.tv_gift_flow);
        // Each row calls one listener method. A null listener fails only when a row is tapped, not
        // while the rows are built.
        roomInfoView.setOnClickListener(v -> actionListener.roomInfo());
        roomSetView.setOnClickListener(v -> actionListener.roomSet());
        noticeSetView.setOnClickListener(v -> actionListener.noticeSet());
        giftFlowView.setOnClickListener(v -> actionListener.giftFlow());
        return contentView;
    }

    public interface SetActionListener {
        /**
         * 房间信息
         */
        void roomInfo();

        /**
         * 房间设置
         */
        void roomSet();

        /**
         * 公告设置
         */
        void noticeSet();

        /**
         *礼物流水
         */
        void giftFlow();
    }

    public final Animation createTranslateAnimation(Float fromXDelta, Float toXDelta, Float fromYDelta, Float toYDelta) {
        // Deltas are fractions of the popup's own size, so 1f on the Y axis is exactly its height.
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, fromXDelta, Animation.RELATIVE_TO_SELF, toXDelta, Animation.RELATIVE_TO_SELF, fromYDelta, Animation.RELATIVE_TO_SELF, toYDelta);
        animation.setDuration(200);
        return animation;
    }
}
