/*
 * Assigns BroadcasterChildFragment's refresh layout and list from required views in its layout,
 * throwing with the field name if either id is missing. unbind nulls both fields and may run only
 * once; a second call throws because target is cleared the first time.
 */
package com.live.jk.broadcaster.views.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.live.hhwjy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BroadcasterChildFragment_ViewBinding implements Unbinder {
  public BroadcasterChildFragment target;

  public BroadcasterChildFragment_ViewBinding(BroadcasterChildFragment target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_broadcaster_child, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_broadcaster_child, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BroadcasterChildFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the fragment release the views of the unbound layout.
    target.refreshLayout = null;
    target.recyclerView = null;
  }
}
