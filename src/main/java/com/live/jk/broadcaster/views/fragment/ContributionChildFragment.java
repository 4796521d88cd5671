/*
 * Shows a ranked contribution list for one target in a RecyclerView and opens a full-list screen
 * from its footer. Construction packs the list type, target id and name into the arguments bundle.
 * init unpacks them, asks the presenter to load contributions, and builds the adapter that
 * updateContributions later refills. A footer click starts CloseAllListActivity carrying the id
 * and name.
 */
package com.live.jk.broadcaster.views.fragment;

import android.content.Intent;
import android.os.Bundle;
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
import unnamed.ContributionRankAdapter;
import unnamed.ContributionPresenter;
import unnamed.ContributionView;

public class ContributionChildFragment extends BaseMvpFragment<ContributionPresenter> implements View.OnClickListener, ContributionView {
    @BindView(R.id.rv_close_list_child)
    public RecyclerView recyclerView;

    public ContributionRankAdapter adapter;

    public ECloseListType type;
    public String targetId, targetName;

    /**
     * Public no-argument constructor the framework uses when it recreates the fragment.
     */
    public ContributionChildFragment() {
    }

    /**
     * State goes into the arguments bundle rather than fields so that it survives recreation
     * through the no-argument constructor. init reads it back under the same three keys.
     */
    public ContributionChildFragment(ECloseListType type, String targetId, String targetName) {
        Bundle arguments = new Bundle();
        arguments.putSerializable("type", type);
        arguments.putString("targetId", targetId);
        arguments.putString("targetName", targetName);
        setArguments(arguments);
    }

    @Override
    public ContributionPresenter initPresenter() {
        return new ContributionPresenter(this);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public int setLayoutRes() {
        return R.layout.fragment_contribution_child;
    }

    /**
     * Replaces the whole list with the loaded result. The adapter is assigned only in init, so
     * this expects init to have run.
     */
    public void updateContributions(List<ContributeBean> contributionList) {
        adapter.replaceData(contributionList);
    }

    @Override
    public void init() {
        // The arguments must have been supplied by the three-argument constructor, since
        // getArguments returns null when none were set.
        type = (ECloseListType) getArguments().getSerializable("type");
        targetId = getArguments().getString("targetId");
        targetName = getArguments().getString("targetName");
        presenter.loadContributions(targetId, type);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new ContributionRankAdapter(new ArrayList<>());
        recyclerView.setAdapter(adapter);
        // Shows the default empty layout whenever the list holds no entries, including before
        // loading finishes.
        adapter.setEmptyView(R.layout.default_empty_view);
    }

    /**
     * The binding class wires the footer view to this method.
     */
    @OnClick(R.id.ll_cent_close_list_footer)
    public void toTotal() {
        Intent intent = new Intent(activity, CloseAllListActivity.class);
        // The activity receives the id and name under these extra keys.
        intent.putExtra("0x001", targetId);
        intent.putExtra("0x025", targetName);
        startActivity(intent);
    }
}
