/*
 * Shows the room menu popup, which slides up from below, and wires its rows in two ways. Report,
 * minimize and exit call a MenuActionListener. The four share rows are handled in onClick, which
 * passes shareUrl to the WeChat, QQ or Weibo managers. Set both setActionListener and setShareUrl
 * before the user taps, since the lambdas read actionListener and the share calls read shareUrl
 * only when tapped.
 */
package com.live.jk.widget;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;

import com.live.hhwjy.R;
import com.live.jk.manager.weibo.WeiboManager;
import com.live.jk.platforms.qq.QQManager;
import com.live.jk.platforms.wechat.WeChatManager;

import razerdp.basepopup.BasePopupWindow;

import unnamed.WeiboShareCallback;

/**
 * 房间菜单弹窗（举报、最小化、退出及分享）
 */

public class SingleMenuDialog extends BasePopupWindow implements View.OnClickListener {
    public LinearLayout reportView;
    public LinearLayout minimizeView;
    public LinearLayout exitView;
    public LinearLayout groupShareView;
    public LinearLayout wxShareView;
    public LinearLayout qqShareView;
    public LinearLayout wbShareView;
    public MenuActionListener actionListener;
    public String shareUrl;

    public SingleMenuDialog(Context context) {
        super(context, 0, 0, 0);
    }


    @Override
    public Animation onCreateDismissAnimation() {
        // Moves from its own position down by one full height, measured relative to the popup
        // itself, over 200 ms.
        return createTranslateAnimation(0f, 0f, 0f, 1f);
    }

    @Override
    public Animation onCreateShowAnimation() {
        // The reverse of dismissing: it slides from one height below back to its own position.
        return createTranslateAnimation(0f, 0f, 1f, 0f);
    }

    @Override
    public View onCreateContentView() {
        // Views are looked up here, when the popup builds its content, so these fields stay null
        // until this method has run.
        View contentView = createPopupById(R.layout.right_set_popwindow);
        reportView = contentView.findViewById(R.id.room_report);
        minimizeView = contentView.findViewById(R.id.room_minimize);
        exitView = contentView.findViewById(R.id.room_exit);
        groupShareView = contentView.findViewById(R.id.group_share);
        wxShareView = contentView.findViewById(R.id.wx_share);
        qqShareView = contentView.findViewById(R.id.qq_share);
        wbShareView = contentView.findViewById(R.id.wb_share);
        groupShareView.setOnClickListener(this);
        wxShareView.setOnClickListener(this);
        wbShareView.setOnClickListener(this);
        qqShareView.setOnClickListener(this);
        // The lambdas read actionListener when a row is tapped, not now. The listener can
        // therefore be set after the content view is built.
        reportView.setOnClickListener(v -> actionListener.report());
        minimizeView.setOnClickListener(v -> actionListener.minimize());
        exitView.setOnClickListener(v -> actionListener.exitRoom());
        return contentView;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Group share and friend share both go to WeChat and differ only in the boolean
            // passed. Weibo also gets a WeiboShareCallback built from this dialog.
            case R.id.group_share:
                WeChatManager.getInstance().shareMedia(getContext(),shareUrl,false);
                break;
            case R.id.qq_share:
                QQManager.getInstance().shareMediaQQ(getContext(),shareUrl);
                break;
            case R.id.wb_share:
                WeiboManager.getInstance().shareMedia(getContext(),shareUrl, new WeiboShareCallback(this));
                break;
            case R.id.wx_share:
                WeChatManager.getInstance().shareMedia(getContext(),shareUrl,true);
                break;
        }
    }

    public void setShareUrl(String url){
        shareUrl = url;
    }

    public interface MenuActionListener {
        void report();

        void minimize();

        void exitRoom();
    }

    public void setActionListener(MenuActionListener listener) {
        actionListener = listener;
    }


    public final Animation createTranslateAnimation(Float fromXDelta, Float toXDelta, Float fromYDelta, Float toYDelta) {
        // RELATIVE_TO_SELF makes each delta a fraction of the popup's own size, where 1f is one
        // full width or height. So (0, 0, 1, 0) starts one height lower and ends in place. Each
        // animation lasts 200 ms.
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, fromXDelta, Animation.RELATIVE_TO_SELF, toXDelta, Animation.RELATIVE_TO_SELF, fromYDelta, Animation.RELATIVE_TO_SELF, toYDelta);
        animation.setDuration(200);
        return animation;
    }
}
