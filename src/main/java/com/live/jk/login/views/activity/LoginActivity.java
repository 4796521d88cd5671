/*
 * Login screen offering phone plus verification code, one-key, WeChat, QQ and Weibo login. Clicks
 * read the input fields and hand the work to LoginPresenter, which reports back through
 * updateCountDown and goToMain. Weibo login runs through this activity: WeiboManager returns an
 * SsoHandler kept in a field, onActivityResult forwards results to it and to QQManager, and the
 * Weibo listener methods pass the outcome on. OpenInstall wake-up data is read on init and again
 * for every new intent.
 */
package com.live.jk.login.views.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fm.openinstall.OpenInstall;
import com.fm.openinstall.listener.AppWakeUpAdapter;
import com.live.hhwjy.R;
import com.live.jk.baselibrary.baseUI.BaseActivity;
import com.live.jk.home.views.activity.WebviewActivity;
import com.live.jk.main.views.activity.MainActivity;
import com.live.jk.manager.weibo.WeiboManager;
import com.live.jk.platforms.qq.QQManager;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.WbAuthListener;
import com.sina.weibo.sdk.auth.WbConnectErrorMessage;
import com.sina.weibo.sdk.auth.sso.SsoHandler;

import unnamed.EventMessage;
import unnamed.ToastUtil;
import unnamed.LoginView;
import unnamed.LoginPresenter;
import unnamed.InstallCallback;
import unnamed.LoginWakeUpListener;

/**
 * 登录界面
 */

public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginView, WbAuthListener {

    /**
     * These three view fields are filled by LoginActivity_ViewBinding and set back to null by its
     * unbind, so they must not be used after unbinding.
     */
    @BindView(R.id.et_phone_login)
    public EditText etPhone;
    @BindView(R.id.et_verCode_login)
    public EditText etVerCode;
    @BindView(R.id.tv_verCode_count_down_login)
    public TextView tvCountDown;

    /**
     * 从openInstall获取数据及相关操作的回调接口
     */
    public AppWakeUpAdapter wakeUpListener = new LoginWakeUpListener(this);
    /**
     * 微博授权
     */
    public SsoHandler ssoHandler;

    @Override
    public int setLayoutRes() {
        return R.layout.activity_login;
    }

    @Override
    public LoginPresenter initPresenter() {
        return new LoginPresenter(this);
    }

    @Override
    public boolean isRegisterEventBus() {
        return true;
    }

    @Override
    public void init() {
        // Wake-up data comes from the intent that started this screen; onNewIntent repeats the
        // call for intents that arrive later.
        OpenInstall.getWakeUp(getIntent(), wakeUpListener);
        OpenInstall.getInstall(new InstallCallback(this), 0);
    }

    @Override
    public void receiveEvent(EventMessage event) {
        // Only code 1113333 is handled, and it just hides the loading indicator; every other event
        // code is ignored.
        switch (event.code) {
            case 1113333:
                dismissLoading();
                break;
        }
    }

    /**
     * 更新验证码倒计时
     *
     * @param isEnable  是否可点击
     * @param countDown 倒计时
     */
    @Override
    public void updateCountDown(boolean isEnable, String countDown) {
        // Clickability and text are set together on the one view, so the label showing the
        // countdown is also the control that requests a code.
        tvCountDown.setClickable(isEnable);
        tvCountDown.setText(countDown);
    }

    /**
     * 跳转到主页面
     */
    @Override
    public void goToMain() {
        launchActivity(MainActivity.class);
        // Finishing removes the login screen from the back stack, so pressing Back in MainActivity
        // does not return here.
        finish();
    }

    /**
     * 点击获取验证码
     */
    @OnClick(R.id.tv_verCode_count_down_login)
    public void clickGetVerCode() {
        // Input is trimmed before it is sent, so "  13800 " reaches the presenter as "13800".
        String phone = etPhone.getText().toString().trim();
        presenter.getVerCode(phone);
    }

    /**
     * 点击验证码登录
     */
    @OnClick(R.id.btn_login_login)
    public void clickVerCodeLogin() {
        String phone = etPhone.getText().toString().trim();
        String verCode = etVerCode.getText().toString().trim();
        presenter.loginByVerCode(phone, verCode);
    }

    /**
     * 点击一键登录
     */
    @OnClick(R.id.btn_oneKey_login_login)
    public void clickOneKeyLogin() {
        presenter.oneKeyLogin();
    }

    /**
     * 点击微信登录
     */
    @OnClick(R.id.iv_wechat_login)
    public void clickLoginByWechat() {
        presenter.loginByWechat();
    }

    /**
     * 点击QQ登录
     */
    @OnClick(R.id.iv_qq_login)
    public void clickLoginByQQ() {
        presenter.loginByQQ();
    }

    /**
     * 点击微博登录
     */
    @OnClick(R.id.iv_weibo_login)
    public void clickLoginByWeibo() {
        // The returned handler is kept so onActivityResult can deliver the Weibo result to it.
        // This activity serves as both the context and the auth listener, receiving onSuccess,
        // cancel or onFailure.
        ssoHandler = WeiboManager.getInstance().login(this, this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Covers the case where this instance is already running and receives a new intent instead
        // of being recreated.
        OpenInstall.getWakeUp(intent, wakeUpListener);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // QQ gets every result, whatever the request code, and filters it itself.
        QQManager.getInstance().setLoginOnActivityResult(requestCode, resultCode, data);
        if (resultCode == 32) {
            String weChatOpenId = getIntent().getStringExtra("0x004");
            if (TextUtils.isEmpty(weChatOpenId)) {
                ToastUtil.show("微信登录出现异常，请使用其他登录方式");
            }
        }
        // ssoHandler stays null until the Weibo icon has been clicked, so results arriving before
        // that skip the Weibo step.
        if (ssoHandler != null) {
            ssoHandler.authorizeCallBack(requestCode, resultCode, data);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops this field's reference to the listener, which was built with this activity.
        wakeUpListener = null;
    }

    @Override
    public void onSuccess(Oauth2AccessToken oauth2AccessToken) {
        // Token and uid strings from the Weibo SDK are passed straight to the presenter.
        presenter.loginByWeibo(oauth2AccessToken.getToken(), oauth2AccessToken.getUid());
    }

    @Override
    public void cancel() {

    }

    @Override
    public void onFailure(WbConnectErrorMessage wbConnectErrorMessage) {
        ToastUtil.show("微博登录失败，请尝试其他登录方式");
    }

    /**
     * 隐私政策
     */
    public void toPrivacy(View view) {
        // The public (View) signature is the form Android requires for an XML onClick handler.
        // toProtocol differs only in its title and URL extras.
        Intent intent = new Intent(this, WebviewActivity.class);
        intent.putExtra("BANNER_TITLE", "隐私权政策");
        intent.putExtra("BANNER_URL", "http://agreement.example//index/index/agreement?title=隐私权政策");
        intent.putExtra("BANNER_TYPE", "2");
        startActivity(intent);
    }

    /**
     * 用户注册协议
     */
    public void toProtocol(View view) {
        Intent intent = new Intent(this, WebviewActivity.class);
        intent.putExtra("BANNER_TITLE", "用户注册协议");
        intent.putExtra("BANNER_URL", "http://agreement.example//index/index/agreement?title=用户注册协议");
        intent.putExtra("BANNER_TYPE", "2");
        startActivity(intent);
    }
}
