/*
 * ButterKnife-style binder for ContributionActivity. It assigns the indicator and pager fields
 * from the source view and wires the back click through a debouncing listener. unbind nulls the
 * fields and detaches the listener, and it can run only once.
 */
package com.live.jk.home.views.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.live.hhwjy.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ContributionActivity_ViewBinding implements Unbinder {
  public ContributionActivity target;

  public View backView;

  public ContributionActivity_ViewBinding(ContributionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ContributionActivity_ViewBinding(final ContributionActivity target, View source) {
    this.target = target;

    View view;
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator_contribution, "field 'indicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_contribution, "field 'viewPager'", ViewPager.class);
    // Kept in backView so unbind can remove the click listener later.
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    ContributionActivity target = this.target;
    // target is cleared right after this check, so a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.indicator = null;
    target.viewPager = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
