/*
 * Binds EditNameActivity to its layout. The constructor finds the name input as a typed field and
 * attaches listeners, built from this binding and the activity, to the back and commit views. It
 * keeps both views so unbind can remove their listeners. unbind clears the field and the listeners
 * once, and a second call throws because target is already null.
 */
package com.live.jk.mine.views.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.live.hhwjy.R;

import unnamed.EditNameBackClickListener;
import unnamed.EditNameClickListener;

public class EditNameActivity_ViewBinding implements Unbinder {
    public EditNameActivity target;

    public View backView;
    public View commitView;

    public EditNameActivity_ViewBinding(final EditNameActivity target, View source) {
        this.target = target;

        View view;
        // This is a required lookup, so a missing id or a view that is not an EditText throws with
        // the quoted description.
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name_edit_name, "field 'etName'", EditText.class);
        view = Utils.findRequiredView(source, R.id.back, "method 'back'");
        backView = view;
        view.setOnClickListener(new EditNameBackClickListener(this,target));
        view = Utils.findRequiredView(source, R.id.btn_commit_edit_name, "method 'commit'");
        commitView = view;
        view.setOnClickListener(new EditNameClickListener(this,target));
    }

    @Override
    public void unbind() {
        EditNameActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etName = null;

        backView.setOnClickListener(null);
        backView = null;
        commitView.setOnClickListener(null);
        commitView = null;
    }
}
