/*
 * Binds the notification screen's views. The constructor assigns the refresh layout and the
 * recycler view, then wires the back view's click. unbind clears them and may run only once.
 */
package com.live.jk.message.views.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.live.hhwjy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import unnamed.MessageNotificationBackClickListener;

public class MessageNotificationActivity_ViewBinding implements Unbinder {

  public MessageNotificationActivity target;

  public View backView;

  public MessageNotificationActivity_ViewBinding(final MessageNotificationActivity target,
      View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_message_notification, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_message_notification, "field 'recyclerView'", RecyclerView.class);
    // The back view is not stored on the activity. It is kept here so that unbind can detach its
    // listener.
    backView = Utils.findRequiredView(source, R.id.back, "method 'back'");
    MessageNotificationBackClickListener backViewOnClickListener = new MessageNotificationBackClickListener(this, target);
    backView.setOnClickListener(backViewOnClickListener);
  }

  @Override
  public void unbind() {
    MessageNotificationActivity target = this.target;
    // A second unbind call fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;

    // Detaches the click listener before the reference is dropped, so the view no longer holds the
    // listener.
    backView.setOnClickListener(null);
    backView = null;
  }
}
