/*
 * Binds the contact screen's views. The constructor finds the four required views by id, assigns
 * them to the activity's fields, and wires the back view to a click listener. unbind clears them
 * and may run only once.
 */
package com.live.jk.message.views.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.live.hhwjy.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

import unnamed.ContactBackClickListener;

public class ContactActivity_ViewBinding implements Unbinder {

  public ContactActivity target;

  public View backView;

  public ContactActivity_ViewBinding(final ContactActivity target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_contact, "field 'viewPager'", ViewPager.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator_contact, "field 'indicator'", MagicIndicator.class);
    target.etInput = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etInput'", EditText.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search_broadcaster_main, "field 'llSearch'", LinearLayout.class);
    // The back view is not stored on the activity. It is kept here so that unbind can detach its
    // listener.
    backView = Utils.findRequiredView(source, R.id.back, "method 'back'");
    ContactBackClickListener backViewOnClickListener = new ContactBackClickListener(this, target);
    backView.setOnClickListener(backViewOnClickListener);
  }

  @Override
  public void unbind() {
    ContactActivity target = this.target;
    // A second unbind call fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.indicator = null;
    target.etInput = null;
    target.llSearch = null;

    // Detaches the click listener before the reference is dropped, so the view no longer holds the
    // listener.
    backView.setOnClickListener(null);
    backView = null;
  }
}
