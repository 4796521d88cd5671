/*
 * Request observer tied to one user row. start and completed show and hide the search activity's
 * loading indicator, and skip this when searchActivityOf returns null. success calls
 * toggleFansStatus for that row.
 */
package unnamed

import com.live.jk.baselibrary.net.observer.BaseObserver
import com.live.jk.net.response.SearchUserResponse

class SearchUserCompleteObserver(
    private val fragment: SearchUserFragment,
    private val response: SearchUserResponse,
    private val position: Int
) : BaseObserver() {
    override fun completed() {
        SearchUserFragment.searchActivityOf(fragment)?.dismissLoading()
    }

    override fun start() {
        SearchUserFragment.searchActivityOf(fragment)?.showLoading()
    }

    override fun success() {
        fragment.toggleFansStatus(response, position)
    }
}
