/*
 * Connects the wallet screen's layout to a WalletActivity. The constructor looks up three display
 * views by id and stores them in the activity's fields. It then looks up five clickable views,
 * keeps each one in a field of this binding, and gives each a click listener built from this
 * binding and the activity. unbind undoes both steps. A binding can be unbound only once, because
 * target is set to null on the first call.
 */
package com.live.jk.mine.views.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.live.hhwjy.R;
import com.live.jk.baselibrary.widget.DefaultTitleLayout;

import unnamed.WalletActivityBackClickListener;
import unnamed.WalletDetailClickListener;
import unnamed.WalletDiamondsToMoneyClickListener;
import unnamed.WalletPayClickListener;
import unnamed.WalletWithdrawRecordClickListener;

/**
 * 钱包主页Activity的视图绑定
 */
public class WalletActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields this binding fills; it is null after unbind, which is how a second
     * unbind is detected.
     */
    public WalletActivity target;
    /**
     * The clickable views are kept here only so that unbind can remove the listeners this
     * constructor set on them.
     */
    public View viewBack;
    public View viewPay;
    public View viewDiamondsToMoney;
    public View viewWithdrawRecord;
    public View viewDetail;

    public WalletActivity_ViewBinding(WalletActivity target, View source) {
        this.target = target;

        // Reused for each clickable view in turn: it is looked up, stored in its own field, and
        // then given its listener.
        View view;
        // The quoted text names the field or method in the error that ButterKnife raises when the
        // id is missing from the layout.
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money_wallet, "field 'tvMoney'", TextView.class);
        target.tvDiamonds = Utils.findRequiredViewAsType(source, R.id.tv_diamonds_wallet, "field 'tvDiamonds'", TextView.class);
        target.defaultTitleLayout = Utils.findRequiredViewAsType(source, R.id.content, "field 'defaultTitleLayout'", DefaultTitleLayout.class);
        // Each listener gets both the binding and the activity; the method named in the
        // description string is the activity handler that click is meant for.
        view = Utils.findRequiredView(source, R.id.back, "method 'back'");
        viewBack = view;
        view.setOnClickListener(new WalletActivityBackClickListener(this,target));
        view = Utils.findRequiredView(source, R.id.rl_pay_wallet, "method 'clickPay'");
        viewPay = view;
        view.setOnClickListener(new WalletPayClickListener(this,target));
        view = Utils.findRequiredView(source, R.id.rl_diamonds_to_money_wallet, "method 'clickDiamondsToMoney'");
        viewDiamondsToMoney = view;
        view.setOnClickListener(new WalletDiamondsToMoneyClickListener(this,target));
        view = Utils.findRequiredView(source, R.id.rl_withdraw_record, "method 'toWithDrawRecord'");
        viewWithdrawRecord = view;
        view.setOnClickListener(new WalletWithdrawRecordClickListener(this,target));
        view = Utils.findRequiredView(source, R.id.rl_detail_wallet, "method 'clickDetail'");
        viewDetail = view;
        view.setOnClickListener(new WalletDetailClickListener(this,target));
    }

    @Override
    public void unbind() {
        WalletActivity target = this.target;
        // Guards against a repeated unbind, which would otherwise reach the listener removal below
        // with views already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the activity's fields, so the binding already counts as spent even if a
        // later step fails.
        this.target = null;

        target.tvMoney = null;
        target.tvDiamonds = null;
        target.defaultTitleLayout = null;

        // Each listener is removed before its view reference is dropped, so clicks after unbind no
        // longer reach the listeners.
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewPay.setOnClickListener(null);
        viewPay = null;
        viewDiamondsToMoney.setOnClickListener(null);
        viewDiamondsToMoney = null;
        viewWithdrawRecord.setOnClickListener(null);
        viewWithdrawRecord = null;
        viewDetail.setOnClickListener(null);
        viewDetail = null;
    }
}
