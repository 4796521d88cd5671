/*
 * Binds the two views of WalletDetailChildFragment from its inflated layout. The constructor fills
 * the fragment's fields, and unbind nulls them again.
 */
package com.live.jk.mine.views.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.live.hhwjy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WalletDetailChildFragment_ViewBinding implements Unbinder {
  public WalletDetailChildFragment target;

  public WalletDetailChildFragment_ViewBinding(WalletDetailChildFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at bind time with the quoted field name if the id is absent or
    // has a different view type.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_wallet_detail_child, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_wallet_detail_child, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    WalletDetailChildFragment target = this.target;
    // Calling unbind a second time throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
  }
}
