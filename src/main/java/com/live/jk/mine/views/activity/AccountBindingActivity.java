/*
 * Shows whether a phone number, a WeChat account and a QQ account are bound to the user, and
 * starts binding for any that is missing. Each onResume asks the presenter for user info.
 * showUserInfo caches the phone number and both open ids in fields and sets each status label from
 * whether that value is empty. The click handlers read those cached fields to choose between
 * rebinding, binding or doing nothing. onActivityResult takes a new number back from
 * BindingPhoneActivity and also hands every result to QQManager.
 */
package com.live.jk.mine.views.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.live.hhwjy.R;
import com.live.jk.baselibrary.baseUI.BaseActivity;
import com.live.jk.net.response.UserInfoResponse;
import com.live.jk.phone_rebind.ReBindPhoneActivity;
import com.live.jk.platforms.qq.QQManager;

import unnamed.AccountBindingPresenter;
import unnamed.ToastUtil;
import unnamed.WeChatPresenterContract;

public class AccountBindingActivity extends BaseActivity<AccountBindingPresenter> implements WeChatPresenterContract {


    @BindView(R.id.tv_phone_status_binding)
    public TextView tvPhoneBindingStatus;
    @BindView(R.id.tv_wechat_status_binding)
    public TextView tvWechatBindingStatus;
    @BindView(R.id.tv_qq_status_binding)
    public TextView tvQQBindingStatus;

    /**
     * Filled by showUserInfo. Until it runs these are null, which TextUtils.isEmpty treats as
     * unbound, so clicks take the binding path.
     */
    public String wechatOpenId;
    public String qqOpenId;
    public String phoneNumber;


    /**
     * 显示账号绑定状态
     */
    public void showUserInfo(UserInfoResponse response) {
        qqOpenId = response.getUser_qq_openid();
        wechatOpenId = response.getUser_wx_openid();
        phoneNumber = response.getUser_phone();

        if (TextUtils.isEmpty(phoneNumber)) {
            tvPhoneBindingStatus.setText("未绑定");
        } else {
            tvPhoneBindingStatus.setText("已绑定");
        }

        if (TextUtils.isEmpty(wechatOpenId)) {
            tvWechatBindingStatus.setText("未绑定");
        } else {
            tvWechatBindingStatus.setText("已绑定");
        }

        if (TextUtils.isEmpty(qqOpenId)) {
            tvQQBindingStatus.setText("未绑定");
        } else {
            tvQQBindingStatus.setText("已绑定");
        }

    }

    @OnClick(R.id.back)
    public void back() {
        finish();
    }

    @OnClick(R.id.rl_phone_binding)
    public void bindingPhone() {
        // A bound number opens ReBindPhoneActivity with the current number. An empty one opens
        // BindingPhoneActivity for a result under request code 275, which onActivityResult
        // matches.
        if (!TextUtils.isEmpty(phoneNumber)) {
            Intent intent = new Intent(this, ReBindPhoneActivity.class);
            intent.putExtra("PHONE_NUM", phoneNumber);
            startActivity(intent);
        } else {
            startActivityForResult(new Intent(this, BindingPhoneActivity.class), 275);
        }
    }

    @OnClick(R.id.rl_wechat_binding)
    public void bindingWechat() {
        // Clicking an already bound WeChat row does nothing; the QQ handler below follows the same
        // rule.
        if (TextUtils.isEmpty(wechatOpenId)) {
            presenter.bindThirdParty("wx");
        }
    }

    @OnClick(R.id.rl_qq_binding)
    public void bindingQQ() {
        if (TextUtils.isEmpty(qqOpenId)) {
            presenter.bindThirdParty("qq");
        }
    }

    public void onBindSuccess() {
        ToastUtil.show("绑定成功!");
        dismissLoading();
        // Asks the presenter for user info again, so the labels and cached ids reflect the new
        // binding.
        presenter.getUserInfo();
    }

    @Override
    public void init() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // After the phone check below, every result is also handed to QQManager, whatever its
        // request code.
        super.onActivityResult(requestCode, resultCode, data);
        // Only a return from BindingPhoneActivity with result code 276 is read here; that activity
        // puts the new number under the extra key "0x010". An empty number leaves the cached value
        // and the label unchanged.
        if (275 == requestCode && 276 == resultCode) {
            String phone_num = data.getStringExtra("0x010");
            if (!TextUtils.isEmpty(phone_num)) {
                phoneNumber = phone_num;
                tvPhoneBindingStatus.setText("已经绑定");
            }
        }
        //QQ登录
        QQManager.getInstance().setLoginOnActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on each return to this screen, including after ReBindPhoneActivity closes, so the
        // bindings are fetched again each time.
        presenter.getUserInfo();
    }

    @Override
    public boolean isMarginStatusBar() {
        return true;
    }

    @Override
    public int setLayoutRes() {
        return R.layout.activity_account_binding;
    }

    @Override
    public AccountBindingPresenter initPresenter() {
        return new AccountBindingPresenter(this);
    }
}
