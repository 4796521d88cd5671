/*
 * Shows the users found by a keyword search in a paged list, and lets the user open a user's
 * personal screen or follow and unfollow from a row. searchUser2 records the keyword and page and
 * sends the request. SearchUserListObserver then either replaces the list for a fresh search or
 * appends to it for load-more, and updates the refresh layout's load-more state. onLoadMore only
 * works after searchUser2 has set the keyword. toggleFriendStatus and toggleFansStatus change one
 * item's status in place and redraw just that row.
 */
package unnamed

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.live.hhwjy.R
import com.live.jk.baselibrary.net.observer.BaseEntityListObserver
import com.live.jk.broadcaster.views.activity.PersonalActivity
import com.live.jk.broadcaster.views.activity.SearchActivity
import com.live.jk.manager.user.EContactType
import com.live.jk.net.ApiFactory
import com.live.jk.net.response.SearchUserResponse
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener

/**
 * 搜索结果
 * 此页面用于展示搜索到的用户，我们可以对这些用户进行加关注/进入个人页面等操作
 */
class SearchUserFragment : Fragment(), OnLoadMoreListener, OnItemChildClickListener, OnItemClickListener {
    /**
     * These are set in onCreateView, and reading them earlier throws
     * UninitializedPropertyAccessException, which is why searchActivityOf and the observer check
     * isInitialized first.
     */
    private lateinit var recyclerView: RecyclerView
    private lateinit var refreshLayout: SmartRefreshLayout
    private lateinit var searchUserAdapter: SearchUserAdapter

    /**
     * The last searched keyword, set only by searchUser2. It stays null until the first search,
     * and onLoadMore reads it with !!.
     */
    private var keyword: String? = null
    /**
     * The most recently requested page. It is raised by onLoadMore and lowered again when a
     * load-more fails.
     */
    private var page = 1

    /**
     * Assigned by casting getActivity in onCreateView, so a host that is not a SearchActivity
     * makes that cast throw ClassCastException.
     */
    private lateinit var activity: SearchActivity

    companion object {
        /**
         * The hosting search screen, or null while the fragment has no view yet.
         */
        @JvmStatic
        fun searchActivityOf(fragment: SearchUserFragment): SearchActivity? =
            if (fragment::activity.isInitialized) fragment.activity else null
    }

    /**
     * Builds the list over an empty backing list, routes load-more and all click events to this
     * fragment, and installs a no-data empty view. The rows themselves arrive later through
     * searchUser2.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        var view = layoutInflater.inflate(R.layout.fragment_search_user, container, false)

        recyclerView = view.findViewById(R.id.rv_search)
        refreshLayout = view.findViewById(R.id.srl_search)

        val input: MutableList<SearchUserResponse> = ArrayList()
        searchUserAdapter = SearchUserAdapter(input)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = searchUserAdapter

        recyclerView = view.findViewById(R.id.rv_search)
        refreshLayout = view.findViewById(R.id.srl_search)

        // Only these three row views report child clicks. onItemChildClick treats the first two as
        // unfollow and any other as follow.
        searchUserAdapter.addChildClickViewIds(R.id.ll_friend_search,R.id.ll_attention_search,R.id.ll_no_attention_search)
        refreshLayout.setOnLoadMoreListener(this)
        searchUserAdapter.setOnItemChildClickListener(this)
        searchUserAdapter.setOnItemClickListener(this)

        activity = getActivity() as SearchActivity

        // The adapter shows this view whenever its list is empty, for example after a search with
        // no matches.
        val emptyView = layoutInflater.inflate(R.layout.default_empty_view, container, false)
        val emptyTxt = emptyView.findViewById<TextView>(R.id.tv_empty)
        emptyTxt.text = resources.getString(R.string.no_data)
        searchUserAdapter.setEmptyView(emptyView)

        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Opens the personal screen for the tapped row, passing that row's user_id under the extra key
     * "0x001".
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        var intent = Intent(context, PersonalActivity::class.java)
        var response = searchUserAdapter.data[position] as SearchUserResponse
        intent.putExtra("0x001", response.user_id)
        this.startActivity(intent)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Page is incremented before the request, and a failed load-more steps it back; keyword
        // must already be set by searchUser2.
        searchUser2(true, ++page, keyword!!)
    }

    /**
     * Handles one search response. loadMore decides whether the results are appended for a
     * load-more or replace the whole list for a fresh search.
     */
    private class SearchUserListObserver(val owner: SearchUserFragment, val loadMore: Boolean) : BaseEntityListObserver<SearchUserResponse>() {

