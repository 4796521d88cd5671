/*
 * Runs the smash-egg screen. It reloads home data and records from the presenter on each resume,
 * and the home callback sets hammerCount and eggCoinPrice, which every smash and purchase path
 * reads. The one, ten and hundred buttons check the count against their size, then either open a
 * buy-hammers confirmation or mark isSmashing and request that many smashes; the finish callbacks
 * clear the flag and reload home data. Auto smashing posts AutoSmashTask on handler every
 * smashIntervalMs until the count runs out, the label is tapped again, or the activity pauses or
 * is destroyed.
 */
package com.live.jk.smashEgg.views;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.live.hhwjy.R;
import com.live.jk.baselibrary.baseUI.BaseActivity;
import com.live.jk.smashEgg.entity.EggHomeBean;
import com.live.jk.smashEgg.entity.GiftBean;
import com.live.jk.smashEgg.entity.GiftRecordBean;

import java.util.List;

import unnamed.AutoSmashConfirmListener;
import unnamed.ConfirmDialog;
import unnamed.EggPlayIntroDialog;
import unnamed.GiftRecordDialog;
import unnamed.GiftRecordListener;
import unnamed.HammerPurchaseFragment;
import unnamed.EggPurchaseListener;
import unnamed.HundredConfirmListener;
import unnamed.ItemCallback;
import unnamed.Logger;
import unnamed.ResultData;
import unnamed.SmashEggConfirmListener;
import unnamed.SmashTenConfirmListener;
import unnamed.ToastUtil;

public class SmashEggActivity extends BaseActivity<ResultData> implements ItemCallback {
    @BindView(R.id.smash_egg)
    public LinearLayout linSmashEgg;
    @BindView(R.id.tv_smash_egg)
    public TextView txtSmashEgg;
    @BindView(R.id.egg_count)
    public TextView tvEggCount;
    public int hammerCount = 0; //锤子个数
    public int eggCoinPrice = 0; //每颗蛋价格
    public boolean autoSmashing = false; //是否在自动砸蛋
    public Handler handler = new Handler();
    public int smashIntervalMs = 4000; //自动砸蛋时间间隔
    public AutoSmashTask autoSmashTask = new AutoSmashTask(); //自动砸蛋任务
    /**
     * Static, so the flag is shared by every instance of the activity and stays set until
     * onSmashFinished or onGiftSmashed clears it.
     */
    public static boolean isSmashing = false; //是否正在砸蛋
    public HammerPurchaseFragment purchaseDialog;
    public List<GiftRecordBean> giftRecords;
    public GiftRecordDialog menuDialog;

    @Override
    public void init() {
        // Ends the activity when the user touches outside its window.
        setFinishOnTouchOutside(true);
        purchaseDialog = new HammerPurchaseFragment();

        txtSmashEgg.setOnClickListener((View view) -> {
            // While a single or multi smash is in flight, the label only shows a toast, whether or
            // not auto smashing is on.
            if (isSmashing) {
                ToastUtil.show("砸蛋进行中..");
                return;
            }
            if (autoSmashing) {
                autoSmashing = false;
                txtSmashEgg.setText("自动砸蛋x" + hammerCount);
                handler.removeCallbacks(autoSmashTask);
            } else {
                if (hammerCount == 0) {//购买锤子
                    ConfirmDialog dialog = new ConfirmDialog(this);
                    dialog.setMessage("锤子数量不足，请购买锤子");
                    dialog.setOnConfirmListener(new AutoSmashConfirmListener(this));
                    dialog.show();
                } else {
                    txtSmashEgg.setText("停止砸蛋");
                    autoSmashing = true;
                    // The first automatic smash runs only after a full interval, which is 4000 ms
                    // with the default.
                    handler.postDelayed(autoSmashTask, smashIntervalMs);
                }
            }
        });
    }

    /**
     * 砸蛋（锤子）充值
     */
    @OnClick(R.id.img_add_egg)
    public void imgPurchaseEgg() {
        purchaseDialog.setListener(new EggPurchaseListener(this));
        Bundle bundle = new Bundle();
        // The price comes from the last updateEggHome and is still 0 if the home request hasn't
        // answered yet.
        bundle.putInt("eggCoin", eggCoinPrice);
        purchaseDialog.setArguments(bundle);

        purchaseDialog.show(getSupportFragmentManager(), "11");
    }

    @OnClick(R.id.img_egg_set)
    public void linSet() {
    }

    @OnClick(R.id.egg_introduce)
    public void linIntroduce() {
        EggPlayIntroDialog dialog = new EggPlayIntroDialog();
        dialog.show(getSupportFragmentManager(), "22");
    }

    @OnClick(R.id.egg_record)
    public void menu() {
        // A new dialog is built on each click and keeps the records held at that moment;
        // updateGiftRecords pushes later lists into it.
        menuDialog = new GiftRecordDialog();
        menuDialog.setRecords(giftRecords);
        menuDialog.setListener(new GiftRecordListener(this));
    }

