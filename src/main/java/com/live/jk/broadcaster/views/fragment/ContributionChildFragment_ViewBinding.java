/*
 * Binds the list and footer views of a ContributionChildFragment and releases them again. The
 * constructor requires both ids to be present and attaches a footer click listener built from this
 * binding and the fragment. unbind clears the fragment's list field, detaches that listener and
 * may run only once.
 */
package com.live.jk.broadcaster.views.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.live.hhwjy.R;

import unnamed.ContributionFooterClickListener;

public class ContributionChildFragment_ViewBinding implements Unbinder {
    public ContributionChildFragment target;
    public View footerView;

    public ContributionChildFragment_ViewBinding(final ContributionChildFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_close_list_child, "field 'recyclerView'", RecyclerView.class);
        footerView = Utils.findRequiredView(source, R.id.ll_cent_close_list_footer, "method 'toTotal'");
        footerView.setOnClickListener(new ContributionFooterClickListener(this, target));
    }

    @Override
    public void unbind() {
        ContributionChildFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target before the other fields means a repeated unbind throws instead of
        // clearing twice.
        this.target = null;
        target.recyclerView = null;

        // Detaching the listener drops its reference to this binding and the fragment.
        footerView.setOnClickListener(null);
        footerView= null;
    }
}
