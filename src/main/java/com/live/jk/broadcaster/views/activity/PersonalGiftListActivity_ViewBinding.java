/*
 * Connects PersonalGiftListActivity to its inflated layout. The constructor looks up required
 * views by id, stores them in the activity's fields and attaches the back-button click listener;
 * unbind undoes this and may run only once. Each lookup throws if its id is missing from the
 * layout, naming the field or method in the message.
 */
package com.live.jk.broadcaster.views.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.live.hhwjy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import unnamed.PersonalGiftClickListener;

public class PersonalGiftListActivity_ViewBinding implements Unbinder {
  public PersonalGiftListActivity target;

  public View backView;

  public PersonalGiftListActivity_ViewBinding(final PersonalGiftListActivity target, View source) {
    this.target = target;

    View view;
    SmartRefreshLayout refreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_personal_gift_list, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_personal_gift_list, "field 'recyclerView'", RecyclerView.class);
    target.giftTotalCount = Utils.findRequiredViewAsType(source, R.id.gift_total_count, "field 'giftTotalCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    backView = view;
    // Click handling goes to a listener that is given both this binding and the activity.
    view.setOnClickListener(new PersonalGiftClickListener(this, target));
  }

  @Override
  public void unbind() {
    PersonalGiftListActivity target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.giftTotalCount = null;

    // Detach the listener before dropping the view so the view no longer holds a listener that
    // references the activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