    @OnClick(R.id.egg_record)
    public void eggRecord() {
        // Depends on menuDialog having been built by menu(), since both handlers hang on the same
        // egg_record view.
        menuDialog.show(getSupportFragmentManager(), "33");
    }

    @OnClick(R.id.smash_one)
    public void smashOne() {
        Logger.DEFAULT.log("smashOne", new Object[0]);
        if (hammerCount < 1) {//购买锤子
            ConfirmDialog dialog = new ConfirmDialog(this);
            dialog.setMessage("锤子数量不足，请购买锤子");
            dialog.setOnConfirmListener(new SmashEggConfirmListener(this));
            dialog.show();
        } else {
            // Set before the request, so the auto smash label refuses taps until a finish callback
            // clears the flag.
            isSmashing = true;
            presenter.smashEgg(1);
        }
    }

    @OnClick(R.id.smash_ten)
    public void smashTen() {
        Logger.DEFAULT.log("smashTen", new Object[0]);
        if (hammerCount < 10) {
            ConfirmDialog dialog = new ConfirmDialog(this);
            dialog.setMessage("锤子数量不足，请购买锤子");
            dialog.setOnConfirmListener(new SmashTenConfirmListener(this));
            dialog.show();
        } else {
            isSmashing = true;
            presenter.smashEgg(10);
        }
    }

    @OnClick(R.id.smash_hundred)
    public void smashHundred() {
        Logger.DEFAULT.log("smashHundred", new Object[0]);
        if (hammerCount < 100) {
            ConfirmDialog dialog = new ConfirmDialog(this);
            dialog.setMessage("锤子数量不足，请购买锤子");
            dialog.setOnConfirmListener(new HundredConfirmListener(this));
            dialog.show();
        } else {
            isSmashing = true;
            presenter.smashEgg(100);
        }
    }

    @Override
    public int setLayoutRes() {
        return R.layout.activity_smash_egg;
    }

    @Override
    public boolean isOrientation() {
        return false;
    }

    @Override
    public ResultData initPresenter() {
        return new ResultData(this);
    }

    @Override
    public void onDestroy() {
        // Removes the pending task before teardown so it doesn't run against a destroyed screen.
        handler.removeCallbacks(autoSmashTask);
        super.onDestroy();
        Logger.DEFAULT.log("onDestroy", new Object[0]);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the pending auto smash while the screen is in the background.
        handler.removeCallbacks(autoSmashTask);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so the counts refresh when the user returns from another
        // screen.
        presenter.requestEggHome();
        presenter.requestRecords(1);
    }

    //购买锤子成功回调
    @Override
    public void onPurchaseSuccess() {
        ToastUtil.show("购买成功");
        presenter.requestEggHome();
    }

    //请求首页数据成功锤子回调
    @Override
    public void updateEggHome(EggHomeBean eggHomeBean) {
        int eggConfig = eggHomeBean.getUser().getEgg_config();
        hammerCount = eggHomeBean.getUser().getEgg_num();
        // parseInt throws NumberFormatException if coin is null or not a plain integer.
        int egg_coin = Integer.parseInt(eggHomeBean.getEgg().getCoin());
        eggCoinPrice = egg_coin;
        tvEggCount.setText(hammerCount + "");

        // While auto smashing, the label reads "停止砸蛋", so it is left alone and only rewritten when
        // idle.
        if (!autoSmashing) {
            txtSmashEgg.setText("自动砸蛋x" + hammerCount);
        }

        // A count of 0 or less switches the panel to its disabled background.
        if (hammerCount <= 0)
            linSmashEgg.setBackgroundResource(R.drawable.smash_bg_disenable);
        else
            linSmashEgg.setBackgroundResource(R.drawable.smash_bg_enable);
    }

    //请求砸蛋记录回调
    @Override
    public void updateGiftRecords(List<GiftRecordBean> records) {
        giftRecords = records;
        if (menuDialog != null)
            menuDialog.setRecords(giftRecords);
    }

    @Override
    public void onGiftReceived(GiftBean gift) {
    }

    //砸蛋结束回调
    @Override
    public void onSmashFinished(GiftBean gift) {
        // Reloads home data so the hammer count and label reflect the hammers just used.
        presenter.requestEggHome();
        isSmashing = false;
    }

    //砸蛋结束回调
    @Override
    public void onGiftSmashed(GiftBean gift) {
        presenter.requestEggHome();
        isSmashing = false;
    }

    class AutoSmashTask implements Runnable {

        public AutoSmashTask() {
        }

        @Override
        public void run() {
            // hammerCount changes only in updateEggHome, so this test sees the count from the
            // latest home refresh, not one already reduced by the request just sent.
            presenter.smashEgg(1);
            if (hammerCount > 0) {
                handler.postDelayed(this, smashIntervalMs);
            } else {
                autoSmashing = false;
                handler.removeCallbacks(this);
                txtSmashEgg.setText("自动砸蛋X0");
            }
        }
    }
}