        /**
         * On a load-more, a null list adds nothing. On a fresh search, the list is passed to
         * setNewInstance as it is, null included.
         */
        override fun success(entityList: MutableList<SearchUserResponse>?, isHasMore: Boolean) {
            if (loadMore) {
                entityList?.let { owner.searchUserAdapter.addData(it) }
            } else {
                owner.searchUserAdapter.setNewInstance(entityList)
            }
            // The response can arrive before the view exists, so the lateinit refresh layout is
            // checked first to avoid UninitializedPropertyAccessException. Load-more stops at the
            // last page, and a fresh search with more pages starts it again.
            if (owner::refreshLayout.isInitialized) owner.getRefreshLayout()?.finishLoadMore()?.setNoMoreData(!isHasMore)
        }

        override fun error() {
            // A failed load-more asks for the same page again next time.
            if (loadMore) owner.page--
            if (owner::refreshLayout.isInitialized) owner.getRefreshLayout()?.finishLoadMore(false)
        }
    }

    /**
     * Each call stores the keyword and page before the request, so a later load-more continues
     * from here. For example, searchUser2(false, 1, "ab") shows page 1, and the next load-more
     * calls searchUser2(true, 2, "ab") and appends those rows.
     */
    fun searchUser2(loadMore: Boolean, page: Int, keyword: String) {
        this.keyword = keyword
        this.page = page
        ApiFactory.getInstance().searchUser(keyword, page, SearchUserListObserver(this, loadMore))
    }

    /**
     * Returns the lateinit field directly, so calling it before onCreateView throws. The observer
     * checks isInitialized before calling it.
     */
    public fun getRefreshLayout(): SmartRefreshLayout? {
        return refreshLayout
    }

    /**
     * A friend becomes a fan, and any other status becomes none. The item is changed in place and
     * only its row is redrawn.
     */
    fun toggleFriendStatus(response: SearchUserResponse, position: Int) {
        if (EContactType.getContactType(response.status) == EContactType.CONTACT_FRIEND_TYPE) {
            response.status = EContactType.CONTACT_FANS_TYPE.typeKey

        } else {
            response.status = EContactType.CONTACT_NULL_TYPE.typeKey
        }
        searchUserAdapter.notifyItemChanged(position)
    }

    /**
     * Tapping the friend or following view sends an unfollow request, and any other child view
     * sends a follow request. The observer receives the item and its position.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        var response = searchUserAdapter.data[position] as SearchUserResponse
        if (view.id == R.id.ll_friend_search || view.id == R.id.ll_attention_search) {
            // 点击取消关注
            ApiFactory.getInstance().cancelAttention(response.user_id, SearchUserUpdateObserver(this, response, position))
        } else {
            // 点击加关注
            ApiFactory.getInstance().attention(response.user_id, SearchUserCompleteObserver(this, response, position))
        }
    }

    /**
     * The counterpart of toggleFriendStatus for following: a fan becomes a friend, and any other
     * status becomes following.
     */
    fun toggleFansStatus(response: SearchUserResponse, position: Int) {
        if (EContactType.getContactType(response.status) == EContactType.CONTACT_FANS_TYPE) {
            response.status = EContactType.CONTACT_FRIEND_TYPE.typeKey
        } else {
            response.status = EContactType.CONTACT_ATTENTION_TYPE.typeKey
        }
        searchUserAdapter.notifyItemChanged(position)
    }
}
