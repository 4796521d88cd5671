/*
 * Connects BroadcasterFragment to its inflated layout. The constructor assigns the indicator and
 * pager fields from required views, throwing with the field or method name if an id is missing,
 * and attaches a click listener to the search bar. unbind nulls the fields, detaches the listener
 * and may run only once.
 */
package com.live.jk.broadcaster.views.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.live.hhwjy.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

import unnamed.SearchClickListener;

public class BroadcasterFragment_ViewBinding implements Unbinder {
  public BroadcasterFragment target;

  public View searchView;

  public BroadcasterFragment_ViewBinding(final BroadcasterFragment target, View source) {
    this.target = target;

    View view;
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator_broadcaster, "field 'indicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_broadcaster_main, "field 'viewPager'", ViewPager.class);
    // The search bar's listener is given this binding and the fragment.
    view = Utils.findRequiredView(source, R.id.ll_search_broadcaster_main, "method 'clickSearch'");
    searchView = view;
    view.setOnClickListener(new SearchClickListener(this, target));
  }

  @Override
  public void unbind() {
    BroadcasterFragment target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.indicator = null;
    target.viewPager = null;

    // The listener is detached before the view reference is dropped, so the view no longer holds a
    // listener that references the fragment.
    searchView.setOnClickListener(null);
    searchView = null;
  }
}
