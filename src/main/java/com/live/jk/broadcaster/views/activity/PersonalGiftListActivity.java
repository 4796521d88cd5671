/*
 * Shows a grid of gifts and a total count, both taken from the Intent that started the screen,
 * with a back button that closes it. The base activity calls setLayoutRes, initPresenter and init
 * in turn, and init fills the adapter once from the extras without reloading later.
 */
package com.live.jk.broadcaster.views.activity;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.live.hhwjy.R;
import com.live.jk.baselibrary.baseUI.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.GiftListPresenter;
import unnamed.GiftListView;
import unnamed.GiftWallAdapter;

public class PersonalGiftListActivity extends BaseActivity<GiftListPresenter> implements GiftListView {

    @BindView(R.id.rv_personal_gift_list)
    public RecyclerView recyclerView;
    @BindView(R.id.gift_total_count)
    public TextView giftTotalCount;

    public GiftWallAdapter giftAdapter;

    @Override
    public int setLayoutRes() {
        return R.layout.activity_personal_gift_list;
    }

    @Override
    public GiftListPresenter initPresenter() {
        return new GiftListPresenter(this);
    }

    @Override
    public void init() {
        // The adapter starts empty; the list from the Intent is pushed in at the end of init.
        giftAdapter = new GiftWallAdapter(R.layout.gift_wall_item, new ArrayList<>());
        // Five gift cells per row.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 5));
        recyclerView.setAdapter(giftAdapter);

        Intent intent = getIntent();
        // Unchecked cast: whatever Serializable list was stored under this key goes to the adapter
        // as is, and a missing extra yields null.
        List data = (List) intent.getSerializableExtra("0x002");
        // Falls back to 0 when the extra is absent.
        int giftCount = intent.getIntExtra("0x004", 0);
        // Concatenating with an empty string passes text; a bare int would be read by setText as a
        // string resource id.
        giftTotalCount.setText(giftCount + "");
        giftAdapter.setNewData(data);
    }

    @Override
    public boolean isMarginStatusBar() {
        return true;
    }

    @OnClick(R.id.back)
    public void back() {
        finish();
    }
}
