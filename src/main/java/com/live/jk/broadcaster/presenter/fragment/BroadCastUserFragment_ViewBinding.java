/*
 * Butter Knife binder for BroadCastUserFragment. The constructor finds the refresh layout and the
 * user list by id in the source view and stores them in the fragment's fields. unbind nulls those
 * fields and forgets the fragment.
 */
package com.live.jk.broadcaster.presenter.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.live.hhwjy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BroadCastUserFragment_ViewBinding implements Unbinder {
  public BroadCastUserFragment target;

  public BroadCastUserFragment_ViewBinding(BroadCastUserFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has the wrong type. The
    // quoted text names the field in that error.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.userList = Utils.findRequiredViewAsType(source, R.id.user_list, "field 'userList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BroadCastUserFragment target = this.target;
    // The target is cleared below, so a second call to unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.userList = null;
  }
}
