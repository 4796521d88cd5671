/*
 * Connects ChooseLabelActivity to its layout. The constructor assigns the required recycler view
 * and attaches listener objects to the back and commit views. It keeps those two views so that
 * unbind can detach their listeners and clear every reference it set.
 */
package com.live.jk.mine.views.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.live.hhwjy.R;

import unnamed.ChooseLabelBackListener;
import unnamed.ChooseLabelClickListener;

public class ChooseLabelActivity_ViewBinding implements Unbinder {
  public ChooseLabelActivity target;

  public View viewBack;

  public View viewCommit;

  public ChooseLabelActivity_ViewBinding(final ChooseLabelActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws if its id is absent from source, so the layout must contain
    // all three views.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_choose_label, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    viewBack = view;
    view.setOnClickListener(new ChooseLabelBackListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_commit_choose_label, "method 'commit'");
    viewCommit = view;
    view.setOnClickListener(new ChooseLabelClickListener(this, target));
  }

  @Override
  public void unbind() {
    ChooseLabelActivity target = this.target;
    // Calling unbind a second time throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
    viewCommit.setOnClickListener(null);
    viewCommit = null;
  }
}
