/*
 * Wires the chat fragment's views and string resource by id in the ButterKnife style. The
 * constructor looks up the message bar, chat list and bottom bar in the inflated source and copies
 * the chat_tips string into the fragment. unbind clears the three view fields again. Each lookup
 * throws if the id is missing or the view has another type.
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

public class MultiPlayerAudioChatFragment_ViewBinding implements Unbinder {
  public MultiPlayerAudioChatFragment target;

  @UiThread
  public MultiPlayerAudioChatFragment_ViewBinding(MultiPlayerAudioChatFragment target,
      View source) {
    this.target = target;

    target.msgSendLayout = Utils.findRequiredViewAsType(source, R.id.msg_send, "field 'msgSendLayout'", RoomMsgSendLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.chat_list, "field 'recyclerView'", RecyclerView.class);
    target.roomBottomLayout = Utils.findRequiredViewAsType(source, R.id.rbl, "field 'roomBottomLayout'", RoomBottomLayout.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    target.chatTips = res.getString(R.string.chat_tips);
  }

  @Override
  @CallSuper
  public void unbind() {
    MultiPlayerAudioChatFragment target = this.target;
    // A second unbind throws; target is nulled first so the binding keeps no fragment reference,
    // and chatTips is left as it is.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.msgSendLayout = null;
    target.recyclerView = null;
    target.roomBottomLayout = null;
  }
}
