/*
 * Connects UploadVideoActivity to its layout. The video grid and the delete label are looked up
 * into the activity's fields, and click listeners are attached to the back and commit views. Those
 * views are kept so unbind can detach their listeners. unbind clears target first, so calling it
 * twice throws IllegalStateException.
 */
package com.live.jk.mine.views.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.live.hhwjy.R;

import unnamed.UploadVideoBackClick;
import unnamed.UploadVideoCommitClickListener;

public class UploadVideoActivity_ViewBinding implements Unbinder {
    public UploadVideoActivity target;

    public View viewBack;

    public View viewCommit;

    public UploadVideoActivity_ViewBinding(final UploadVideoActivity target, View source) {
        this.target = target;

        View view;
        // Fails with the quoted field name if the view is missing or has the wrong type.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_upload_video, "field 'recyclerView'", RecyclerView.class);
        target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete_text, "field 'tvDelete'", TextView.class);
        view = Utils.findRequiredView(source, R.id.back, "method 'back'");
        viewBack = view;
        view.setOnClickListener(new UploadVideoBackClick(this, target));
        view = Utils.findRequiredView(source, R.id.btn_commit_upload_video, "method 'commit'");
        viewCommit = view;
        // The listener receives this binding and the activity.
        view.setOnClickListener(new UploadVideoCommitClickListener(this, target));
    }

    @Override
    public void unbind() {
        UploadVideoActivity target = this.target;
        // This guard stops a second unbind from touching views that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.tvDelete = null;

        // Listeners are removed before the references are dropped, so the views no longer reach
        // the activity.
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewCommit.setOnClickListener(null);
        viewCommit = null;
    }
}
