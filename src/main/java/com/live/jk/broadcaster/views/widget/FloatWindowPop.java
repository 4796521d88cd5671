/*
 * Shows a transient banner popup over the screen for a coin, egg or gift event, and never takes
 * focus or touches. onCreateContentView inflates the layout, looks up the child views into the
 * public fields and schedules an automatic dismiss. bindFloatInfo then fills those fields from a
 * FloatWindowBean, so it may only run after the content view exists, or the fields are still null.
 * Showing slides the banner in from the right over 1000 ms. Dismissing slides it out to the left
 * over 1500 ms.
 */
package com.live.jk.broadcaster.views.widget;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.live.hhwjy.R;
import com.live.jk.broadcaster.entity.FloatWindowBean;
import com.opensource.svgaplayer.SVGAImageView;

import razerdp.basepopup.BasePopupWindow;

import unnamed.ImageLoader;

public class FloatWindowPop extends BasePopupWindow {

    public DismissTask dismissTask;
    public Handler handler;
    public ImageView fromAvatar;
    public ImageView toAvatar;
    public TextView fromNickName;
    public TextView toNickName;
    public TextView content;
    public ImageView giftLog;
    public LinearLayout itemLayout;

    public FloatWindowPop(Context context) {
        super(context, 0, 0, 0);
        // With focus turned off, the popup does not take key input from the window beneath it.
        getPopupWindow().setFocusable(false);
        // With touch turned off, the popup gets no touch events, so the banner cannot block taps
        // on the screen below.
        getPopupWindow().setTouchable(false);
        // Color value 0 is fully transparent, so only the layout's own backgrounds are drawn.
        setBackgroundColor(0);
    }

    /**
     * Runs on the handler created in onCreateContentView to close the banner once its delay has
     * passed.
     */
    class DismissTask implements Runnable {

        public DismissTask() {

        }

        @Override
        public void run() {
            try {
                dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Picks which views to fill from floatType: 1 shows a coin icon beside the sender, 2 shows the
     * sender alone, and 3 shows sender, receiver and gift logo. Any other value changes nothing.
     * Each case writes only some of the views, so a view that a case leaves alone keeps whatever
     * it already had.
     */
    public void bindFloatInfo(FloatWindowBean floatWindowBean){
        switch (floatWindowBean.floatType){
            case 1:
                fromNickName.setText(floatWindowBean.fromUserNickName);
                toNickName.setVisibility(View.GONE);
                content.setText(floatWindowBean.content);
                // The coin picture is set as the background of the receiver avatar view, not as
                // its image.
                toAvatar.setBackgroundResource(R.drawable.ic_hammer_coin);
                giftLog.setVisibility(View.GONE);
                itemLayout.setBackgroundResource(R.drawable.float_coin_bg);
                ImageLoader.load(fromAvatar,floatWindowBean.fromUserAvatarUrl);
                content.setTextColor(Color.parseColor("#ffffff"));
                break;
            case 2:
                toNickName.setVisibility(View.GONE);
                fromNickName.setText(floatWindowBean.fromUserNickName);
                content.setText(floatWindowBean.content);
                content.setTextColor(Color.parseColor("#ffffff"));
                ImageLoader.load(fromAvatar,floatWindowBean.fromUserAvatarUrl);
                giftLog.setVisibility(View.GONE);
                // The receiver avatar is hidden as well, so the egg banner shows only the sender.
                toAvatar.setVisibility(View.GONE);
                itemLayout.setBackgroundResource(R.drawable.float_egg_bg);
                break;
            case 3:
                fromNickName.setText(floatWindowBean.fromUserNickName);
                toNickName.setText(floatWindowBean.toUserNickName);
                itemLayout.setBackgroundResource(R.drawable.float_gift_bg);
                content.setText(floatWindowBean.content);
                ImageLoader.load(fromAvatar,floatWindowBean.fromUserAvatarUrl);
                ImageLoader.load(toAvatar,floatWindowBean.toUserAvatarUrl);
                // The gift logo is loaded through the overload that takes the popup's context,
                // while the avatars use the view-only overload.
                ImageLoader.load(getContext(),giftLog,floatWindowBean.giftLog);
                break;
        }
    }

    @Override
    public Animation onCreateDismissAnimation() {
        // fromX is 0 and toX is -1, relative to the view's own width. The banner therefore moves
        // left by its full width while Y stays at 0.
        Float fl1 = 0.0f;
        Float fl2 = -1.0f;
        TranslateAnimation translateAnimation = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, fl1, TranslateAnimation.RELATIVE_TO_SELF, fl2, TranslateAnimation.RELATIVE_TO_SELF, fl1, TranslateAnimation.RELATIVE_TO_SELF, fl1);
        translateAnimation.setDuration(1500);
        return translateAnimation;
    }

    @Override
    public Animation onCreateShowAnimation() {
        // fromX is 1 and toX is 0 relative to its own width, so the banner starts one full width
        // to the right and slides into place.
        Float fl1 = 1f;
        Float fl2 = 0.0f;
        TranslateAnimation translateAnimation = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, fl1, TranslateAnimation.RELATIVE_TO_SELF, fl2, TranslateAnimation.RELATIVE_TO_SELF, fl2, TranslateAnimation.RELATIVE_TO_SELF, fl2);
        translateAnimation.setDuration(1000);
        return translateAnimation;
    }

    @Override
    public View onCreateContentView() {
        // The task and handler are made here because this is where the view is built. The
        // no-argument Handler binds to the looper of the thread running this method.
        dismissTask = new DismissTask();
        handler = new Handler();
        View view = createPopupById(R.layout.float_window);
        itemLayout = view.findViewById(R.id.float_item);
        fromAvatar = view.findViewById(R.id.float_from_img);
        toAvatar = view.findViewById(R.id.float_to_img);
        giftLog = view.findViewById(R.id.float_gift_log);
        fromNickName = view.findViewById(R.id.float_from_nickName);
        toNickName = view.findViewById(R.id.float_to_nickName);
        content = view.findViewById(R.id.float_content);
        SVGAImageView floatSvg = (SVGAImageView) view.findViewById(R.id.float_gift_svg);
        // The 3000 ms countdown starts when the content view is created, not when the popup is
        // shown. A popup shown later than that stays up for less than 3000 ms.
        handler.postDelayed(dismissTask, 3000);
        return view;
    }
}
