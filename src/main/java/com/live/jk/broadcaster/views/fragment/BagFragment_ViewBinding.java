/*
 * Looks up the required bag layout into BagFragment.bagLayout on construction, throwing if the id
 * is missing, and nulls it on unbind. A second unbind throws IllegalStateException because target
 * is cleared the first time.
 */
package com.live.jk.broadcaster.views.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.live.hhwjy.R;
import com.live.jk.widget.BagPagerLayout;

public class BagFragment_ViewBinding implements Unbinder {
  public BagFragment target;

  public BagFragment_ViewBinding(BagFragment target, View source) {
    this.target = target;

    target.bagLayout = Utils.findRequiredViewAsType(source, R.id.bag_layout, "field 'bagLayout'", BagPagerLayout.class);
  }

  @Override
  public void unbind() {
    BagFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bagLayout = null;
  }
}
