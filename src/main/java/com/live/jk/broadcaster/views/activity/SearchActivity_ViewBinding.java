/*
 * Connects SearchActivity to its inflated layout. The constructor assigns the activity's view
 * fields from required views, throwing with the field or method name if an id is missing, and
 * attaches listeners to the clear-history and cancel buttons. unbind nulls those fields, detaches
 * both listeners and may run only once.
 */
package com.live.jk.broadcaster.views.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.live.hhwjy.R;
import com.live.jk.broadcaster.views.widget.AutoFlowLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

import unnamed.CancelClickListener;
import unnamed.ClearHistoryClickListener;

public class SearchActivity_ViewBinding implements Unbinder {
  public SearchActivity target;

  public View clearHistoryView;

  public View cancelView;

  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    target.etInput = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etInput'", EditText.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", MagicIndicator.class);
    target.relSearchHistory = Utils.findRequiredViewAsType(source, R.id.rel_search_history, "field 'relSearchHistory'", RelativeLayout.class);
    RecyclerView historyList = Utils.findRequiredViewAsType(source, R.id.history_list, "field 'recyHistoryList'", RecyclerView.class);
    target.autoFlowLayout = Utils.findRequiredViewAsType(source, R.id.aut_flow, "field 'autoFlowLayout'", AutoFlowLayout.class);
    // Clear-history button; its listener is given this binding and the activity.
    view = Utils.findRequiredView(source, R.id.clear_history, "method 'clearHistory'");
    clearHistoryView = view;
    view.setOnClickListener(new ClearHistoryClickListener(this, target));
    // Cancel button, wired the same way as clear-history.
    view = Utils.findRequiredView(source, R.id.tv_cancel_search, "method 'cancel'");
    cancelView = view;
    view.setOnClickListener(new CancelClickListener(this, target));
  }

  @Override
  public void unbind() {
    SearchActivity target = this.target;
    // Guards against a second unbind: target is nulled immediately after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its references to the views of the unbound layout.
    target.etInput = null;
    target.viewPager = null;
    target.indicator = null;
    target.relSearchHistory = null;
    target.autoFlowLayout = null;

    // Each listener is removed before its view reference is dropped, so the views no longer hold
    // listeners that point at the activity.
    clearHistoryView.setOnClickListener(null);
    clearHistoryView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
