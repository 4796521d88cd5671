/*
 * Lets the user enter a phone number, request an SMS code for it, and submit the number with the
 * code to bind it. Both clicks pass trimmed text to the presenter. updateCodeButton enables or
 * disables the code button and sets its text. onPhoneBound saves the number and returns it to the
 * caller.
 */
package com.live.jk.mine.views.activity;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.live.hhwjy.R;
import com.live.jk.baselibrary.baseUI.BaseActivity;
import com.live.jk.manager.user.UserManager;

import unnamed.ViewContract4;
import unnamed.VerifyCodePresenter;

public class BindingPhoneActivity extends BaseActivity<VerifyCodePresenter> implements ViewContract4 {


    @BindView(R.id.et_phone_binding_phone)
    public EditText etPhone;
    @BindView(R.id.et_ver_code_binding_phone)
    public EditText etVerCode;
    @BindView(R.id.tv_count_down_binding_phone)
    public TextView tvCountDown;


    /**
     * state sets whether the code button accepts clicks, and status sets its text.
     */
    public void updateCodeButton(boolean state, String status) {
        tvCountDown.setClickable(state);
        tvCountDown.setText(status);
    }

    @OnClick(R.id.back)
    public void back() {
        finish();
    }

    @OnClick(R.id.tv_count_down_binding_phone)
    public void countDown() {
        presenter.sendSmsCode(etPhone.getText().toString().trim());
    }

    @OnClick(R.id.btn_commit_binding_phone)
    public void commit() {
        presenter.verifyBindCode(etPhone.getText().toString().trim(), etVerCode.getText().toString().trim());
    }


    public void onPhoneBound(String phone) {
        //保存新的手机号码
        UserManager.getInstance().savePhone(phone);
        //返回
        Intent intent = new Intent();
        // The key "0x010" and result code 276 must match what
        // AccountBindingActivity.onActivityResult reads, or the caller ignores this result.
        intent.putExtra("0x010", phone);
        setResult(276, intent);
        finish();
    }

    @Override
    public boolean isMarginStatusBar() {
        return true;
    }

    @Override
    public int setLayoutRes() {
        return R.layout.activity_binding_phone;
    }

    @Override
    public VerifyCodePresenter initPresenter() {
        return new VerifyCodePresenter(this);
    }
}
