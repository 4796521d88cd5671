/*
 * Lets the user exchange diamonds for coins by picking a combo from a vertical list. A header view
 * above the list shows the current coin and dot values. The header starts from the launching
 * intent's extras, and showInfo later replaces them with the presenter's response. Tapping a combo
 * sends that combo's id to presenter.exchange. The title-bar button opens the exchange history
 * screen.
 */
package com.live.jk.mine.views.activity;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.live.hhwjy.R;
import com.live.jk.baselibrary.baseUI.BaseActivity;
import com.live.jk.net.ComboListResponse;
import com.live.jk.net.response.DiamondToMoneyResponse;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import unnamed.ToPayClickListener;
import unnamed.DiamondToMoneyAdapter;
import unnamed.DiamondToMoneyPresenter;
import unnamed.DiamondToMoneyView;
import com.chad.library.adapter.base.listener.OnItemClickListener;

public class DiamondToMoneyActivity extends BaseActivity<DiamondToMoneyPresenter> implements DiamondToMoneyView, OnItemClickListener {
    /**
     * headMoneyView displays the coin value and headDiamondView the dot value. Both are found in
     * the inflated header, not bound by ButterKnife.
     */
    public TextView headMoneyView;
    public TextView headDiamondView;

    @BindView(R.id.rv_diamond_to_money)
    public RecyclerView recyclerView;

    public DiamondToMoneyAdapter adapter;
    /**
     * The same list is given to the adapter, and onItemClick indexes it by position to find the
     * combo to exchange.
     */
    public List<ComboListResponse.Combo> combos = new ArrayList<>();

    @Override
    public int setLayoutRes() {
        return R.layout.activity_diamond_to_money;
    }

    @Override
    public boolean isMarginStatusBar() {
        return true;
    }

    @OnClick({R.id.back})
    public void back() {
        finish();
    }

    @OnClick({R.id.title_right})
    public void clickDiamondToMoneyRecord() {
        launchActivity(DiamondToMoneyRecordActivity.class);
    }

    @Override
    public void init() {
        // Extras 0x002 and 0x003 carry coin and dot as strings. A missing or empty extra shows a
        // failure message in place of a number.
        String coin = getIntent().getStringExtra("0x002");
        String dot = getIntent().getStringExtra("0x003");
        View headerView = createHeaderView();
        headDiamondView = headerView.findViewById(R.id.tv_diamond_head_diamond_to_money);
        headMoneyView = headerView.findViewById(R.id.tv_money_head_diamond_to_money);
        if (TextUtils.isEmpty(coin)) {
            headMoneyView.setText("获取金币失败");
        } else {
            headMoneyView.setText(coin);
        }
        if (TextUtils.isEmpty(dot)) {
            headDiamondView.setText("获取钻石失败");
        } else {
            headDiamondView.setText(dot);
        }
        headerView.findViewById(R.id.rl_head_diamond_to_money).setOnClickListener(new ToPayClickListener(this));
        adapter = new DiamondToMoneyAdapter(combos);
        adapter.setOnItemClickListener(this);
        // The header is added before the adapter is attached, so it is already present when the
        // list is first shown.
        adapter.addHeaderView(headerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public DiamondToMoneyPresenter initPresenter() {
        return new DiamondToMoneyPresenter(this);
    }

    @Override
    public void setCombos(List<ComboListResponse.Combo> entities) {
        adapter.replaceData(entities);
    }

    @Override
    public void showInfo(DiamondToMoneyResponse response) {
        // Overwrites the values taken from the intent, so once the presenter answers, the header
        // shows the response.
        headDiamondView.setText(response.getDot());
        headMoneyView.setText(response.getCoin());
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The presenter is given the combo's id, not the row position.
        presenter.exchange(combos.get(position).getId());
    }

    public View createHeaderView() {
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        // The header is inflated without a parent, so the layout_ attributes on its XML root are
        // not applied.
        return layoutInflater.inflate(R.layout.layout_head_diamond_to_money, null);
    }
}
