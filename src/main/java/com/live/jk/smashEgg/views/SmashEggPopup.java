/*
 * Bottom popup that runs the egg-smashing game: it shows the hammer count, sends smash, config and
 * purchase requests through ApiFactory, and animates the won gift. onCreate binds the views,
 * builds the purchase popup and the EggHandler, then requests egg details, and setEggHomeBean
 * fills in the count, config and coin price. A smash disables the count buttons. The handler's
 * message 10 slides ivGift toward ivGiftEnd, and message 11 resets it and then either re-enables
 * the buttons or, in double-hit mode while doubleHitOn is set, smashes once more. Dismissing the
 * popup drops every pending handler message.
 */
package com.live.jk.smashEgg.views;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.live.hhwjy.R;
import com.live.jk.net.ApiFactory;
import com.live.jk.smashEgg.entity.EggHomeBean;
import com.live.jk.smashEgg.entity.GiftBean;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;

import unnamed.ConfirmDialog;
import unnamed.DoubleHitDialogListener;
import unnamed.EggAnimationEndListener;
import unnamed.EggConfigCallback;
import unnamed.EggDetailCallback;
import unnamed.EggHandler;
import unnamed.EggPresenter;
import unnamed.HammerPurchaseFragment;
import unnamed.HundredTimeDialogListener;
import com.lxj.xpopup.core.PopupInfo;
import unnamed.PurchaseHammerCallback;
import unnamed.PurchaseListener;
import unnamed.SmashEggCallback;
import unnamed.TenTimeDialogListener;

public class SmashEggPopup extends BottomPopupView implements EggHandler.EggHandlerCallback {
    @BindView(R.id.btn_double_hit)
    public RadioButton btnDoubleHit;
    @BindView(R.id.rb_one_time)
    public RadioButton rbOneTime;
    @BindView(R.id.rb_ten_time)
    public RadioButton rbTenTime;
    @BindView(R.id.rb_hundred_time)
    public RadioButton rbHundredTime;
    @BindView(R.id.tv_egg_number)
    public TextView tvEggNumber;
    @BindView(R.id.iv_start)
    public ImageView ivStart;
    @BindView(R.id.iv_gift)
    public ImageView ivGift;
    @BindView(R.id.iv_gift_end)
    public ImageView ivGiftEnd;
    @BindView(R.id.iv_gift_end_bg)
    public ImageView ivGiftEndBg;
    /**
     * Current settings value, hammer count and coin price per hammer, all set from server data in
     * setEggHomeBean; eggConfig seeds the settings popup and eggCoin the purchase popup.
     */
    public int eggConfig=0;
    public int eggCount=0;
    public int eggCoin=0;
    /**
     * Set by a double-hit tap and cleared by the one, ten and hundred buttons; message 11 reads it
     * to decide whether a finished animation ends the run or may lead to another smash.
     */
    public boolean doubleHitMode = false; // 双击锤子模式标志，默认为false
    /**
     * Flips on every double-hit tap that passes the count check; while true, each message 11 in
     * double-hit mode sends another single smash, so the run continues until a second tap clears
     * it.
     */
    public boolean doubleHitOn;
    public PurchasePopup purchasePopup;
    public EggHandler handler;
    /**
     * Window coordinates of ivStart, recorded by message 10 and reused by message 11 to put ivGift
     * back; both stay 0 until message 10 has run once.
     */
    public int startX;
    public int startY;

    public SmashEggPopup(Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.smash_egg_bottom_popup;
    }

    /**
     * ButterKnife.bind must come first because the fields used later are filled by the binding;
     * purchasePopup and handler are created here so setEggHomeBean and the click paths can use
     * them, and loadEggDetail runs last.
     */
    @Override
    public void onCreate() {
        ButterKnife.bind(this, this);
        purchasePopup = new PurchasePopup(getContext(), eggCoin);
        HammerPurchaseFragment fragment = new HammerPurchaseFragment();
        handler = new EggHandler(this);
        loadEggDetail();
    }

