/*
 * Binds BagActivity to its layout. The constructor fills the refresh layout, grid and count fields
 * and sets a click listener on the back button. unbind clears those fields and detaches that
 * listener, and it throws if the bindings were already cleared.
 */
package com.live.jk.mine.views.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.live.hhwjy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import unnamed.BagBackClickListener;

public class BagActivity_ViewBinding implements Unbinder {
  public BagActivity target;

  public View viewBack;

  public BagActivity_ViewBinding(final BagActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws when its id is absent from source. The quoted text names the
    // field for that error message.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_bag, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_bag, "field 'recyclerView'", RecyclerView.class);
    target.tvGiftNum = Utils.findRequiredViewAsType(source, R.id.gift_num, "field 'tvGiftNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    viewBack = view;
    view.setOnClickListener(new BagBackClickListener(this,target));
  }

  @Override
  public void unbind() {
    BagActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
    target.tvGiftNum = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
