/*
 * Connects PhotoCertActivity to its layout: fills its recyclerView field and attaches listener
 * objects to the back and submit views, keeping those views so unbind can detach the listeners and
 * drop every reference. unbind works once; a second call throws.
 */
package com.live.jk.mine.views.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.live.hhwjy.R;

import unnamed.PhotoCertBackListener;
import unnamed.PhotoCertCommitListener;

public class PhotoCertActivity_ViewBinding implements Unbinder {
    public PhotoCertActivity target;

    public View backView;
    public View commitView;

    public PhotoCertActivity_ViewBinding(PhotoCertActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the layout lacks this id or the view is not a RecyclerView; the quoted text
        // goes into that error message.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_photo_cert, "field 'recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.back, "method 'back'");
        backView = view;
        view.setOnClickListener(new PhotoCertBackListener(this, target));
        view = Utils.findRequiredView(source, R.id.btn_photo_cert, "method 'commit'");
        commitView = view;
        view.setOnClickListener(new PhotoCertCommitListener(this, target));
    }

    @Override
    public void unbind() {
        // Kept in a local because the field is cleared before the activity's recyclerView is
        // nulled.
        PhotoCertActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;

        backView.setOnClickListener(null);
        backView = null;
        commitView.setOnClickListener(null);
        commitView = null;
    }
}
