/*
 * Recharge popup that lists purchase combos in a three-column grid and lets the user pick WeChat
 * or Alipay before ordering. The combo list is requested from the API as soon as the dialog is
 * constructed, but the adapter only exists after onCreateContentView. Item clicks go to a
 * RechargeComboClickListener holding this dialog. The static helpers let such classes read the
 * adapter, pay type and handler, or start an order for a combo id.
 */
package com.live.jk.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.live.hhwjy.R;
import com.live.jk.net.ApiFactory;

import java.util.ArrayList;

import razerdp.basepopup.BasePopupWindow;

import unnamed.AliPayCallback;
import unnamed.RechargeComboClickListener;
import unnamed.PayComboAdapter;
import unnamed.PayComboListObserver;
import unnamed.PayType;
import unnamed.PayHandler;
import unnamed.WechatPayCallback;

public class RechargeDialog extends BasePopupWindow {

    public PayComboAdapter comboAdapter;
    public RecyclerView comboList;
    public LinearLayout wechatPayLayout;
    public LinearLayout aliPayLayout;
    /**
     * WeChat stays the selected type until the Alipay row is tapped.
     */
    public PayType payType = PayType.PAY_TYPE_WECHAT;

    /**
     * The lint warning about a non-static Handler is suppressed here; the handler is exposed
     * through getHandler.
     */
    @SuppressLint("HandlerLeak")
    public Handler handler = new PayHandler();
    public RechargeDialog(Context context) {
        super(context, 0, 0, 0);
        loadComboList();
    }

    @Override
    public View onCreateContentView() {
        View rootView = createPopupById(R.layout.recharge_dialog);
        comboAdapter = new PayComboAdapter(new ArrayList<>());
        comboList = rootView.findViewById(R.id.recharge_list);
        aliPayLayout = rootView.findViewById(R.id.ll_ali_pay);
        wechatPayLayout = rootView.findViewById(R.id.ll_wechat_pay);
        comboList.setAdapter(comboAdapter);
        // Three combos per row; the adapter starts with an empty list.
        comboList.setLayoutManager(new GridLayoutManager(getContext(), 3));

        comboAdapter.setOnItemClickListener(new RechargeComboClickListener(this));

        // Each pay row marks itself checked, unchecks the other and sets payType, so after any tap
        // exactly one row looks selected.
        wechatPayLayout.setOnClickListener(v -> {
            wechatPayLayout.setBackgroundResource(R.drawable.bg_pay_check);
            aliPayLayout.setBackgroundResource(R.drawable.bg_no_checked_pay);
            this.payType = PayType.PAY_TYPE_WECHAT;
        });

        aliPayLayout.setOnClickListener(v -> {
            aliPayLayout.setBackgroundResource(R.drawable.bg_pay_check);
            wechatPayLayout.setBackgroundResource(R.drawable.bg_no_checked_pay);
            this.payType = PayType.PAY_TYPE_ALI;
        });

        return rootView;
    }

    public void loadComboList() {
        ApiFactory.getInstance().getPayComboList(new PayComboListObserver(this));
    }

    /**
     * Sends only the combo id, and the reply goes to a callback given this dialog; the WeChat
     * request below works the same way.
     */
    public final void requestAliOrder(String comboId) {
        ApiFactory.getInstance().getAliPayOrder(comboId, new AliPayCallback(this));
    }

    public final void requestWechatOrder(String comboId) {
        ApiFactory.getInstance().getWXPayOrder(comboId, new WechatPayCallback(this));
    }

    public static void createWechatOrder(RechargeDialog rechargeDialog,String id) {
        rechargeDialog.requestWechatOrder(id);
    }

    public static void createAliOrder(RechargeDialog rechargeDialog,String id) {
        rechargeDialog.requestAliOrder(id);
    }

    public static PayComboAdapter getComboAdapter(RechargeDialog rechargeDialog){
        return rechargeDialog.comboAdapter;
    }

    public static PayType getPayType(RechargeDialog rechargeDialog){
        return rechargeDialog.payType;
    }

    public static Handler getHandler(RechargeDialog rechargeDialog){
        return rechargeDialog.handler;
    }
}
