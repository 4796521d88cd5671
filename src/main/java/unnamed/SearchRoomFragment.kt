/*
 * Lists rooms matching a search keyword and fetches further pages on load-more. A caller starts a
 * search with searchRooms, which stores the keyword and page, then requests that page from
 * ApiFactory through a SearchRoomObserver flagged as first page or load-more. onLoadMore bumps the
 * stored page and reuses the stored keyword. So searchRooms(false, 1, "abc") followed by one
 * load-more requests page 2 for "abc". Taps go to RoomItemClickListener, which reads rooms by
 * position from searchRoomAdapter.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.live.hhwjy.R
import com.live.jk.net.ApiFactory
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener

class SearchRoomFragment : Fragment(), OnLoadMoreListener {
    /**
     * Built on first access by SearchRoomAdapterFactory; RoomItemClickListener and
     * RoomJoinObserver read its data by position.
     */
    val searchRoomAdapter: SearchRoomAdapter by lazy(SearchRoomAdapterFactory)
    lateinit var recyclerView: RecyclerView
    private var keyword: String? = null
    lateinit var smartRefreshLayout: SmartRefreshLayout
    private var pageIndex: Int = 1


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = this.layoutInflater.inflate(R.layout.fragment_search_user, container, false)
        this.recyclerView = view.findViewById(R.id.rv_search)
        this.smartRefreshLayout = view.findViewById(R.id.srl_search)
        // Only load-more is wired; this fragment sets no refresh listener.
        smartRefreshLayout.setOnLoadMoreListener(this)
        recyclerView.layoutManager = LinearLayoutManager(this.context)
        recyclerView.adapter = this.searchRoomAdapter
        searchRoomAdapter.setOnItemClickListener(RoomItemClickListener(this))
        val emptyView: View = this.layoutInflater.inflate(R.layout.default_empty_view, container, false)
        val mTvEmpty = emptyView.findViewById<TextView>(R.id.tv_empty)
        mTvEmpty.text = getResources().getString(R.string.no_data)
        searchRoomAdapter.setEmptyView(emptyView)
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        this.pageIndex = this.pageIndex + 1
        // keyword!! requires an earlier searchRooms call; before one, this throws.
        this.searchRooms(true, this.pageIndex, this.keyword!!)
    }

    fun searchRooms(isLoadMore: Boolean, pageIndex: Int, keyword: String) {
        this.keyword = keyword
        this.pageIndex = pageIndex
        ApiFactory.getInstance().getHomeRoomList(pageIndex, keyword, SearchRoomObserver(this, isLoadMore))
    }
}
