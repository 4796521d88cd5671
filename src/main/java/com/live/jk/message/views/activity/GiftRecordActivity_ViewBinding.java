/*
 * Binds the gift-record screen's views. The constructor assigns the refresh layout, the recycler
 * view and the title layout from the required views, and wires the back view's click. unbind
 * clears them and may run only once.
 */
package com.live.jk.message.views.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.live.hhwjy.R;
import com.live.jk.baselibrary.widget.DefaultTitleLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import unnamed.GiftRecordBackListener;

public class GiftRecordActivity_ViewBinding implements Unbinder {

  public GiftRecordActivity target;

  public View backView;

  public GiftRecordActivity_ViewBinding(final GiftRecordActivity target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_gift_record, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_gift_record, "field 'recyclerView'", RecyclerView.class);
    target.defaultTitleLayout = Utils.findRequiredViewAsType(source, R.id.content, "field 'defaultTitleLayout'", DefaultTitleLayout.class);
    // The back view is not stored on the activity. It is kept here so that unbind can detach its
    // listener.
    backView = Utils.findRequiredView(source, R.id.back, "method 'back'");
    GiftRecordBackListener backViewOnClickListener = new GiftRecordBackListener(this, target);
    backView.setOnClickListener(backViewOnClickListener);
  }

  @Override
  public void unbind() {
    GiftRecordActivity target = this.target;
    // A second unbind call fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
    target.defaultTitleLayout = null;

    // Detaches the click listener before the reference is dropped, so the view no longer holds the
    // listener.
    backView.setOnClickListener(null);
    backView = null;
  }
}
