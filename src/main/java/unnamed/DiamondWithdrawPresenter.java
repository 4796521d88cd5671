/*
 * Each request goes through ApiFactory with its own observer. The settings request and the submits
 * show the loading indicator, while the account fetch runs silently. A successful SMS send starts
 * a WithdrawCodeTimer bound to this presenter. Both submit paths send the same Alipay channel and
 * category and differ only in endpoint and diamond source name.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.baselibrary.net.observer.BaseObserver;
import com.live.jk.mine.entity.PayAccount;
import com.live.jk.mine.entity.WithdrawConfig;
import com.live.jk.mine.views.activity.DiamondWithdrawActivity;
import com.live.jk.net.ApiFactory;

/**
 * Presenter of the withdraw screen: loads the withdraw settings and the stored Alipay account,
 * sends the SMS code with its countdown, and submits withdrawals of live (gift) diamonds or of
 * invite diamonds to Alipay.
 */
public class DiamondWithdrawPresenter extends BasePresenter<DiamondWithdrawActivity> {

    /**
     * Payout channel and account category: withdrawals go to Alipay.
     */
    public static final int WAY_ALIPAY = 1;
    public static final String CATEGORY_ALIPAY = "alipay";

    public DiamondWithdrawPresenter(DiamondWithdrawActivity view) {
        super(view);
    }

    /**
     * The amount checks of the screen need the settings, so they are requested as soon as it
     * opens; the last Alipay account used fills the form.
     */
    @Override
    public void start() {
        // The two requests are independent, so their responses may arrive in either order.
        requestWithdrawConfig();
        ApiFactory.getInstance().getAccount(CATEGORY_ALIPAY, new BaseEntityObserver<PayAccount>() {
            @Override
            public void success(PayAccount payAccount) {
                // No account is stored before the first withdrawal.
                if (payAccount != null) {
                    view.fillPayAccount(payAccount);
                }
            }
        });
    }

    /**
     * Shows loading from start to completion and passes the settings to the screen only on
     * success.
     */
    public void requestWithdrawConfig() {
        ApiFactory.getInstance().getWithdrawSystemConfig(new BaseEntityObserver<WithdrawConfig>() {
            @Override
            public void start() {
                view.showLoading();
            }

            @Override
            public void completed() {
                view.dismissLoading();
            }

            @Override
            public void success(WithdrawConfig config) {
                view.showWithdrawConfig(config);
            }
        });
    }

    /**
     * Sends the withdraw verification code and, once it is sent, counts 60 seconds down on the
     * button.
     */
    public void sendVerifyCode(String phone) {
        ApiFactory.getInstance().reBindPhoneSms(phone, "withdraw", new BaseObserver() {
            @Override
            public void success() {
                // The timer starts only after the code was sent, so a failed send starts no
                // countdown; 60000 ms in 1000 ms steps gives 60 ticks.
                new WithdrawCodeTimer(DiamondWithdrawPresenter.this, 60000L, 1000L).start();
            }
        });
    }

    public void requestLiveWithdraw(String code, String amount, String realName, String account) {
        // The arguments reach the API in a different order than this method takes them: account,
        // name, amount, code. Callers pass the code first.
        ApiFactory.getInstance().applyWithDrawLive(WAY_ALIPAY, CATEGORY_ALIPAY, "liveDot", account, realName,
                amount, code, new WithdrawSubmitObserver());
    }

    public void requestInviteWithdraw(String code, String amount, String realName, String account) {
        // Same as the live withdrawal except for the endpoint and the "inviteDot" source.
        ApiFactory.getInstance().applyWithDrawInvite(WAY_ALIPAY, CATEGORY_ALIPAY, "inviteDot", account, realName,
                amount, code, new WithdrawSubmitObserver());
    }

    /**
     * A withdrawal by a user without real-name verification is refused by the server (code
     * 40003); the screen then offers the verification.
     */
    public class WithdrawSubmitObserver extends BaseObserver {
        /**
         * Loading covers the whole submit, and success and the real-name case go to different
         * screen calls.
         */
        @Override
        public void start() {
            view.showLoading();
        }

        @Override
        public void completed() {
            view.dismissLoading();
        }

        @Override
        public void success() {
            view.onWithdrawSubmitted();
        }

        @Override
        public void noRealName() {
            view.showRealNameDialog();
        }
    }
}
