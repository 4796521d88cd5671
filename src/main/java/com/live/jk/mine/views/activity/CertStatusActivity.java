/*
 * Shows the panel that matches a certification status passed under key "0x015". A status of "Y"
 * passes llSuccess to ImageLoader.showOnly, and "C" passes llOngoing. Any other value, including a
 * missing extra, makes no call.
 */
package com.live.jk.mine.views.activity;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.live.hhwjy.R;
import com.live.jk.baselibrary.baseUI.BaseActivity;

import unnamed.CertStatusPresenter;
import unnamed.ImageLoader;
import unnamed.ViewType;

/**
 * 认证状态
 */
public class CertStatusActivity extends BaseActivity<CertStatusPresenter> implements ViewType {

    @BindView(R.id.ll_ongoing_cert_status)
    public LinearLayout llOngoing;
    @BindView(R.id.ll_success_cert_status)
    public LinearLayout llSuccess;

    @Override
    public int setLayoutRes() {
        return R.layout.activity_cert_status;
    }

    @Override
    public boolean isMarginStatusBar() {
        return true;
    }

    @Override
    public CertStatusPresenter initPresenter() {
        return new CertStatusPresenter(this);
    }

    @Override
    public void init() {
        Intent intent = getIntent();
        String status = intent.getStringExtra("0x015");
        if ("Y".equals(status)) {
            ImageLoader.showOnly(new View[]{llSuccess});
        } else if ("C".equals(status)) {
            ImageLoader.showOnly(new View[]{llOngoing});
        }
    }

    @OnClick(R.id.back)
    public void back() {
        finish();
    }
}
