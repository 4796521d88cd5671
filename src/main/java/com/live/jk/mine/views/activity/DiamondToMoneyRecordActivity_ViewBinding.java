/*
 * Connects DiamondToMoneyRecordActivity to its layout. The constructor assigns the required
 * refresh layout and recycler view and attaches a listener object to the back view. unbind
 * detaches that listener and clears every reference the constructor set.
 */
package com.live.jk.mine.views.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.live.hhwjy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import unnamed.DiamondToMoneyRecordBackListener;

public class DiamondToMoneyRecordActivity_ViewBinding implements Unbinder {
  public DiamondToMoneyRecordActivity target;

  public View viewBack;

  public DiamondToMoneyRecordActivity_ViewBinding(final DiamondToMoneyRecordActivity target,
      View source) {
    this.target = target;

    View view;
    // Each findRequired call throws if its id is absent from source, so the layout must contain
    // all three views.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_diamond_to_money_record, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_diamond_to_money_record, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    viewBack = view;
    view.setOnClickListener(new DiamondToMoneyRecordBackListener(this, target));
  }

  @Override
  public void unbind() {
    DiamondToMoneyRecordActivity target = this.target;
    // Calling unbind a second time throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
