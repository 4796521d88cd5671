/*
 * Connects UploadPictureActivity to its layout. The grid and the delete label are looked up from
 * the root view into the activity's fields, and click listeners are attached to the back and
 * commit views. The bound views are kept so unbind can detach their listeners later. unbind clears
 * target first, so a second call throws IllegalStateException instead of clearing fields twice.
 */
package com.live.jk.mine.views.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.live.hhwjy.R;

import unnamed.UploadPictureBackClick;
import unnamed.UploadPictureCommitClick;

public class UploadPictureActivity_ViewBinding implements Unbinder {
    public UploadPictureActivity target;

    public View viewBack;

    public View viewCommit;

    public UploadPictureActivity_ViewBinding(final UploadPictureActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails with the quoted field name if the view is missing or has
        // another type.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_upload_picture, "field 'recyclerView'", RecyclerView.class);
        target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete_text, "field 'tvDelete'", TextView.class);
        view = Utils.findRequiredView(source, R.id.back, "method 'back'");
        viewBack = view;
        view.setOnClickListener(new UploadPictureBackClick(this, target));
        view = Utils.findRequiredView(source, R.id.btn_commit_upload_picture, "method 'commit'");
        viewCommit = view;
        // The listener is given this binding and the activity.
        view.setOnClickListener(new UploadPictureCommitClick(this, target));
    }

    @Override
    public void unbind() {
        UploadPictureActivity target = this.target;
        // This guard stops a second unbind from running against views that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.tvDelete = null;

        // Listeners are removed before the references are dropped, so the views no longer reach
        // back into the activity.
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewCommit.setOnClickListener(null);
        viewCommit = null;
    }
}
