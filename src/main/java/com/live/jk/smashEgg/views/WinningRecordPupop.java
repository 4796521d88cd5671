/*
 * Bottom popup showing the paged smash-win history with pull-to-refresh and load-more. onCreate
 * binds the views and starts an automatic refresh, which requests page 1, and each load-more
 * requests the next page. Responses go to WinningRecordCallback, and updateRecords replaces the
 * list on page 1 and appends on later pages.
 */
package com.live.jk.smashEgg.views;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.live.hhwjy.R;
import com.live.jk.net.ApiFactory;
import com.lxj.xpopup.core.BottomPopupView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import unnamed.WinningRecordAdapter;
import unnamed.WinningRecordCallback;

public class WinningRecordPupop extends BottomPopupView implements OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.record_list)
    public RecyclerView recordList;
    @BindView(R.id.refresh)
    public SmartRefreshLayout refresh;

    public WinningRecordAdapter adapter;
    /**
     * Last requested page; 0 until the first refresh sets it to 1.
     */
    public int page;

    /**
     * Decides by the current page: e.g. after a refresh and two load-mores page is 3, so the list
     * is appended. Nothing happens if onCreate has not yet created the adapter.
     */
    public static void updateRecords(WinningRecordPupop pupop, List list) {
        if (pupop.adapter != null) {
            if (pupop.page == 1) {
                pupop.adapter.setNewInstance(list);
            } else {
                pupop.adapter.addData(list);
            }
        }
    }

    public WinningRecordPupop(Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.winning_record_popup;
    }

    @Override
    public void onCreate() {
        ButterKnife.bind(this, this);
        recordList.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new WinningRecordAdapter(new ArrayList<>());
        recordList.setAdapter(adapter);
        refresh.setOnRefreshListener((OnRefreshListener) this);
        refresh.setOnLoadMoreListener((OnLoadMoreListener) this);
        // Listeners must be set before autoRefresh so the first refresh reaches onRefresh and
        // loads page 1.
        refresh.autoRefresh();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // page is raised before the request, so the first load-more after a refresh asks for page
        // 2; the load-more indicator is finished at once rather than when data arrives.
        page++;
        ApiFactory.getInstance().eggRecord(page, new WinningRecordCallback(WinningRecordPupop.this));
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting to 1 makes updateRecords replace the list instead of appending.
        page=1;
        ApiFactory.getInstance().eggRecord(page, new WinningRecordCallback(WinningRecordPupop.this));
        refreshLayout.finishRefresh();
    }

    @OnClick(R.id.img_close)
    public void onViewClicked() {
        dismiss();
    }
}
