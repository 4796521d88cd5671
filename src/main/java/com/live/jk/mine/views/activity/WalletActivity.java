/*
 * Shows the user's wallet balances and links to detail, top-up, exchange, withdraw and
 * withdraw-record screens. Balances are reloaded from the presenter on every resume, and the
 * presenter delivers them to showWallet. showWallet keeps the response and its coin and dot
 * strings for later navigation. Withdrawing first checks that the user has a bound phone number.
 */
package com.live.jk.mine.views.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.live.hhwjy.R;
import com.live.jk.baselibrary.baseUI.BaseActivity;
import com.live.jk.baselibrary.widget.DefaultTitleLayout;
import com.live.jk.manager.user.UserManager;
import com.live.jk.net.response.WalletResponse;

import unnamed.BindPhoneListener;
import unnamed.ConfirmDialog;
import unnamed.WalletPresenter;
import unnamed.WalletView;

public class WalletActivity extends BaseActivity<WalletPresenter> implements WalletView {
    @BindView(R.id.tv_money_wallet)
    public TextView tvMoney;

    @BindView(R.id.tv_diamonds_wallet)
    public TextView tvDiamonds;

    @BindView(R.id.content)
    public DefaultTitleLayout defaultTitleLayout;

    public WalletResponse walletResponse;

    public String dot;

    public String coin;

    public void showWallet(WalletResponse data) {
        // The response and the coin and dot strings stay null until the first load arrives, and
        // the exchange and withdraw actions pass them on as they are.
        this.walletResponse = data;
        coin = data.getCoin();
        dot = data.getDot();
        tvMoney.setText(coin);
        // Concatenating with an empty string always passes text to setText, whatever type
        // getLive_dot returns.
        tvDiamonds.setText("" + data.getLive_dot());
    }

    @OnClick(R.id.back)
    public void back() {
        this.finish();
    }

    @OnClick(2131297233)
    public void clickDetail() {
        launchActivity(WalletDetailActivity.class);
    }

    @OnClick(2131297256)
    public void clickPay() {
        launchActivity(PayActivity.class);
    }

    @OnClick(2131297234)
    public void clickDiamondsToMoney() {
        // The exchange screen receives coin and dot as extras, so they are null if pressed before
        // the wallet loads.
        Intent intent = new Intent(this, DiamondToMoneyActivity.class).putExtra("0x002", coin).putExtra("0x003", dot);
        startActivity(intent);
    }

    @Override
    public void init() {
        defaultTitleLayout.setTitleTextColor("#FFFFFF");
        defaultTitleLayout.setLeftImg(R.drawable.ic_back_white);
        // Pads the title layout so it sits below the status bar.
        ImmersionBar.with(this).titleBar(findViewById(R.id.content)).init();
    }

    @Override
    public WalletPresenter initPresenter() {
        return new WalletPresenter(this);
    }

    public void toWithDraw(View view) {
        // A user with no phone is offered the bind dialog instead of the withdraw screen.
        // getUserPhone must not return null here.
        if (UserManager.getInstance().getUserPhone().isEmpty()) {
            ConfirmDialog confirmDialog = new ConfirmDialog(this);
            confirmDialog.setMessage("您尚未绑定手机号，是否绑定?");
            confirmDialog.show();
            // The confirm listener is set after show, before the user can press the button.
            confirmDialog.setConfirmListener(new BindPhoneListener(this));
        } else {
            Intent intent = new Intent(mContext, DiamondWithdrawActivity.class);
            // Passes the last loaded wallet response; it is null if no load has finished.
            intent.putExtra("WALLER_RESPONSE", walletResponse);
            startActivity(intent);
        }
    }

    @OnClick(2131297286)
    public void toWithDrawRecord() {
        launchActivity(WithdrawRecordActivity.class);
    }

    @Override
    public boolean isMarginStatusBar() {
        return true;
    }

    @Override
    public int setLayoutRes() {
        return R.layout.activity_wallet;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to this screen, so balances changed elsewhere, for example by a
        // top-up or exchange, are shown again.
        presenter.loadWallet();
    }
}
