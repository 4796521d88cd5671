/*
 * Shows one "亲密总榜" list. The id from the "0x001" extra goes into presenter.closeType. showList,
 * called through CloseAllView, fills the list by replacing the adapter's rows.
 */
package com.live.jk.broadcaster.views.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.live.hhwjy.R;
import com.live.jk.baselibrary.baseUI.BaseActivity;
import com.live.jk.baselibrary.widget.DefaultTitleLayout;
import com.live.jk.net.response.CloseResponse;

import java.util.ArrayList;
import java.util.List;

import unnamed.CloseAllView;
import unnamed.CloseListPresenter2;
import unnamed.CloseListAdapter;

public class CloseAllListActivity extends BaseActivity<CloseListPresenter2> implements CloseAllView {

    public String userId;

    @BindView(R.id.rv_close_all_list)
    public RecyclerView recyclerView;
    @BindView(R.id.content)
    public DefaultTitleLayout titleLayout;

    public CloseListAdapter adapter;

    @Override
    public boolean isMarginStatusBar() {
        return true;
    }

    @Override
    public int setLayoutRes() {
        return R.layout.activity_close_all_list;
    }

    /**
     * Bound to the back view by CloseAllListActivity_ViewBinding rather than by a listener set
     * here.
     */
    @OnClick(R.id.back)
    public void back(){
        finish();
    }

    @Override
    public void init() {
        // The key must match the one used by whoever starts this activity. If the extra is absent,
        // the value is null and that null reaches the presenter.
        userId = getIntent().getStringExtra("0x001");
        titleLayout.setTitle("亲密总榜");
        // The user id is stored in the presenter field named closeType.
        presenter.closeType = userId;
        recyclerView.setLayoutManager(new LinearLayoutManager(this,RecyclerView.VERTICAL,false));
        // The adapter starts with an empty list, so nothing shows until showList is called.
        adapter = new CloseListAdapter(new ArrayList<>());
        recyclerView.setAdapter(adapter);
    }

    @Override
    public CloseListPresenter2 initPresenter() {
        return new CloseListPresenter2(this);
    }

    @Override
    public void showList(List<CloseResponse> data) {
        // replaceData swaps in the whole new list, so each call shows only the latest data and
        // never accumulates rows.
        adapter.replaceData(data);
    }
}
