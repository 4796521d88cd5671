/*
 * Binds SinglePlayerLiveChatFragment's bottom bar, send layout and message list from a root view,
 * and loads its chat tips string. Each view is a required lookup by id, so a missing view fails at
 * bind time. unbind clears the target reference first, so a second call throws
 * IllegalStateException, then nulls the three view fields.
 */
package com.live.jk.home.views.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.live.hhwjy.R;
import com.live.jk.widget.RoomBottomLayout;
import com.live.jk.widget.RoomMsgSendLayout;

public class SinglePlayerLiveChatFragment_ViewBinding implements Unbinder {
    public SinglePlayerLiveChatFragment target;

    @UiThread
    public SinglePlayerLiveChatFragment_ViewBinding(SinglePlayerLiveChatFragment target, View source) {
        this.target = target;

        target.roomBottomLayout = Utils.findRequiredViewAsType(source, R.id.rbl, "field 'roomBottomLayout'", RoomBottomLayout.class);
        target.sendLayout = Utils.findRequiredViewAsType(source, R.id.msg_send, "field 'sendLayout'", RoomMsgSendLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_chat_message, "field 'recyclerView'", RecyclerView.class);
        Context context = source.getContext();
        Resources res = context.getResources();
        // Resolved through the root view's context; unbind leaves the string in place, since only
        // view fields are cleared.
        target.chatTips = res.getString(R.string.chat_tips);
    }

    @Override
    @CallSuper
    public void unbind() {
        SinglePlayerLiveChatFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.roomBottomLayout = null;
        target.sendLayout = null;
        target.recyclerView = null;

    }
}
