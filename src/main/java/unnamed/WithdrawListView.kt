/*
 * View contract for LevelPresenter that displays a LevelResponse.
 */
package unnamed

import com.live.jk.mine.entity.LevelResponse

interface WithdrawListView : BaseView<LevelPresenter> {
    fun showLevelInfo(levelResponse: LevelResponse)
}
