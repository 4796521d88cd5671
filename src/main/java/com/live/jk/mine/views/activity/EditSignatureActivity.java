/*
 * Edits the user's signature. commit sends the trimmed input to the presenter. The presenter's
 * returnSignature callback then shows a success toast, sets a result carrying the saved text and
 * closes the screen.
 */
package com.live.jk.mine.views.activity;

import android.content.Intent;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.live.hhwjy.R;
import com.live.jk.baselibrary.baseUI.BaseActivity;

import unnamed.EditSignaturePresenter;
import unnamed.EditSignatureView;
import unnamed.ToastUtil;

public class EditSignatureActivity
        extends BaseActivity<EditSignaturePresenter>
        implements EditSignatureView {

    @BindView(R.id.et_signature_edit_signature)
    public EditText etSignature;

    @OnClick(R.id.btn_commit_edit_signature)
    public void commit() {
        // Trimming means surrounding whitespace is never saved, and empty input reaches the
        // presenter as "".
        presenter.saveSignature(etSignature.getText().toString().trim());
    }

    @Override
    public int setLayoutRes() {
        return R.layout.activity_edit_signature;
    }

    @Override
    public EditSignaturePresenter initPresenter() {
        return new EditSignaturePresenter(this);
    }

    @Override
    public boolean isMarginStatusBar() {
        return true;
    }

    @Override
    public void returnSignature(String signature) {
        ToastUtil.show("保存成功");
        Intent intent = new Intent();
        // Callers read the text under the key "0x008" after checking for result code 0x103 (259).
        intent.putExtra("0x008", signature);
        setResult(0x103, intent);
        finish();
    }
}
