/*
 * Binds BlackListActivity to its layout. The constructor fills the refresh layout and list fields
 * and sets a click listener on the back button. unbind clears them and detaches the listener, and
 * it throws if they were already cleared. The header count view is not bound here, since init
 * takes it from the inflated header.
 */
package com.live.jk.mine.views.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.live.hhwjy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import unnamed.BlackListBackClickListener;

public class BlackListActivity_ViewBinding implements Unbinder {
  public BlackListActivity target;

  public View viewBack;

  public BlackListActivity_ViewBinding(final BlackListActivity target, View source) {
    this.target = target;

    View view;
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.srl, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_black_list, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    viewBack = view;
    // The listener is given this binding and the activity. viewBack is kept so that unbind can
    // detach it.
    view.setOnClickListener(new BlackListBackClickListener(this,target));
  }

  @Override
  public void unbind() {
    BlackListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
