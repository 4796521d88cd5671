/*
 * Binds SinglePlayerLiveVideoFragment's avatar, bottom bar, four mic slots, send layout, message
 * list, emoji image and attention image, loads the chat tips string and wires four debounced click
 * handlers. Views that carry a handler are also kept in this object's fields, so unbind can detach
 * their listeners after clearing the target's view fields. A second unbind throws
 * IllegalStateException.
 */
package com.live.jk.home.views.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.live.hhwjy.R;
import com.live.jk.widget.RoomBottomLayout;
import com.live.jk.widget.RoomMsgSendLayout;
import com.live.jk.widget.VideoMicLayout;
import com.makeramen.roundedimageview.RoundedImageView;

public class SinglePlayerLiveVideoFragment_ViewBinding implements Unbinder {
    public SinglePlayerLiveVideoFragment target;

    /**
     * The four views with click handlers: kept here so unbind can remove their listeners and drop
     * the references.
     */
    public View ivAvatarView;
    public View linAttentionView;

    public View realRankView;

    public View notificationView;

    @UiThread
    public SinglePlayerLiveVideoFragment_ViewBinding(final SinglePlayerLiveVideoFragment target, View source) {
        this.target = target;

        View view;

        // The description names both the field and the method, so a missing view reports both in
        // its error. castView then requires the view to be a RoundedImageView.
        view = Utils.findRequiredView(source, R.id.iv_avatar_live_video, "field 'ivAvatar' and method 'clickAvatar'");
        target.ivAvatar = Utils.castView(view, R.id.iv_avatar_live_video, "field 'ivAvatar'", RoundedImageView.class);
        ivAvatarView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickAvatar();
            }
        });

        target.roomBottomLayout = Utils.findRequiredViewAsType(source, R.id.rbl, "field 'roomBottomLayout'", RoomBottomLayout.class);
        target.micLayout0 = Utils.findRequiredViewAsType(source, R.id.ml_0, "field 'micLayout0'", VideoMicLayout.class);
        target.micLayout1 = Utils.findRequiredViewAsType(source, R.id.ml_1, "field 'micLayout1'", VideoMicLayout.class);
        target.micLayout2 = Utils.findRequiredViewAsType(source, R.id.ml_2, "field 'micLayout2'", VideoMicLayout.class);
        target.micLayout3 = Utils.findRequiredViewAsType(source, R.id.ml_3, "field 'micLayout3'", VideoMicLayout.class);
        target.sendLayout = Utils.findRequiredViewAsType(source, R.id.msg_send, "field 'sendLayout'", RoomMsgSendLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_chat_message, "field 'recyclerView'", RecyclerView.class);
        target.imgEmoji = Utils.findRequiredViewAsType(source, R.id.img_emoji, "field 'imgEmoji'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_attention_personal, "field 'linAttentionPersonal' and method 'onclick'");
        // The attention view must be an ImageView; its taps call target.onclick.
        target.linAttentionPersonal = Utils.castView(view, R.id.ll_attention_personal, "field 'linAttentionPersonal'", ImageView.class);
        linAttentionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick();
            }
        });

        // The rank and notification views get only click handlers and no target field, so this
        // object is the only place that holds them.
        view = Utils.findRequiredView(source, R.id.real_rank, "method 'rank'");
        realRankView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.rank();
            }
        });

        view = Utils.findRequiredView(source, R.id.rl_notification, "method 'clickNotification'");
        notificationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickNotification();
            }
        });

        Context context = source.getContext();
        Resources res = context.getResources();
        target.chatTips = res.getString(R.string.chat_tips);

    }

    @Override
    @CallSuper
    public void unbind() {
        // The target reference is nulled before any clearing, so a repeated call fails fast. View
        // fields on the fragment are cleared first, then listeners are removed from the stored
        // views; chatTips is left as is.
        SinglePlayerLiveVideoFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivAvatar = null;
        target.roomBottomLayout = null;
        target.micLayout0 = null;
        target.micLayout1 = null;
        target.micLayout2 = null;
        target.micLayout3 = null;

        target.sendLayout = null;
        target.recyclerView = null;

        target.imgEmoji = null;
        target.linAttentionPersonal = null;

        ivAvatarView.setOnClickListener(null);
        ivAvatarView = null;

        linAttentionView.setOnClickListener(null);
        linAttentionView = null;

        realRankView.setOnClickListener(null);
        realRankView = null;

        notificationView.setOnClickListener(null);
        notificationView = null;
    }
}