    /**
     * Writes the same flag to the checked and enabled state of all three count buttons and to the
     * enabled state of btnDoubleHit, so true checks and enables every one of them and false
     * unchecks and disables them.
     */
    private void setCheckChange(boolean chekc){
        rbTenTime.setChecked(chekc);
        rbOneTime.setEnabled(chekc);
        rbHundredTime.setChecked(chekc);
        rbHundredTime.setEnabled(chekc);
        btnDoubleHit.setEnabled(chekc);
        rbOneTime.setChecked(chekc);
        rbTenTime.setEnabled(chekc);
    }

    /**
     * Must run after onCreate, since it writes to purchasePopup and tvEggNumber. The coin string
     * goes through Integer.parseInt, so a non-numeric value throws NumberFormatException before
     * the coin price, purchase popup or label is updated; e.g. egg_num 25 shows the egg_number
     * string formatted with "25".
     */
    @SuppressLint("StringFormatInvalid")
    public void setEggHomeBean(EggHomeBean eggHomeBean) {
        eggConfig=eggHomeBean.getUser().getEgg_config();
        eggCount=eggHomeBean.getUser().getEgg_num();
        eggCoin= Integer.parseInt(eggHomeBean.getEgg().getCoin());
        purchasePopup.setmEggCoin(eggCoin);
        tvEggNumber.setText(getContext().getString(R.string.egg_number, String.valueOf(eggCount)));
    }

