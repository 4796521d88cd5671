/*
 * Runs the coin top-up screen. It lists purchase combos in a three-column grid, shows the wallet
 * balance, and lets the user pick WeChat or Alipay. Each onResume asks the presenter to reload,
 * and the results arrive through showComboList and showBalance. Tapping a combo marks it checked
 * and at once asks the presenter for an order of the chosen type. The presenter answers through
 * payWithWechat or payWithAlipay, which hand the order to the matching payment SDK.
 */
package com.live.jk.mine.views.activity;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.live.hhwjy.R;
import com.live.jk.baselibrary.baseUI.BaseActivity;
import com.live.jk.net.response.AliPayOrderResponse;
import com.live.jk.net.response.PayComboResponse;
import com.live.jk.net.response.WXPayOrderResponse;
import com.live.jk.net.response.WalletResponse;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import unnamed.PayType;
import unnamed.PayView;
import unnamed.PayComboAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import unnamed.PayPresenter;
import unnamed.PayHandler;

public class PayActivity extends BaseActivity<PayPresenter> implements PayView, OnItemClickListener {

    @BindView(R.id.ll_wechat_pay)
    public LinearLayout llWechatPay;

    @BindView(R.id.ll_ali_pay)
    public LinearLayout llAliPay;

    @BindView(R.id.rv_amount_pay)
    public RecyclerView recyclerView;

    @BindView(R.id.tv_money_pay)
    public TextView txtMoneyPay;

    public PayComboAdapter adapter;

    public List<PayComboResponse> comboList = new ArrayList<>();

    /**
     * Defaults to WeChat. Only checkAli and checkWechat change it, and onItemClick reads it when
     * it creates an order.
     */
    public PayType payType = PayType.PAY_TYPE_WECHAT;

    @SuppressLint("HandlerLeak")
    public Handler payHandler = new PayHandler();


    @Override
    public int setLayoutRes() {
        return R.layout.activity_pay;
    }

    @Override
    public PayPresenter initPresenter() {
        return new PayPresenter(this);
    }

    @Override
    public boolean isMarginStatusBar() {
        return true;
    }

    @Override
    public void init() {
        adapter = new PayComboAdapter(comboList);
        adapter.setOnItemClickListener(this);
        recyclerView.setLayoutManager(new GridLayoutManager(PayActivity.this, 3));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume also refreshes the balance when the user comes back from a
        // payment app.
        presenter.loadData();
    }

    @OnClick(R.id.back)
    public void back() {
        finish();
    }

    @OnClick(R.id.ll_ali_pay)
    public void checkAli() {
        // Both backgrounds are changed together so that only one payment method looks selected.
        llWechatPay.setBackgroundResource(R.drawable.bg_no_checked_pay);
        llAliPay.setBackgroundResource(R.drawable.bg_pay_check);
        payType = PayType.PAY_TYPE_ALI;
    }

    @OnClick(R.id.ll_wechat_pay)
    public void checkWechat() {
        llWechatPay.setBackgroundResource(R.drawable.bg_pay_check);
        llAliPay.setBackgroundResource(R.drawable.bg_no_checked_pay);
        payType = PayType.PAY_TYPE_WECHAT;
    }

    @Override
    public void showComboList(List<PayComboResponse> list) {
        adapter.replaceData(list);
    }

    @Override
    public void showBalance(WalletResponse balanceInfo) {
        txtMoneyPay.setText(balanceInfo.getCoin());
    }

    @Override
    public void payWithWechat(WXPayOrderResponse payOrderInfo) {
        final String wxAppId = "YOUR_WECHAT_APP_ID";
        // The API object is created with a fixed app id, while the request's appId comes from the
        // server order.
        IWXAPI msgApi = WXAPIFactory.createWXAPI(this, wxAppId);
        PayReq request = new PayReq();
        request.appId = payOrderInfo.getData().getAppid();
        request.partnerId = payOrderInfo.getData().getPartnerid();
        request.prepayId = payOrderInfo.getData().getPrepayid();
        request.nonceStr = payOrderInfo.getData().getNoncestr();
        request.timeStamp = payOrderInfo.getData().getTimestamp();
        request.packageValue = payOrderInfo.getData().getPackageX();
        request.sign = payOrderInfo.getData().getSign();
        // sendReq only hands the request to WeChat; this method does not receive the payment
        // result.
        msgApi.sendReq(request);
    }

    @Override
    public void payWithAlipay(AliPayOrderResponse payOrderInfo) {
        // payV2 blocks until the Alipay flow ends, so it runs on a new thread. The result map goes
        // to payHandler in a Message instead of being handled here.
        new Thread(() -> {
            PayTask alipay = new PayTask(PayActivity.this);
            Map<String, String> result = alipay.payV2(payOrderInfo.getSign(), true);
            Message msg = new Message();
            msg.what = 0x891;
            msg.obj = result;
            payHandler.sendMessage(msg);
        }).start();

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter1, View view, int position) {
        // Only the tapped position is checked and all others are cleared, so only one combo can be
        // selected. comboList is the list handed to the adapter in init.
        for (int i = 0; i < comboList.size(); i++) {
            PayComboResponse respon = comboList.get(i);
            if (i == position) {
                respon.setChecked(true);
            } else {
                respon.setChecked(false);
            }
        }
        adapter1.notifyDataSetChanged();
        // The order type follows payType at the moment of the tap, so the payment method must be
        // picked before an amount is tapped. Tapping a combo again requests another order.
        if (payType == PayType.PAY_TYPE_WECHAT) {
            presenter.createWechatOrder(comboList.get(position).getId());
        } else {
            presenter.createAliOrder(comboList.get(position).getId());
        }
    }
}
