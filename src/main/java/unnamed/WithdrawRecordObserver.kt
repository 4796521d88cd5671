/*
 * Receives a withdrawal-record response and, when its data list is present, passes a copy of that
 * list to the presenter's view cast to WithdrawRecordActivity. A null response or null list shows
 * nothing.
 */
package unnamed

import com.live.jk.baselibrary.net.observer.BaseEntityObserver
import com.live.jk.mine.entity.Data
import com.live.jk.mine.entity.WithdrawRecord
import com.live.jk.mine.views.activity.WithdrawRecordActivity

class WithdrawRecordObserver(val presenter: WithdrawRecordPresenter) : BaseEntityObserver<WithdrawRecord?>() {
    override fun success(t: WithdrawRecord?) {
        val mutableList: MutableList<Data>? = t?.data
        if (mutableList != null) {
            var withdrawRecordList = mutableList.toMutableList()
            (presenter.view as WithdrawRecordActivity).showRecords(withdrawRecordList)
        }
    }
}
