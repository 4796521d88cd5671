/*
 * Binder for CloseListActivity. It assigns the indicator and view pager fields from the source
 * view and wires the back view's click listener. unbind reverses this, and a second unbind throws.
 */
package com.live.jk.broadcaster.views.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.live.hhwjy.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

import unnamed.CloseListBackClickListener;

public class CloseListActivity_ViewBinding implements Unbinder {
  public CloseListActivity target;

  public View backView;

  public CloseListActivity_ViewBinding(final CloseListActivity target, View source) {
    this.target = target;

    View view;
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator_close_list, "field 'indicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_close_list, "field 'viewPager'", ViewPager.class);
    // findRequiredView throws if no view with this id exists. The description names the back
    // method for that error.
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    backView = view;
    // The listener receives this binding and the activity. backView is kept so unbind can remove
    // it.
    view.setOnClickListener(new CloseListBackClickListener(this, target));
  }

  @Override
  public void unbind() {
    CloseListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.indicator = null;
    target.viewPager = null;

    // Removing the listener first stops later taps from reaching it. Then the view reference is
    // dropped.
    backView.setOnClickListener(null);
    backView = null;
  }
}
