/*
 * Robolectric tests for the wallet screens, built on `MineAreaTest`, which supplies `me` (the
 * backend user record), `fromMine`, `next`, `row` and `toast`. Balances are set by writing
 * straight into `me` before a screen opens, and screens are followed through clicks, with `next`
 * building whichever activity the previous one started. Results are read both on screen and back
 * in `me` or the backend's orders. The withdraw helpers share the `withdraw` field: `withdraw`
 * opens the screen and fills every field, then `set` and `submit` act on that screen, so they only
 * work after it.
 */
package com.live.jk.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.live.hhwjy.R;
import com.live.jk.mine.entity.EWalletDetailType;
import com.live.jk.mine.views.activity.*;
import com.live.jk.mine.views.fragment.WalletDetailChildFragment;
import com.live.jk.name_auth.view.NameAuthActivity;

import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import unnamed.ConfirmDialog;

/** Jobs 37 (wallet), 38 (recharge), 39 (diamonds to coins), 40 (withdraw) and 41 (wallet detail). */
@RunWith(RobolectricTestRunner.class)
public class WalletTest extends MineAreaTest {

    @Test
    public void walletShowsBalancesExchangesDiamondsForCoinsAndListsTheDetail() throws Exception {
        // The balances are written before the wallet opens, so its first load reads 5 coins and
        // 150 diamonds.
        me.coin = 5;
        me.liveDot = 150;
        WalletActivity wallet = fromMine(R.id.rl_wallet_mine, WalletActivity.class);
        assertShows("5", wallet.tvMoney);
        assertEquals("150", wallet.tvDiamonds.getText().toString());
        wallet.findViewById(R.id.rl_diamonds_to_money_wallet).performClick();
        DiamondToMoneyActivity exchange = next(wallet, DiamondToMoneyActivity.class);
        // Row 2 asks for 1000 diamonds, more than the 150 held, so the exchange is refused with a
        // toast.
        row(exchange.recyclerView, 2).performClick(); // 1000 diamonds
        assertEquals("钻石不足", toast());
        row(exchange.recyclerView, 1).performClick(); // 100 diamonds for 10 coins
        // Worked through: 100 diamonds turn into 10 coins, so coins go 5 + 10 = 15 and diamonds
        // 150 - 100 = 50.
        assertShows("15", exchange.headMoneyView);
        // The header shows diamonds with two decimals while the backend holds the whole number 50.
        // Joining the two strings checks both in one assertion.
        assertEquals("50.00 50", exchange.headDiamondView.getText() + " " + me.liveDot);
        exchange.findViewById(R.id.title_right).performClick();
        DiamondToMoneyRecordActivity record = next(exchange, DiamondToMoneyRecordActivity.class);
        assertEquals("-100钻石", rowText(record.recyclerView, 0, R.id.tv_diamond_description_diamond_to_money_record_item));
        // The detail screen is opened from `wallet`, which is still alive after the exchange
        // screens.
        wallet.findViewById(R.id.rl_detail_wallet).performClick(); // job 41
        WalletDetailActivity detail = next(wallet, WalletDetailActivity.class);
        detail.findViewById(R.id.rb_diamond_wallet_detail).performClick();
        Object[] tabs = detail.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof WalletDetailChildFragment).toArray();
        // The filtered child fragments are indexed by the pager's current item, which after the
        // radio click should be the diamond tab's list.
        RecyclerView list = ((WalletDetailChildFragment) tabs[detail.viewPager.getCurrentItem()]).recyclerView;
        // The row's label and its value are joined, so the assertion covers both views.
        assertEquals("兑换金币-100", rowText(list, 0, R.id.tv_description_wallet_detail_child) + rowText(list, 0, R.id.tv_description_value_wallet_detail_child));
        // turned, the screen gets its tabs back, each with its own list
        WalletDetailActivity turned = Robolectric.buildActivity(WalletDetailActivity.class).setup().recreate().get();
        // After the rebuild, the first child fragment found has to be the money tab.
        assertEquals(EWalletDetailType.WALLET_DETAIL_MONEY_TYPE, turned.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof WalletDetailChildFragment).map(f -> ((WalletDetailChildFragment) f).walletDetailType).findFirst().get());
    }

    @Test
    public void unpaidRechargeLeavesTheBalance() throws Exception {
        // A balance of 3 coins is what must still show after both payments are abandoned.
        me.coin = 3;
        ActivityController<PayActivity> controller = Robolectric.buildActivity(PayActivity.class).setup();
        PayActivity pay = controller.get();
        pay.findViewById(R.id.ll_ali_pay).performClick();
        // With Alipay chosen, row 0 starts a payment that the test environment cancels, hence the
        // toast.
        row(pay.recyclerView, 0).performClick();
        assertEquals("您取消了支付", toast());
        pay.findViewById(R.id.ll_wechat_pay).performClick();
        row(pay.recyclerView, 1).performClick();
        assertNotNull(await(() -> server.backend.orders.size() == 2));
        // The orders print in insertion order, one per channel, and both stay unpaid.
        assertEquals("[alipay unpaid, wechat unpaid]", server.backend.orders.values().stream()
                .map(order -> order.get("channel") + " " + order.get("status")).collect(Collectors.toList()).toString());
        // Pausing and resuming makes the screen refresh its balance, which is still 3 because no
        // order was paid.
        controller.pause().resume();
        assertShows("3", pay.txtMoneyPay);
    }

    /**
     * Null until `withdraw(...)` runs. `set` and `submit` dereference it.
     */
    DiamondWithdrawActivity withdraw;

    /** Wallet, "Withdraw" with 500 diamonds (1 yuan = 10, at least 10 yuan); fills in the SMS code sent to the phone. */
    void withdraw(String yuan) throws Exception {
        me.liveDot = 500;
        WalletActivity wallet = fromMine(R.id.rl_wallet_mine, WalletActivity.class);
        // Waits until the wallet has loaded, before looking for its entries.
        await(() -> wallet.walletResponse);
        // The withdraw entry is reached by position, as the last child of the content view's
        // parent, and not by id.
        ViewGroup root = (ViewGroup) wallet.findViewById(R.id.content).getParent();
        root.getChildAt(root.getChildCount() - 1).performClick();
        withdraw = next(wallet, DiamondWithdrawActivity.class);
        // Waits for the withdraw settings, the minimum amount among them, before filling the form.
        await(withdraw::getWithdrawConfig);
        // Requesting the code makes the server issue one for `PHONE`. The next line waits for that
        // code and types it into the code field.
        withdraw.findViewById(R.id.verify_get).performClick();
        set(R.id.edt_phone, await(() -> server.issuedCode(PHONE)));
        set(R.id.edt_withdraw, yuan);
        set(R.id.edt_alipay_account, "alice@example.com");
        set(R.id.edt_withdraw_name, "张三");
    }

    void set(int id, String text) {
        ((EditText) withdraw.findViewById(id)).setText(text);
    }

    /** Submits, confirming the fee dialog when it opens. */
    void submit() {
        // Resetting first means `getLatestDialog` only sees a dialog raised by this click, so an
        // older fee dialog is never clicked a second time.
        ShadowDialog.reset();
        withdraw.findViewById(R.id.img_withdraw_confirm).performClick();
        Dialog fee = ShadowDialog.getLatestDialog();
        // No dialog opens when the app refuses the submission first, for example for too small an
        // amount, so the null check keeps those cases running.
        if (fee != null) fee.findViewById(R.id.tv_confirm).performClick();
    }

    @Test
    public void withdrawIsSubmittedAndListed() throws Exception {
        // A verified user gets no real-name prompt.
        me.realNameFlag = "Y";
        withdraw("10");
        submit();
        assertEquals("提交成功!", toast());
        // Worked through: 10 yuan at 10 diamonds per yuan costs 100, and 500 - 100 = 400.
        assertEquals(400, me.liveDot);
        WithdrawRecordActivity records = next(withdraw, WithdrawRecordActivity.class);
        // Waiting on the adapter's data and not on the list view, because the list first shows its
        // empty view.
        await(() -> records.getWithdrawRecordAdapter().getData().size() > 0); // the empty view shows before
        assertEquals("¥10.0", rowText(records.findViewById(R.id.record_list), 0, R.id.txt_withdraw));
    }

    @Test
    public void withdrawOutOfRangeWithWrongCodeOrUnverifiedIsRefused() throws Exception {
        me.realNameFlag = "N";
        // 9 yuan is below the 10 yuan minimum, so the toast refuses it before any fee dialog.
        withdraw("9");
        submit();
        assertEquals("提现金额不能小于10.0元", toast());
        withdraw.findViewById(R.id.tv_all_withdraw).performClick(); // 50 yuan
        submit();
        // After `submit` has clicked through the fee dialog, an unverified user gets a
        // `ConfirmDialog`. Confirming it starts the real-name verification.
        await(() -> ShadowDialog.getLatestDialog() instanceof ConfirmDialog ? ShadowDialog.getLatestDialog() : null)
                .findViewById(R.id.tv_confirm).performClick(); // not verified: offers the real-name verification
        assertEquals(NameAuthActivity.class.getName(), nextStarted(withdraw).getComponent().getClassName());
        me.realNameFlag = "Y";
        set(R.id.edt_phone, "000000");
        submit();
        assertEquals("验证码错误", toast());
        // The balance is still the 500 set at the start, so no refusal took any diamonds.
        assertEquals(500, me.liveDot);
    }
}
