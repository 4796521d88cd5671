/*
 * Binds EditSignatureActivity to its layout with one typed field, the signature input, and one
 * click target, the commit button. The commit view is kept here so unbind can detach its listener.
 * unbind nulls target first, so calling it twice throws.
 */
package com.live.jk.mine.views.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.live.hhwjy.R;

import unnamed.EditSignatureCommitClickListener;

public class EditSignatureActivity_ViewBinding implements Unbinder {
    public EditSignatureActivity target;

    public View commitView;

    public EditSignatureActivity_ViewBinding(final EditSignatureActivity target, View source) {
        this.target = target;

        View view;
        // Throws with the quoted description if the id is missing or the view is not an EditText.
        target.etSignature = Utils.findRequiredViewAsType(source, R.id.et_signature_edit_signature, "field 'etSignature'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_commit_edit_signature, "method 'commit'");
        commitView = view;
        view.setOnClickListener(new EditSignatureCommitClickListener(this,target));
    }

    @Override
    public void unbind() {
        EditSignatureActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etSignature = null;

        commitView.setOnClickListener(null);
        commitView = null;
    }
}
