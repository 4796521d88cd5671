/*
 * View contract driven by DiamondWithdrawPresenter. It shows the withdrawal config, toggles the
 * verify button with a countdown tip and fills a pay account. It also reports a submitted
 * withdrawal, re-requests the config and shows the real-name dialog.
 */
package unnamed

import com.live.jk.mine.entity.PayAccount
import com.live.jk.mine.entity.WithdrawConfig

interface UserListView : BaseView<DiamondWithdrawPresenter> {
    fun showWithdrawConfig(withdrawConfig: WithdrawConfig)
    fun updateVerifyButton(enabled: Boolean, countdownTip: String)
    fun fillPayAccount(payAccount: PayAccount)
    fun onWithdrawSubmitted()
    fun requestWithdrawConfig()
    fun showRealNameDialog()
}
