/*
 * Binds the contact tab's refresh layout and list from the inflated view into the fragment's
 * fields, and clears them again on unbind. Both lookups are required, so a layout missing either
 * id fails at bind time rather than later.
 */
package com.live.jk.message.views.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.live.hhwjy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ContactChildFragment_ViewBinding implements Unbinder {
    public ContactChildFragment target;

    public ContactChildFragment_ViewBinding(ContactChildFragment target, View source) {
        this.target = target;

        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_contact_child, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_contact_child, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ContactChildFragment target = this.target;
        // A second unbind throws, because the first one nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refreshLayout = null;
        target.recyclerView = null;
    }
}
