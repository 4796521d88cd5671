/*
 * Binds PayActivity's views from the source view, wires the WeChat, Alipay and back clicks to
 * listener objects, and releases everything in unbind. The two payment rows are both fields and
 * click targets. Each is found once, cast into its field, kept here, and given its listener.
 */
package com.live.jk.mine.views.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.live.hhwjy.R;

import unnamed.WechatPayClickListener;
import unnamed.AliPayClickListener;
import unnamed.PayBackClickListener;

public class PayActivity_ViewBinding implements Unbinder {
    public PayActivity target;

    /**
     * These three hold the WeChat row, the Alipay row and the back button so that unbind can
     * detach their listeners.
     */
    public View view2131297024;
    public View view2131296958;
    public View view2131296354;

    public PayActivity_ViewBinding(PayActivity target, View source) {
        this.target = target;

        View view;
        // The description names both the field and the method, so the error for a missing view
        // says what needed it.
        view = Utils.findRequiredView(source, R.id.ll_wechat_pay, "field 'llWechatPay' and method 'checkWechat'");
        // castView throws if the row is not a LinearLayout.
        target.llWechatPay = Utils.castView(view, R.id.ll_wechat_pay, "field 'llWechatPay'", LinearLayout.class);
        view2131297024 = view;
        view.setOnClickListener(new WechatPayClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.ll_ali_pay, "field 'llAliPay' and method 'checkAli'");
        target.llAliPay = Utils.castView(view, R.id.ll_ali_pay, "field 'llAliPay'", LinearLayout.class);
        view2131296958 = view;
        view.setOnClickListener(new AliPayClickListener(this, target));
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_amount_pay, "field 'recyclerView'", RecyclerView.class);
        target.txtMoneyPay = Utils.findRequiredViewAsType(source, R.id.tv_money_pay, "field 'txtMoneyPay'", TextView.class);
        view = Utils.findRequiredView(source, R.id.back, "method 'back'");
        view2131296354 = view;
        view.setOnClickListener(new PayBackClickListener(this, target));
    }

    @Override
    public void unbind() {
        PayActivity target = this.target;
        // A second unbind throws, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llWechatPay = null;
        target.llAliPay = null;
        target.recyclerView = null;
        target.txtMoneyPay = null;

        // The listeners are removed before the references are dropped, so the rows and the back
        // button no longer call into the activity.
        view2131297024.setOnClickListener(null);
        view2131297024 = null;
        view2131296958.setOnClickListener(null);
        view2131296958 = null;
        view2131296354.setOnClickListener(null);
        view2131296354 = null;
    }
}
