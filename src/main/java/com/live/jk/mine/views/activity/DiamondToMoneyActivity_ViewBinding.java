/*
 * Connects DiamondToMoneyActivity to its layout. The constructor assigns the required recycler
 * view and attaches listener objects to the back and title-right views. It keeps those two views
 * so that unbind can detach their listeners and clear every reference it set.
 */
package com.live.jk.mine.views.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.live.hhwjy.R;

import unnamed.DiamondBackClickListener;
import unnamed.DiamondRecordClickListener;

public class DiamondToMoneyActivity_ViewBinding implements Unbinder {
  public DiamondToMoneyActivity target;

  public View viewBack;

  public View viewTitleRight;

  public DiamondToMoneyActivity_ViewBinding(final DiamondToMoneyActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws if its id is absent from source, so the layout must contain
    // all three views.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_diamond_to_money, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    viewBack = view;
    view.setOnClickListener(new DiamondBackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.title_right, "method 'clickDiamondToMoneyRecord'");
    viewTitleRight = view;
    view.setOnClickListener(new DiamondRecordClickListener(this, target));
  }

  @Override
  public void unbind() {
    DiamondToMoneyActivity target = this.target;
    // Calling unbind a second time throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
    viewTitleRight.setOnClickListener(null);
    viewTitleRight = null;
  }
}
