/*
 * Supplies the WalletResponse carried in the activity's intent under "WALLER_RESPONSE". If that
 * extra is absent, the cast throws.
 */
package unnamed

import com.live.jk.mine.views.activity.DiamondWithdrawActivity
import com.live.jk.net.response.WalletResponse

class WalletResponseProvider(private val activity: DiamondWithdrawActivity) : Function0<WalletResponse> {
    override fun invoke(): WalletResponse {
        return activity.intent.getSerializableExtra("WALLER_RESPONSE") as WalletResponse
    }
}
