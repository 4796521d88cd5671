/*
 * Shows the user's withdrawal records in a paged list with pull-to-refresh and load-more. A
 * refresh or load-more gesture sets isLoadingMore and pageIndex, then asks the presenter for that
 * page. The presenter answers through showRecords, which either replaces or appends the adapter
 * data and then closes both refresh indicators.
 */
package com.live.jk.mine.views.activity

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.live.hhwjy.R
import com.live.jk.baselibrary.baseUI.BaseActivity
import com.live.jk.mine.entity.Data
import kotlinx.android.synthetic.main.activity_withdraw.*
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.scwang.smartrefresh.layout.api.RefreshLayout
import unnamed.WithdrawRecordAdapter
import unnamed.WithdrawRecordPresenter
import unnamed.WithdrawRecordView

/**

 * 提现记录

 */

class WithdrawRecordActivity : BaseActivity<WithdrawRecordPresenter>(), WithdrawRecordView, OnLoadMoreListener, OnRefreshListener {

    val withdrawRecordAdapter: WithdrawRecordAdapter by lazy { WithdrawRecordAdapter(arrayListOf()) }
    /**
     * Set by the gesture that started the current request, so showRecords knows whether to append
     * the new page or replace the list.
     */
    private var isLoadingMore = false
    /**
     * Pages start at 1. On load-more the page is raised before the request and lowered again if
     * that page comes back empty.
     */
    private var pageIndex = 1

    override fun setLayoutRes(): Int = R.layout.activity_withdraw

    override fun init() {
        record_list.layoutManager = LinearLayoutManager(mContext)
        record_list.adapter = withdrawRecordAdapter
        // Inflated against the list's parent without attaching it, so the empty view gets that
        // parent's layout params.
        val view = LayoutInflater.from(mContext).inflate(R.layout.default_empty_view, record_list.parent as ViewGroup, false)
        view.findViewById<TextView>(R.id.tv_empty).text = "暂无提现记录"
        withdrawRecordAdapter.setEmptyView(view)
        refresh.setOnRefreshListener(this as OnRefreshListener)
        refresh.setOnLoadMoreListener(this as OnLoadMoreListener)
    }

    override fun initPresenter(): WithdrawRecordPresenter = WithdrawRecordPresenter(this)

    override fun isMarginStatusBar(): Boolean {
        return true
    }

    override fun showRecords(list: MutableList<Data>) {
        if (isLoadingMore) {
            if (list.size > 0){
                withdrawRecordAdapter.addData(list)
            }else{
                // An empty page means step back, so the next load-more asks for the same page
                // again: 3 becomes 4, comes back empty, and returns to 3.
                pageIndex--
            }
        } else {
            withdrawRecordAdapter.setNewInstance(list)
        }
        // Both indicators are finished whichever gesture started the request, so neither spinner
        // is left running.
        refresh.finishLoadMore()
        refresh.finishRefresh()
    }


    override fun onLoadMore(refreshLayout: RefreshLayout) {
        isLoadingMore = true
        pageIndex++
        presenter.loadWithdrawRecords(pageIndex)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        isLoadingMore = false
        pageIndex = 1
        presenter.loadWithdrawRecords(pageIndex)
    }
}
