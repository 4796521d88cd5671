/*
 * Lets the user withdraw one of two wallet balances, chosen through dotType, using the wallet data
 * passed in the starting intent. Tapping the title bar's right button with a phone number entered
 * asks the presenter for a withdrawal config. The presenter then calls back through the
 * UserListView methods: showWithdrawConfig, updateVerifyButton, fillPayAccount,
 * onWithdrawSubmitted and showRealNameDialog. The "all" and confirm handlers scale every amount by
 * money_scale_dot/100 from that config. A confirmed dialog submits to the presenter with the
 * phone, amount, name and account fields.
 */
package com.live.jk.mine.views.activity

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import com.gyf.immersionbar.ImmersionBar
import com.live.hhwjy.R
import com.live.jk.baselibrary.baseUI.BaseActivity
import com.live.jk.baselibrary.widget.DefaultTitleLayout
import com.live.jk.manager.user.UserManager
import com.live.jk.mine.entity.PayAccount
import com.live.jk.mine.entity.WithdrawConfig
import com.live.jk.name_auth.view.NameAuthActivity as RealNameAuthActivity
import com.live.jk.net.response.WalletResponse
import kotlinx.android.synthetic.main.activity_diamond_withdraw.*
import unnamed.ConfirmDialog
import unnamed.DiamondWithdrawPresenter
import unnamed.DialogHost
import unnamed.DialogListener
import unnamed.ToastUtil
import unnamed.UserListView