    /**
     * Passing null to removeCallbacksAndMessages clears every queued message, so no pending 10 or
     * 11 message animates views or sends another smash after the popup closes.
     */
    @Override
    public void onDismiss() {
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Dispatches the nine bound clicks. Each smash path first compares eggCount with the hammers
     * it needs (1, 10 or 100) and, when short, only shows a ConfirmDialog with a count-specific
     * listener; e.g. eggCount 9 on the ten button opens the dialog and sends no request.
     */
    @OnClick({R.id.btn_winning_record, R.id.btn_smash_egg_explain, R.id.btn_egg_settings, R.id.btn_double_hit, R.id.rb_one_time, R.id.rb_ten_time, R.id.rb_hundred_time, R.id.iv_close, R.id.tv_egg_number})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_winning_record:
                PopupInfo recordOptions = new PopupInfo();
                recordOptions.destroyOnDismiss = true;
                recordOptions.hasShadowBg = false;
                recordOptions.dismissOnTouchOutside = true;
                BasePopupView recordPopup = new WinningRecordPupop(getContext());
                recordPopup.popupInfo = recordOptions;
                recordPopup.show();
                break;
            case R.id.btn_smash_egg_explain:
                PopupInfo explainOptions = new PopupInfo();
                explainOptions.hasShadowBg = false;
                explainOptions.destroyOnDismiss = true;
                BasePopupView explainPopup = new EggeXplainPopup(getContext());
                explainPopup.popupInfo = explainOptions;
                explainPopup.show();
                break;
            case R.id.btn_egg_settings:
                AwardSetPupop pupop = new AwardSetPupop(getContext(), eggConfig);
                // The settings popup starts from the current eggConfig; the value it reports back
                // is sent to the server through loadEggConfig.
                pupop.setAwardSwtichListener(newEggConfig -> {
                    loadEggConfig(newEggConfig);
                });
                PopupInfo settingsOptions = new PopupInfo();
                settingsOptions.hasShadowBg = false;
                settingsOptions.destroyOnDismiss = true;
                pupop.popupInfo = settingsOptions;
                pupop.show();
                break;
            case R.id.btn_double_hit:
                // With no hammers the double-hit button is shown checked, any queued animation
                // messages are dropped and the count buttons are re-enabled, while doubleHitOn is
                // left unchanged.
                if (eggCount<1){
                    ConfirmDialog dialog = new ConfirmDialog(getContext());
                    dialog.setMessage("锤子数量不足，请购买锤子");
                    dialog.setListener(new DoubleHitDialogListener(SmashEggPopup.this));
                    dialog.show();
                    btnDoubleHit.setChecked(true);
                    handler.removeMessages(10);
                    handler.removeMessages(11);
                    setButtonsEnabled(1,true);
                    break;
                }
                doubleHitMode = true; // 进入双击锤子模式
                // doubleHitOn still holds its value from before this tap. True means a run is
                // active, so this tap stops it and re-enables the buttons, and the next message 11
                // stops instead of smashing again. False starts a run with one smash and takes the
                // default branch of setButtonsEnabled.
                if (doubleHitOn) {
                    btnDoubleHit.setChecked(true);
                    setButtonsEnabled(1,true);
                    // 关闭双击锤子
                } else {
                    btnDoubleHit.setChecked(false);
                    smashEgg2(1); // 开始砸蛋
                    setButtonsEnabled(2,false);// 关闭其他按钮（一次、十次、一百次）
                }
                // 更新状态
                doubleHitOn = !doubleHitOn;
                break;
            case R.id.rb_one_time:
                if (eggCount<1){
                    ConfirmDialog dialog = new ConfirmDialog(getContext());
                    dialog.setMessage("锤子数量不足，请购买锤子");
                    dialog.setListener(new EggPresenter(SmashEggPopup.this));
                    dialog.show();
                    break;
                }
                // Leaving double-hit mode makes the next message 11 re-enable the buttons instead
                // of considering another smash.
                doubleHitMode = false;
                setButtonsEnabled(1,false);
                smashEgg2(1);
                break;
            case R.id.rb_ten_time:
                if (eggCount<10){
                    ConfirmDialog dialog = new ConfirmDialog(getContext());
                    dialog.setMessage("锤子数量不足，请购买锤子");
                    dialog.setListener(new TenTimeDialogListener(SmashEggPopup.this));
                    dialog.show();
                    break;
                }
                doubleHitMode = false;
                setButtonsEnabled(10,false);
                smashEgg2(10);
                break;
            case R.id.rb_hundred_time:
                if (eggCount<100){
                    ConfirmDialog dialog = new ConfirmDialog(getContext());
                    dialog.setMessage("锤子数量不足，请购买锤子");
                    dialog.setListener(new HundredTimeDialogListener(SmashEggPopup.this));
                    dialog.show();
                    break;
                }
                doubleHitMode = false;
                setButtonsEnabled(100,false);
                smashEgg2(100);
                break;
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_egg_number:
                // Reuses the purchase popup built in onCreate, whose coin price setEggHomeBean
                // keeps current, and gives it a fresh PurchaseListener tied to this popup on each
                // open.
                purchasePopup.setPurchaseListener(new PurchaseListener(this));
                PopupInfo purchaseOptions = new PopupInfo();
                purchaseOptions.destroyOnDismiss = true;
                purchaseOptions.hasShadowBg = false;
                purchaseOptions.dismissOnTouchOutside = true;
                purchasePopup.popupInfo = purchaseOptions;
                purchasePopup.show();
                break;
        }
    }

    /**
     * The response goes to an EggDetailCallback holding this popup; the config, purchase and smash
     * requests below follow the same pattern with their own callback types.
     */
    public final void loadEggDetail() {
        ApiFactory.getInstance().eggDetail(new EggDetailCallback(SmashEggPopup.this));
    }

    public final void loadEggConfig(int newEggConfig) {
        ApiFactory.getInstance().eggConfig(newEggConfig, new EggConfigCallback(SmashEggPopup.this));
    }

    public final void purchaseHammer2(int number, String type) {
        ApiFactory.getInstance().purchaseHammer(number, type, new PurchaseHammerCallback(SmashEggPopup.this));
    }

    /**
     * The callback receives both this popup and the requested count.
     */
    public void smashEgg2(int number) {
        ApiFactory.getInstance().smashEgg(number, new SmashEggCallback(this,number));
    }

    // 展示砸蛋获得的礼物
    public static void showSmashRecord(SmashEggPopup popup, GiftBean bean) {
        // Static so callers holding only the popup can show the gifts from one smash result; the
        // record popup gets bean.getGift() and is destroyed when dismissed.
        PopupInfo options = new PopupInfo();
        options.destroyOnDismiss = true;
        BasePopupView recordPopup = new SmashRecordPupop(popup.getContext(), bean.getGift());
        recordPopup.popupInfo = options;
        recordPopup.show();
    }

    /**
     * @param number  1：一次  10：十次   100：一百次  其他值：直接设置三个次数按钮的可用与选中状态及连击按钮的选中状态
     * @param enabled 是否可用
     */
    public final void setButtonsEnabled(int number, boolean enabled) {
        // Counts 1, 10 and 100 all reach setCheckChange, which also sets btnDoubleHit's enabled
        // state. Any other count, such as the 2 used when a double-hit run starts, leaves
        // btnDoubleHit enabled. So setButtonsEnabled(2, false) disables and unchecks the three
        // count buttons and unchecks btnDoubleHit, which stays tappable.
        switch (number){
            case 1:
                setCheckChange(enabled);
                break;
            case 10:
                setCheckChange(enabled);
                break;
            case 100:
                setCheckChange(enabled);
                break;
            default:
                rbOneTime.setEnabled(enabled);
                rbHundredTime.setEnabled(enabled);
                rbTenTime.setEnabled(enabled);
                rbOneTime.setChecked(enabled);
                rbHundredTime.setChecked(enabled);
                rbTenTime.setChecked(enabled);
                btnDoubleHit.setChecked(enabled);
        }
    }

    /**
     * Messages arrive through the EggHandler created in onCreate; only what values 10 and 11 are
     * acted on.
     */
    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 10) {
            // 获取iv_start和iv_gift_end的位置
            int[] startLocation = new int[2];
            // Both views are measured in window coordinates and ivGift is moved by their
            // difference; e.g. ivStart at (100, 800) and ivGiftEnd at (300, 200) give a
            // translation of (200, -600), played over 1000 ms.
            ivStart.getLocationInWindow(startLocation);
            startX = startLocation[0];
            startY = startLocation[1];

            int[] endLocation = new int[2];
            ivGiftEnd.getLocationInWindow(endLocation);
            int endX = endLocation[0];
            int endY = endLocation[1];

            // 计算在X轴和Y轴上的移动距离
            float translationX = endX - startX;
            float translationY = endY - startY;

            // 创建ObjectAnimator来控制iv_gift的移动
            ObjectAnimator animatorX = ObjectAnimator.ofFloat(ivGift, "translationX", 0f, translationX);
            ObjectAnimator animatorY = ObjectAnimator.ofFloat(ivGift, "translationY", 0f, translationY);
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.playTogether(animatorX, animatorY);
            animatorSet.setDuration(1000); // 设置动画持续时间

            // 启动动画
            animatorSet.start();

            animatorSet.addListener(new EggAnimationEndListener(this));
        }
        // Both branches hide ivGift and ivGiftEndBg, clear their animations and put ivGift back at
        // the start coordinates; they differ only in what follows.
        if (msg.what == 11) {
            // Outside double-hit mode the count buttons are re-enabled. In double-hit mode each
            // reset sends one more single smash while doubleHitOn is true, which is what repeats
            // the run; once a tap has cleared it, queued 10 and 11 messages are dropped instead.
            if (!doubleHitMode) {
                // 恢复初始状态
                ivGiftEndBg.clearAnimation();
                ivGiftEndBg.setVisibility(View.INVISIBLE);
                ivGift.setVisibility(View.GONE);

                ivGift.setX(startX);
                ivGift.setY(startY);

                ivGift.clearAnimation();
                setButtonsEnabled(1, true);

            } else {
                // 恢复初始状态
                ivGiftEndBg.clearAnimation();
                ivGiftEndBg.setVisibility(View.INVISIBLE);
                ivGift.setVisibility(View.GONE);

                ivGift.setX(startX);
                ivGift.setY(startY);
                ivGift.clearAnimation();
                // 连击开启时继续砸蛋，否则停止
                if (doubleHitOn) {
                    smashEgg2(1);
                } else {
                    handler.removeMessages(10);
                    handler.removeMessages(11);
                }
            }
        }
    }
}
