/*
 * Looks up InviteDetailActivity's refresh layout and list inside the source view, wires the back
 * button to a listener, and clears all of these in unbind.
 */
package com.live.jk.mine.views.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.live.hhwjy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import unnamed.InviteDetailBackListener;

public class InviteDetailActivity_ViewBinding implements Unbinder {
    public InviteDetailActivity target;

    /**
     * Keeps the back button so that unbind can remove its click listener.
     */
    public View view2131296354;

    public InviteDetailActivity_ViewBinding(InviteDetailActivity target, View source) {
        this.target = target;

        View view;
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_invite_detail, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_invite_detail, "field 'recyclerView'", RecyclerView.class);
        // findRequiredView throws if the layout has no back view, so a layout missing it fails
        // when the activity binds.
        view = Utils.findRequiredView(source, R.id.back, "method 'back'");
        view2131296354 = view;
        view.setOnClickListener(new InviteDetailBackListener(this, target));
    }

    @Override
    public void unbind() {
        InviteDetailActivity target = this.target;
        // A second unbind throws here, because the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refreshLayout = null;
        target.recyclerView = null;

        view2131296354.setOnClickListener(null);
        view2131296354 = null;
    }
}
