package com.live.jk.broadcaster.views.fragment;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.live.hhwjy.R;
import com.live.jk.broadcaster.entity.ECloseListType;
import com.live.jk.broadcaster.views.activity.CloseAllListActivity;
import com.live.jk.home.entity.ContributeBean;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseMvpFragment;
import unnamed.ContributeAdapter;
import unnamed.ContributionPresenter;
import unnamed.ContributionView;

/**
 * Fragment showing one list of contributions for a user; the list kind comes from listType and the
 * footer opens the full list.
 */
public class CloseListChildFragment extends BaseMvpFragment<ContributionPresenter> implements View.OnClickListener, ContributionView {
    @BindView(R.id.rv_close_list_child)
    RecyclerView recyclerView;
    public ContributeAdapter adapter;
    ECloseListType listType;
    String userId, title;

    public CloseListChildFragment(ECloseListType listType, String userId, String title) {
        this.listType = listType;
        this.userId = userId;
        this.title = title;
    }

    @Override
    protected ContributionPresenter initPresenter() {
        return new ContributionPresenter(this);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected int setLayoutRes() {
        return R.layout.fragment_contribution_child;
    }

    @Override
    public void updateContributions(List<ContributeBean> datas) {
        adapter.replaceData(datas);
    }

    /**
     * The load request is sent before the adapter exists; updateContributions must not arrive
     * before this method ends, or adapter is still null.
     */
    @Override
    protected void init() {
        presenter.loadContributions(userId, listType);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // Starts with an empty list so the empty view shows until the presenter supplies data.
        adapter = new ContributeAdapter(new ArrayList());
        recyclerView.setAdapter(adapter);
        adapter.setEmptyView(R.layout.default_empty_view);
    }

    /**
     * Opens the full list screen; the receiving activity reads userId and title under these same
     * extra keys.
     */
    @OnClick(R.id.ll_cent_close_list_footer)
    public void toTotal() {
        Intent intent = new Intent(activity, CloseAllListActivity.class);
        intent.putExtra("0x001", userId);
        intent.putExtra("0x025", title);
        startActivity(intent);
    }
}