class DiamondWithdrawActivity : BaseActivity<DiamondWithdrawPresenter>(), UserListView,
    View.OnClickListener {

    /**
     * The intent extra is read on first access, which happens in init; a missing extra or one of
     * another type makes the cast throw there.
     */
    private val response: WalletResponse by lazy {
        intent?.getSerializableExtra(IntentKey.WALLET_MESSAGE) as WalletResponse
    }

    /**
     * Stays null until showWithdrawConfig runs; the withdraw handlers return early while it is
     * null, before dereferencing it with !!.
     */
    var withdrawConfig: WithdrawConfig? = null
    /**
     * Only "liveDot" is compared against, so any other value takes the invite-balance branches in
     * onClick.
     */
    var dotType = "liveDot"
    override fun setLayoutRes(): Int {
        return R.layout.activity_diamond_withdraw
    }

    override fun init() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true, .2f) //改变状态栏字体颜色，黑色or白色
            .keyboardEnable(true)
            .titleBarMarginTop(getTitleLayout())
            .init()
        tv_total_money.text = response.dot
        tv_invite_diamond.text = response.invite_dot
        tv_gift_diamond.text = response.live_dot.toString()
        img_gift_diamond.setOnClickListener(this)
        img_invite_check.setOnClickListener(this)
        verify_get.setOnClickListener(this)
        img_withdraw_confirm.setOnClickListener(this)
        lin_gift.setOnClickListener(this)
        lin_invite.setOnClickListener(this)
        tv_all_withdraw.setOnClickListener(this)
        // The listener only checks that the phone field is non-empty; it does not check the
        // number's format.
        findViewById<DefaultTitleLayout>(R.id.content).addRightClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The config request only starts after a phone number is entered, so the withdraw
                // handlers do nothing until this step has finished.
                if (edt_phone.text.length == 0) {
                    ToastUtil.showToast("请输入手机号码")
                    return
                }
                requestWithdrawConfig()
            }
        })
    }

    override fun onClick(v: View?) {
        val ids = v?.id
        when (ids) {
            // The check icons and the row containers (lin_gift, lin_invite) both switch the
            // balance type, but only the row handlers also clear the amount field.
            R.id.img_gift_diamond -> {
                dotType = "liveDot"
                img_gift_diamond.setImageResource(R.drawable.ic_withdraw_check)
                img_invite_check.setImageResource(R.drawable.ic_withdraw_no_check)
            }
            R.id.img_invite_check -> {
                dotType = "inviteDot"
                img_gift_diamond.setImageResource(R.drawable.ic_withdraw_no_check)
                img_invite_check.setImageResource(R.drawable.ic_withdraw_check)
            }
            R.id.tv_all_withdraw -> {
                if (withdrawConfig == null) return
                if (dotType == "liveDot") {
                    // The amount is written as the full balance times money_scale_dot/100, e.g.
                    // live_dot 500 and money_scale_dot 10 give 500 * 0.1 = 50.0.
                    edt_withdraw.setText((response.live_dot * (withdrawConfig?.money_scale_dot!!.toFloat() / 100)).toString())
                } else {
                    edt_withdraw.setText((response.invite_dot.toFloat() * (withdrawConfig?.money_scale_dot!!.toFloat() / 100)).toString())
                }
            }
            R.id.img_withdraw_confirm -> {
                if (withdrawConfig == null) return
                if (edt_withdraw.text.toString().toFloatOrNull() == null) {
                    ToastUtil.showToast("请输入提现金额")
                    return
                }
                // The minimum is min_dot*money_scale_dot/100, the same formula as the hint in
                // showWithdrawConfig.
                if (edt_withdraw.text.toString().toFloat() < (withdrawConfig?.min_dot!!.toFloat() * (withdrawConfig?.money_scale_dot!!.toFloat() / 100))) {
                    ToastUtil.showToast("提现金额不能小于" + withdrawConfig?.min_dot!!.toFloat() * (withdrawConfig?.money_scale_dot!!.toFloat() / 100) + "元")
                    return
                }
                if (dotType == "liveDot") {
                    // The cap is the chosen balance times money_scale_dot/100; an amount exactly
                    // equal to it passes.
                    if (edt_withdraw.text.toString().toFloat() > response.live_dot * (withdrawConfig?.money_scale_dot!!.toFloat() / 100)) {
                        ToastUtil.showToast("提现金额大于所拥有的金额")
                        return
                    }
                } else {
                    if (edt_withdraw.text.toString().toFloat() > response.invite_dot.toFloat() * (withdrawConfig?.money_scale_dot!!.toFloat() / 100)) {
                        ToastUtil.showToast("提现金额大于所拥有的金额")
                        return
                    }
                }
                // Never reached with an empty field, since the number check above already returns
                // in that case.
                if (edt_withdraw.text.isEmpty()) {
                    ToastUtil.showToast("请输入提现金额")
                    return
                }
                if (edt_alipay_account.text.isEmpty()) {
                    ToastUtil.showToast("请输入账号")
                    return
                }
                if (edt_withdraw_name.text.isEmpty()) {
                    ToastUtil.showToast("请输入姓名")
                    return
                }

                //判断是否超过最高手续费
                var fee: Float =
                    (edt_withdraw.text.toString().toFloat() * withdrawConfig?.fee!!.toFloat())/100
                // A fee above max_fee is replaced with max_fee, and one below min_fee with
                // min_fee.
                if (fee > withdrawConfig?.max_fee!!) {
                    fee = withdrawConfig?.max_fee!!.toFloat()
                }
                if (fee < withdrawConfig?.min_fee!!) {
                    fee = withdrawConfig?.min_fee!!.toFloat()
                }
                // The shown fee is the clamped fee times money_scale_dot/100, e.g. 2.5 with
                // money_scale_dot 10 gives 0.25, appended after the ¥ sign.
                val tipContent = ("本次提现需要手续费¥"+(fee * withdrawConfig?.money_scale_dot!!.toFloat())/100).toString()
                // The colored tail is as many characters as the text of the unscaled fee, e.g. 3
                // characters for fee 2.5, counted back from the end of tipContent.
                val endWithTips = tipContent.subSequence(tipContent.length - fee.toString().length, tipContent.length).toString()

                val styledText = SpannableString(tipContent)
                styledText.setSpan(ForegroundColorSpan(Color.parseColor("#EF8399")), styledText.length - endWithTips.length, styledText.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                val dialog =  DialogHost(mContext)
                dialog.setTitle("确认提现?")
                dialog.setMessage(styledText)
                // Here min_fee and max_fee are divided by money_scale_dot itself, not by
                // money_scale_dot/100, e.g. min_fee 100 with money_scale_dot 10 prints 10.0.
                dialog.setSubtitle("手续费说明:手续费率为" + withdrawConfig?.fee + "%" + "最低手续费为" + withdrawConfig?.min_fee!! / withdrawConfig?.money_scale_dot!!.toFloat() + "元最高手续费为" + withdrawConfig?.max_fee!! / withdrawConfig?.money_scale_dot!!.toFloat() + "元")
                dialog.show()
                // The request goes out only from onConfirm, and it reads the fields at that
                // moment, so edits made while the dialog is open are what get sent.
                dialog.setListener(object : DialogListener {
                    override fun onConfirm() {
                        if (dotType == "liveDot") {
                            presenter.requestLiveWithdraw(edt_phone.text.toString(),edt_withdraw.text.toString()
                                ,edt_withdraw_name.text.toString(),edt_alipay_account.text.toString())
                        } else {
                            presenter.requestInviteWithdraw(edt_phone.text.toString(),edt_withdraw.text.toString()
                                ,edt_withdraw_name.text.toString(),edt_alipay_account.text.toString())
                        }
                    }
                })
            }
            R.id.verify_get -> { //发送验证码到当前手机
                // The code is sent to the phone stored in UserManager, not to the number typed
                // into edt_phone.
                val instance = UserManager.getInstance()
                val userPhone = instance.getUserPhone()
                presenter.sendVerifyCode(userPhone)
            }
            R.id.lin_gift -> {
                dotType = "liveDot"
                edt_withdraw.setText("")
                img_gift_diamond.setImageResource(R.drawable.ic_withdraw_check)
                img_invite_check.setImageResource(R.drawable.ic_withdraw_no_check)
            }
            R.id.lin_invite -> {
                edt_withdraw.setText("")
                dotType = "inviteDot"
                img_gift_diamond.setImageResource(R.drawable.ic_withdraw_no_check)
                img_invite_check.setImageResource(R.drawable.ic_withdraw_check)
            }
        }

    }

    override fun initPresenter(): DiamondWithdrawPresenter {
        return DiamondWithdrawPresenter(this)
    }

    /**
     * Once stored, this config lets the "all" and confirm handlers run; a later call replaces it.
     */
    override fun showWithdrawConfig(withdrawConfig: WithdrawConfig) {
        this.withdrawConfig = withdrawConfig
        val tipContent = ("提现金额(1元="+withdrawConfig.money_scale_dot+"钻石)").toString()
        val styledText = SpannableString(tipContent)
        // The span starts at index 4, just after the four-character label, so the whole bracketed
        // rate part is colored.
        styledText.setSpan(ForegroundColorSpan(Color.parseColor("#ef8399")), 4, styledText.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        txt_withdraw_money.text = styledText
        // The hint uses the same min_dot * money_scale_dot/100 minimum that the confirm handler
        // enforces.
        edt_withdraw.setHint("请输入提现金额，提现金额不低于${withdrawConfig.min_dot.toFloat() * (withdrawConfig.money_scale_dot.toFloat()/100)}元")
    }

    /**
     * The presenter calls this repeatedly for the countdown, and countdownTip replaces the button
     * text on each call.
     */
    override fun updateVerifyButton(enabled: Boolean, countdownTip: String) {
        verify_get.text = countdownTip
        if (enabled) {
            verify_get.setClickable(true)
            verify_get.background = resources.getDrawable(R.drawable.withdraw_code_bg)
        } else {
            // The button is not clickable while disabled.
            verify_get.setClickable(false)
            verify_get.background = resources.getDrawable(R.drawable.withdraw_code_gray_bg)
        }
    }

    /**
     * This prefills the name and account fields, so the confirm handler's empty checks pass unless
     * the user clears them.
     */
    override fun fillPayAccount(payAccount: PayAccount) {
        edt_withdraw_name.setText(payAccount.realname)
        edt_alipay_account.setText(payAccount.account)
    }

    override fun onWithdrawSubmitted() {
        ToastUtil.showToast("提交成功!")
        // finish() removes this screen, so going back from the record list does not return to the
        // filled-in form.
        launchActivity(WithdrawRecordActivity::class.java)
        finish()
    }

    override fun requestWithdrawConfig() {
        presenter.requestWithdrawConfig()
    }

    override fun showRealNameDialog() {
        // Confirming opens the real-name screen and leaves this activity open, without an explicit
        // finish call.
        val confirmDialog = ConfirmDialog(mContext)
        confirmDialog.setMessage("还未进行实名认证,是否实名认证?")
        confirmDialog.setListener(object : ConfirmDialog.ConfirmDialogListener {
            override fun onConfirm() {
                launchActivity(RealNameAuthActivity::class.java)
            }

        })
        confirmDialog.show()
    }

}
