/*
 * Lets the user enter a new name and sends the trimmed text to the presenter. When the presenter
 * reports the saved name, the screen shows a success toast and closes, handing the name back to
 * the caller.
 */
package com.live.jk.mine.views.activity;

import android.content.Intent;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.live.hhwjy.R;
import com.live.jk.baselibrary.baseUI.BaseActivity;

import unnamed.EditNamePresenter;
import unnamed.EditNameView;
import unnamed.ToastUtil;

public class EditNameActivity
        extends BaseActivity<EditNamePresenter>
        implements EditNameView {

    @BindView(R.id.et_name_edit_name)
    public EditText etName;

    @OnClick(R.id.back)
    public void back() {
        finish();
    }

    @OnClick(R.id.btn_commit_edit_name)
    public void commit() {
        // Leading and trailing spaces are dropped before saving, so an all-space entry reaches the
        // presenter as an empty string.
        presenter.saveName(etName.getText().toString().trim());
    }

    @Override
    public int setLayoutRes() {
        return R.layout.activity_edit_name;
    }

    @Override
    public EditNamePresenter initPresenter() {
        return new EditNamePresenter(this);
    }

    @Override
    public void returnName(String name) {
        ToastUtil.show("保存成功");
        Intent intent = new Intent();
        // The caller must check result code 0x101 (257) and read the name under the extra key
        // "0x007".
        intent.putExtra("0x007", name);
        setResult(0x101, intent);
        finish();
    }
}
