/*
 * Binder for CloseAllListActivity. It fills the title layout and list fields from the source view
 * and attaches a click listener to the back view. It keeps that view so unbind can detach the
 * listener and clear the fields.
 */
package com.live.jk.broadcaster.views.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.live.hhwjy.R;
import com.live.jk.baselibrary.widget.DefaultTitleLayout;

import unnamed.CloseAllBackClickListener;

public class CloseAllListActivity_ViewBinding implements Unbinder {
  public CloseAllListActivity target;

  public View backView;

  public CloseAllListActivity_ViewBinding(final CloseAllListActivity target, View source) {
    this.target = target;

    View view;
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.content, "field 'titleLayout'", DefaultTitleLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_close_all_list, "field 'recyclerView'", RecyclerView.class);
    // The description names the activity's back method. The view is kept in backView because
    // unbind needs it to remove the listener.
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    backView = view;
    // The listener is built with both this binding and the activity.
    view.setOnClickListener(new CloseAllBackClickListener(this, target));
  }

  @Override
  public void unbind() {
    CloseAllListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLayout = null;
    target.recyclerView = null;

    // Detaching the listener before dropping the reference means a tap after unbind no longer
    // reaches it.
    backView.setOnClickListener(null);
    backView = null;
  }
}
