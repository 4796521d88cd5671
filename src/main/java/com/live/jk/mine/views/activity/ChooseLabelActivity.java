/*
 * Shows labels in a three-column grid and lets the user check at most two of them. The presenter
 * fills the grid through setLabels. The commit button hands the whole list, with its checked
 * flags, to presenter.submitLabels. When the presenter calls returnResult, the activity sends the
 * returned string back to its caller and closes. The labels field is the same list instance given
 * to the adapter in init, so the click handler and the submit both work on the adapter's rows.
 */
package com.live.jk.mine.views.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.live.hhwjy.R;
import com.live.jk.baselibrary.baseUI.BaseActivity;
import com.live.jk.mine.entity.ChooseLabelEntity;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import unnamed.ChooseLabelAdapter;
import unnamed.ChooseLabelPresenter;
import unnamed.ChooseLabelView;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import unnamed.ToastUtil;

/**
 * description：选择标签java
 */
public class ChooseLabelActivity extends BaseActivity<ChooseLabelPresenter> implements ChooseLabelView, OnItemClickListener {
    @BindView(R.id.rv_choose_label)
    public RecyclerView recyclerView;

    public List<ChooseLabelEntity> labels = new ArrayList<>();
    public ChooseLabelAdapter adapter;

    @Override
    public int setLayoutRes() {
        return R.layout.activity_choose_label;
    }

    @Override
    public boolean isMarginStatusBar() {
        return true;
    }

    @OnClick({R.id.back})
    public void back(){
        finish();
    }

    @OnClick({R.id.btn_commit_choose_label})
    public void commit(){
        // Every label is submitted, checked or not, so the presenter must read each entity's
        // checked flag to know the selection.
        presenter.submitLabels(labels);
    }

    @Override
    public void init() {
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new ChooseLabelAdapter(labels);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
    }

    @Override
    public ChooseLabelPresenter initPresenter() {
        return new ChooseLabelPresenter(this);
    }

    @Override
    public void setLabels(List<ChooseLabelEntity> labels) {
        adapter.replaceData(labels);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ChooseLabelEntity label = labels.get(position);
        // Unchecking returns before any counting, so the two-label limit only applies when a new
        // label is being checked.
        if (label.isChecked()){
            // 之前被选中
            label.setChecked(false);
            adapter.notifyDataSetChanged();
            return;
        }

        // 判断选中数量是否超出最大
        int checkCount = 0;
        // Counts the labels already checked. With two checked, the count is 2 and the tap is
        // refused with a toast. With one checked, the count is 1 and the tapped label becomes the
        // second.
        for (ChooseLabelEntity chooseLabelEntity : labels) {
            if (chooseLabelEntity.isChecked()){
                checkCount++;
            }
        }
        if (checkCount >= 2){
            ToastUtil.show("最多仅能选择两个标签");
            return;
        }

        label.setChecked(true);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void returnResult(String labels) {
        ToastUtil.show("保存成功");
        // 设置数据，回退
        Intent intent = new Intent();
        // EditActivity reads this extra for request 0x111 only when the result code is 0x112, and
        // splits it on "|" into its label tags.
        intent.putExtra("0x009",labels);
        setResult(0x112,intent);
        finish();
    }
}
