/*
 * Binds FeedbackActivity to its layout. The constructor finds the two text inputs and the image
 * list as typed fields, then attaches listeners built from this binding and the activity to the
 * back and commit buttons. It keeps those two views for unbind. Every lookup is required, so a
 * missing id aborts construction with the quoted description. unbind runs once: it nulls target
 * first, clears the three fields, then removes both listeners so the views no longer hold this
 * binding or the activity.
 */
package com.live.jk.mine.views.activity;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.live.hhwjy.R;

import unnamed.FeedbackBackClickListener;
import unnamed.FeedbackCommitClickListener;

public class FeedbackActivity_ViewBinding implements Unbinder {
    public FeedbackActivity target;

    public View backView;
    public View commitView;

    public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
        this.target = target;

        View view;
        target.etContent = Utils.findRequiredViewAsType(source, R.id.ed_content_feedback, "field 'etContent'", EditText.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_feedback, "field 'recyclerView'", RecyclerView.class);
        target.etContact = Utils.findRequiredViewAsType(source, R.id.et_contact_feedback, "field 'etContact'", EditText.class);
        view = Utils.findRequiredView(source, R.id.back, "method 'back'");
        backView = view;
        view.setOnClickListener(new FeedbackBackClickListener(this,target));
        view = Utils.findRequiredView(source, R.id.btn_commit_feedback, "method 'clickCommit'");
        commitView = view;
        view.setOnClickListener(new FeedbackCommitClickListener(this,target));
    }

    @Override
    public void unbind() {
        FeedbackActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etContent = null;
        target.recyclerView = null;
        target.etContact = null;

        backView.setOnClickListener(null);
        backView = null;
        commitView.setOnClickListener(null);
        commitView = null;
    }
}
