/*
 * Connects InviteActivity's annotated fields and click handlers to views inside the given source
 * view, and undoes that in unbind. The constructor looks up each required view and wires the back
 * and share buttons to listener objects. The two view fields keep those buttons so that unbind can
 * detach their listeners.
 */
package com.live.jk.mine.views.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.live.hhwjy.R;
import com.live.jk.baselibrary.widget.DefaultTitleLayout;

import unnamed.InviteBackClickListener;
import unnamed.InviteShareClickListener;

public class InviteActivity_ViewBinding implements Unbinder {
    public InviteActivity target;

    /**
     * These hold the back button and the share button so that unbind can clear their click
     * listeners.
     */
    public View view2131296354;
    public View view2131296410;

    public InviteActivity_ViewBinding(InviteActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing from the layout or the view has
        // another type, so a layout change shows up as soon as the activity binds.
        target.tvDiamond = Utils.findRequiredViewAsType(source, R.id.tv_diamond_invite, "field 'tvDiamond'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_rule_invite, "field 'recyclerView'", RecyclerView.class);
        target.titleLayout = Utils.findRequiredViewAsType(source, R.id.content, "field 'titleLayout'", DefaultTitleLayout.class);
        view = Utils.findRequiredView(source, R.id.back, "method 'back'");
        view2131296354 = view;
        view.setOnClickListener(new InviteBackClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.btn_share_invite, "method 'clickShare'");
        view2131296410 = view;
        view.setOnClickListener(new InviteShareClickListener(this, target));
    }

    @Override
    public void unbind() {
        InviteActivity target = this.target;
        // unbind works only once. target is cleared first, so a second call fails here and does
        // not touch the views again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvDiamond = null;
        target.recyclerView = null;
        target.titleLayout = null;

        view2131296354.setOnClickListener(null);
        view2131296354 = null;
        view2131296410.setOnClickListener(null);
        view2131296410 = null;
    }
}
