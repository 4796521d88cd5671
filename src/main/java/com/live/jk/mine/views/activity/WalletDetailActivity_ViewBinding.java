/*
 * Connects WalletDetailActivity's layout to the activity. The pager is looked up once, stored in
 * the activity's viewPager field and in this binding, and given a page-change listener. Three
 * indicator views are assigned, and four clickable views receive click listeners built from this
 * binding and the activity. unbind clears the activity's fields, removes the page-change listener
 * and the click listeners, and throws if it is called a second time.
 */
package com.live.jk.mine.views.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.live.hhwjy.R;

import unnamed.WalletBagClickListener;
import unnamed.WalletBackClickListener;
import unnamed.WalletCheckClickListener;
import unnamed.WalletDetailCheckClickListener;
import unnamed.WalletPageChangeListener;

/**
 * 钱包明细Activity的视图绑定
 */
public class WalletDetailActivity_ViewBinding implements Unbinder {
    public WalletDetailActivity target;
    public View viewPagerView;
    /**
     * This exact listener instance is kept because a ViewPager can hold several page-change
     * listeners, and removeOnPageChangeListener removes only the one passed to it.
     */
    public ViewPager.OnPageChangeListener pageChangeListener;
    public View viewBack;
    public View viewMoney;
    public View viewDiamond;
    public View viewBag;

    public WalletDetailActivity_ViewBinding(WalletDetailActivity target, View source) {
        this.target = target;

        View view;
        // One lookup serves both the field and the onPageSelected hookup, so the description names
        // both.
        view = Utils.findRequiredView(source, R.id.vp_wallet_detail, "field 'viewPager' and method 'onPageSelected'");
        // castView checks that the found view is a ViewPager before it is stored in the activity.
        target.viewPager = Utils.castView(view, R.id.vp_wallet_detail, "field 'viewPager'", ViewPager.class);
        viewPagerView = view;
        pageChangeListener = new WalletPageChangeListener(this,target);
        ((ViewPager) view).addOnPageChangeListener(pageChangeListener);
        // The indicator views are plain View fields, so no type cast is needed.
        target.viCoin = Utils.findRequiredView(source, R.id.vi_coin, "field 'viCoin'");
        target.viDiamond = Utils.findRequiredView(source, R.id.vi_diamond, "field 'viDiamond'");
        target.viBag = Utils.findRequiredView(source, R.id.vi_bag, "field 'viBag'");
        // Each of the four clickable views is stored before it receives its listener, so that
        // unbind can reach it later.
        view = Utils.findRequiredView(source, R.id.back, "method 'back'");
        viewBack = view;
        view.setOnClickListener(new WalletBackClickListener(this,target));
        view = Utils.findRequiredView(source, R.id.rb_money_wallet_detail, "method 'checkMoney'");
        viewMoney = view;
        view.setOnClickListener(new WalletCheckClickListener(this,target));
        view = Utils.findRequiredView(source, R.id.rb_diamond_wallet_detail, "method 'checkDiamond'");
        viewDiamond = view;
        view.setOnClickListener(new WalletDetailCheckClickListener(this,target));
        view = Utils.findRequiredView(source, R.id.rb_bag_wallet_detail, "method 'checkBag'");
        viewBag = view;
        view.setOnClickListener(new WalletBagClickListener(this,target));
    }

    @Override
    public void unbind() {
        WalletDetailActivity target = this.target;
        // A second call stops here, because target became null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewPager = null;
        target.viCoin = null;
        target.viDiamond = null;
        target.viBag = null;

        ((ViewPager) viewPagerView).removeOnPageChangeListener(pageChangeListener);
        pageChangeListener = null;
        viewPagerView = null;

        viewBack.setOnClickListener(null);
        viewBack = null;
        viewMoney.setOnClickListener(null);
        viewMoney = null;
        viewDiamond.setOnClickListener(null);
        viewDiamond = null;
        viewBag.setOnClickListener(null);
        viewBag = null;
    }
}
