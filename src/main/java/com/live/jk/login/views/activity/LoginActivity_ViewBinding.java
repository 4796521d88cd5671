/*
 * Binds LoginActivity's views in ButterKnife's Unbinder form. The constructor looks up each view
 * in source, stores the three input and text views on the target, and attaches a click listener to
 * each of six clickable views. It keeps a reference to each of those views so unbind can detach
 * its listener later. unbind clears all of this and may run only once per binding. Each listener
 * object receives both this binding and the target activity.
 */
package com.live.jk.login.views.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.live.hhwjy.R;

import unnamed.GetVerCodeClickListener;
import unnamed.LoginClickListener;
import unnamed.OneKeyLoginClickListener;
import unnamed.WechatLoginClickListener;
import unnamed.QqLoginClickListener;
import unnamed.WeiboLoginClickListener;

public class LoginActivity_ViewBinding implements Unbinder {
    public LoginActivity target;

    public View viewGetVerCode;

    public View viewVerCodeLogin;

    public View viewOneKeyLogin;

    public View viewWechatLogin;

    public View viewQqLogin;

    public View viewWeiboLogin;

    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView and findRequiredViewAsType throw IllegalStateException when the id is
        // missing from the layout. The quoted text names the field or method in that error.
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone_login, "field 'etPhone'", EditText.class);
        target.etVerCode = Utils.findRequiredViewAsType(source, R.id.et_verCode_login, "field 'etVerCode'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_verCode_count_down_login, "field 'tvCountDown' and method 'clickGetVerCode'");
        // castView throws if the found view is not a TextView, so a layout change to another
        // widget type fails at bind time.
        target.tvCountDown = Utils.castView(view, R.id.tv_verCode_count_down_login, "field 'tvCountDown'", TextView.class);
        // The countdown view is both a field and a click target; it is kept here so unbind can
        // detach its listener.
        viewGetVerCode = view;
        view.setOnClickListener(new GetVerCodeClickListener(this,target));
        view = Utils.findRequiredView(source, R.id.btn_login_login, "method 'clickVerCodeLogin'");
        viewVerCodeLogin = view;
        view.setOnClickListener(new LoginClickListener(this,target));
        view = Utils.findRequiredView(source, R.id.btn_oneKey_login_login, "method 'clickOneKeyLogin'");
        viewOneKeyLogin = view;
        view.setOnClickListener(new OneKeyLoginClickListener(this,target));
        view = Utils.findRequiredView(source, R.id.iv_wechat_login, "method 'clickLoginByWechat'");
        viewWechatLogin = view;
        view.setOnClickListener(new WechatLoginClickListener(this,target));
        view = Utils.findRequiredView(source, R.id.iv_qq_login, "method 'clickLoginByQQ'");
        viewQqLogin = view;
        view.setOnClickListener(new QqLoginClickListener(this,target));
        view = Utils.findRequiredView(source, R.id.iv_weibo_login, "method 'clickLoginByWeibo'");
        viewWeiboLogin = view;
        view.setOnClickListener(new WeiboLoginClickListener(this,target));
    }

    @Override
    public void unbind() {
        LoginActivity target = this.target;
        // A second call throws, because the target reference is cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etPhone = null;
        target.etVerCode = null;
        target.tvCountDown = null;

        // Each listener is detached before its reference is dropped. These view fields are
        // non-null here because the constructor sets all six.
        viewGetVerCode.setOnClickListener(null);
        viewGetVerCode = null;
        viewVerCodeLogin.setOnClickListener(null);
        viewVerCodeLogin = null;
        viewOneKeyLogin.setOnClickListener(null);
        viewOneKeyLogin = null;
        viewWechatLogin.setOnClickListener(null);
        viewWechatLogin = null;
        viewQqLogin.setOnClickListener(null);
        viewQqLogin = null;
        viewWeiboLogin.setOnClickListener(null);
        viewWeiboLogin = null;
    }
}
