/*
 * Binds the views and click handlers of MultiPlayerAudioLiveNewFragment. The constructor looks up
 * eighteen required views, including the eight seat layouts ml1 to ml8, and copies chat_tips into
 * the fragment. The rank area, the host avatar block and the notification area get
 * DebouncingOnClickListener handlers that call toRankList, clickHost and clickNotification on the
 * fragment. Those three views are kept in fields so unbind can remove their listeners after it has
 * nulled every bound view field.
 */
package com.live.jk.home.views.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.live.hhwjy.R;
import com.live.jk.widget.AudioMicLayout;
import com.live.jk.widget.RippleAnimationView;
import com.live.jk.widget.RoomBottomLayout;
import com.live.jk.widget.RoomMsgSendLayout;
import com.makeramen.roundedimageview.RoundedImageView;

public class MultiPlayerAudioLiveNewFragment_ViewBinding implements Unbinder {
    public MultiPlayerAudioLiveNewFragment target;

    /**
     * Kept only so unbind can detach their click listeners.
     */
    public View viewRank;
    public View viewAvatar;
    public View viewNotification;

    @UiThread
    public MultiPlayerAudioLiveNewFragment_ViewBinding(final MultiPlayerAudioLiveNewFragment target, View source) {
        this.target = target;

        // Reused for each clickable view found below.
        View view;
        // Each required lookup throws if the id is absent or the view is of another type.
        target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_room_avatar_audio_live, "field 'ivAvatar'", RoundedImageView.class);
        target.ml1 = Utils.findRequiredViewAsType(source, R.id.ml1, "field 'ml1'", AudioMicLayout.class);
        target.ml2 = Utils.findRequiredViewAsType(source, R.id.ml2, "field 'ml2'", AudioMicLayout.class);
        target.ml3 = Utils.findRequiredViewAsType(source, R.id.ml3, "field 'ml3'", AudioMicLayout.class);
        target.ml4 = Utils.findRequiredViewAsType(source, R.id.ml4, "field 'ml4'", AudioMicLayout.class);
        target.ml5 = Utils.findRequiredViewAsType(source, R.id.ml5, "field 'ml5'", AudioMicLayout.class);
        target.ml6 = Utils.findRequiredViewAsType(source, R.id.ml6, "field 'ml6'", AudioMicLayout.class);
        target.ml7 = Utils.findRequiredViewAsType(source, R.id.ml7, "field 'ml7'", AudioMicLayout.class);
        target.ml8 = Utils.findRequiredViewAsType(source, R.id.ml8, "field 'ml8'", AudioMicLayout.class);
        target.msgSendLayout = Utils.findRequiredViewAsType(source, R.id.msg_send, "field 'msgSendLayout'", RoomMsgSendLayout.class);
        target.roomBottomLayout = Utils.findRequiredViewAsType(source, R.id.rbl, "field 'roomBottomLayout'", RoomBottomLayout.class);
        target.tvGiftCount = Utils.findRequiredViewAsType(source, R.id.tv_gift_count, "field 'tvGiftCount'", TextView.class);
        target.imgEmoji = Utils.findRequiredViewAsType(source, R.id.img_emoji, "field 'imgEmoji'", ImageView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.chat_list, "field 'recyclerView'", RecyclerView.class);
        target.tvHostName = Utils.findRequiredViewAsType(source, R.id.multiAudioHostName, "field 'tvHostName'", TextView.class);
        target.smashEgg = Utils.findRequiredViewAsType(source, R.id.smash_egg,"field 'smashEgg'", ImageView.class);
        target.imgHostMic = Utils.findRequiredViewAsType(source, R.id.host_mic,"field 'imgHostMic'", ImageView.class);
        target.rippleAnimationView = Utils.findRequiredViewAsType(source, R.id.layout_rippleAnimation,"field 'rippleAnimationView'", RippleAnimationView.class);

        // The description string names the handler method and appears in the error if the view is
        // missing.
        view = Utils.findRequiredView(source, R.id.rl_rank, "method 'toRankList'");
        viewRank = view;
        // Debouncing ignores further clicks on debounced views until the main thread runs its
        // queued reset, so a fast double tap calls toRankList once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toRankList();
            }
        });
        view = Utils.findRequiredView(source, R.id.lin_avatar, "method 'clickHost'");
        viewAvatar = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickHost();
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_notification, "method 'clickNotification'");
        viewNotification = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickNotification();
            }
        });

        Context context = source.getContext();
        Resources res = context.getResources();
        // The string is read once at bind time, and unbind does not clear it.
        target.chatTips = res.getString(R.string.chat_tips);
    }

    @Override
    @CallSuper
    public void unbind() {
        MultiPlayerAudioLiveNewFragment target = this.target;
        // Throws on a second call; target is cleared before the fields are.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivAvatar = null;
        target.ml1 = null;
        target.ml2 = null;
        target.ml3 = null;
        target.ml4 = null;
        target.ml5 = null;
        target.ml6 = null;
        target.ml7 = null;
        target.ml8 = null;
        target.msgSendLayout = null;
        target.roomBottomLayout = null;
        target.tvGiftCount = null;
        target.imgEmoji = null;
        target.recyclerView = null;
        target.tvHostName = null;
        target.smashEgg = null;
        target.imgHostMic = null;
        target.rippleAnimationView = null;

        // Removing the listeners stops these views from calling into the fragment after unbinding.
        viewRank.setOnClickListener(null);
        viewRank = null;
        viewAvatar.setOnClickListener(null);
        viewAvatar = null;
        viewNotification.setOnClickListener(null);
        viewNotification = null;
    }
}
