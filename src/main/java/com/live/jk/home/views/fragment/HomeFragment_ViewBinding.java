/*
 * Connects HomeFragment's annotated fields and click handlers to views in its inflated layout. The
 * constructor looks up five required views and stores them on the fragment, then wires the search
 * and add views to clickSearch and clickAdd through debouncing listeners. unbind reverses this: it
 * clears the fragment's view fields and removes both click listeners, and may be called only once.
 */
package com.live.jk.home.views.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.live.hhwjy.R;
import com.youth.banner.Banner;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class HomeFragment_ViewBinding implements Unbinder {
  public HomeFragment target;

  /**
   * Held so unbind can remove the click listener that calls clickAdd.
   */
  public View view7f0901f7;

  /**
   * Held so unbind can remove the click listener that calls clickSearch.
   */
  public View view7f0902f4;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup is required, so a layout without one of these ids fails here with a message
    // naming the field.
    target.banner = Utils.findRequiredViewAsType(source, R.id.head_banner_home_main, "field 'banner'", Banner.class);
    target.reyRecommendList = Utils.findRequiredViewAsType(source, R.id.recommend_list, "field 'reyRecommendList'", RecyclerView.class);
    target.linRecommend = Utils.findRequiredViewAsType(source, R.id.lin_recommend, "field 'linRecommend'", LinearLayout.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator_broadcaster, "field 'indicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_broadcaster_main, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.ll_search_home_main, "method 'clickSearch'");
    view7f0902f4 = view;
    // A debouncing listener drops a second tap that arrives in quick succession, so one tap opens
    // search once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSearch();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add_home_main, "method 'clickAdd'");
    view7f0901f7 = view;
    // Debounced the same way, so a rapid double tap sends one permission check rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickAdd();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // Clearing target first makes a second call fail here instead of touching views already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.reyRecommendList = null;
    target.linRecommend = null;
    target.indicator = null;
    target.viewPager = null;

    // Listeners are removed so the views no longer hold references back to the fragment.
    view7f0902f4.setOnClickListener(null);
    view7f0902f4 = null;
    view7f0901f7.setOnClickListener(null);
    view7f0901f7 = null;
  }
}
