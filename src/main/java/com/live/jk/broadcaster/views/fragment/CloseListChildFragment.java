/*
 * Shows one list of CloseResponse rows for a given ECloseListType and user, plus a link to the
 * full list screen. The list type, user id and title travel in the fragment arguments. init copies
 * them into fields, asks the presenter to load the list and sets up the adapter with an empty
 * view. showCloseList replaces the rows when results arrive, and toTotal forwards the user id and
 * title.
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
import com.live.jk.net.response.CloseResponse;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseMvpFragment;
import unnamed.CloseListAdapter;
import unnamed.CloseListChildPresenter;
import unnamed.CloseListView;

public class CloseListChildFragment extends BaseMvpFragment<CloseListChildPresenter> implements CloseListView, View.OnClickListener {

    @BindView(R.id.rv_close_list_child)
    public RecyclerView recyclerView;

    public ECloseListType listType;
    public String userId;
    public String title;
    public CloseListAdapter adapter;

    public CloseListChildFragment() {
    }

    /**
     * The values are stored only in the arguments bundle; init copies them into the fields.
     */
    public CloseListChildFragment(ECloseListType listType, String userId, String title) {
        Bundle arguments = new Bundle();
        arguments.putSerializable("type", listType);
        arguments.putString("userId", userId);
        arguments.putString("title", title);
        setArguments(arguments);
    }

    @Override
    public int setLayoutRes() {
        return R.layout.fragment_close_list_child;
    }

    @Override
    public CloseListChildPresenter initPresenter() {
        return new CloseListChildPresenter(this);
    }

    @Override
    public void init() {
        // Throws NullPointerException if the fragment was built with the no-argument constructor
        // and no arguments were set.
        listType = (ECloseListType) getArguments().getSerializable("type");
        userId = getArguments().getString("userId");
        title = getArguments().getString("title");
        presenter.loadCloseList(userId, listType);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new CloseListAdapter(new ArrayList<>());
        recyclerView.setAdapter(adapter);
        // Shown whenever the adapter has no rows, including before the first result and after an
        // empty one.
        adapter.setEmptyView(R.layout.default_empty_view);
    }

    public void showCloseList(List<CloseResponse> responses) {
        // Replaces all rows; an empty list brings back the empty view.
        adapter.replaceData(responses);
    }

    @Override
    public void onClick(View v) {

    }

    @OnClick(R.id.tv_to_total)
    public void toTotal() {
        // Opens the full list for the same user, passing the user id under "0x001" and the title
        // under "0x025".
        Intent intent = new Intent(activity, CloseAllListActivity.class);
        intent.putExtra("0x001", userId);
        intent.putExtra("0x025", title);
        startActivity(intent);
    }
}
