/*
 * Binds the list and footer views of a CloseListChildFragment from an inflated view tree and
 * releases them again. The constructor fails if either view is absent and attaches a footer click
 * listener built from this binding and the fragment. unbind may run only once.
 */
package com.live.jk.broadcaster.views.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.live.hhwjy.R;

import unnamed.CloseListFooterClickListener;

public class CloseListChildFragment_ViewBinding implements Unbinder {
    public CloseListChildFragment target;
    public View footerView;

    public CloseListChildFragment_ViewBinding(final CloseListChildFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_close_list_child, "field 'recyclerView'", RecyclerView.class);
        // The description string only labels the lookup in the error raised when this id is
        // missing from the source view.
        footerView = Utils.findRequiredView(source, R.id.ll_cent_close_list_footer, "method 'toTotal'");
        footerView.setOnClickListener(new CloseListFooterClickListener(this, target));
    }

    @Override
    public void unbind() {
        CloseListChildFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes any second unbind call hit the null check above and throw.
        this.target = null;
        target.recyclerView = null;

        footerView.setOnClickListener(null);
        footerView= null;
    }
}
