/*
 * Lays out the gift tab: the constructor inflates layout_gift, hooks a 2x4 horizontal
 * PagerGridLayoutManager whose page callbacks rebuild and highlight the dot row, and attaches a
 * snap helper and an adapter bound to the gifts list. setGiftData replaces that list's contents
 * and stores the selection listener; a tap checks only the tapped gift, redraws the grid and, when
 * the listener is a CoinBalanceCallback, passes the gift to GiftDialog.setCheckGift with that
 * callback's dialog. getLayoutCheckGift reads the checked flags back out.
 */
package com.live.jk.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.live.hhwjy.R;
import com.live.jk.net.response.CheckGiftResponse;
import com.live.jk.net.response.GiftResponse;
import com.live.jk.widget.pager.PagerGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

import unnamed.CoinBalanceCallback;
import unnamed.DisplayHelper;
import unnamed.GiftDialog;
import unnamed.PagerGridSnapHelper;

/**
 * The gift tab of the gift dialog: a paged 2-row by 4-column grid of the gifts on sale, with page
 * dots. One gift at most is checked, and a tap reports it to the gift dialog.
 */
public class GiftPagerLayout extends LinearLayout implements OnItemClickListener {

    public RecyclerView recyclerView;
    public LinearLayout indicatorLayout;
    public PagerGridLayoutManager layoutManager;
    public GiftItemAdapter adapter;
    /**
     * The adapter holds this same list object, so it is only ever cleared and refilled, never
     * replaced.
     */
    public List<GiftResponse> gifts = new ArrayList<>();
    public GiftDialog.OnGiftSelectListener selectListener;

    public GiftPagerLayout(Context context) {
        this(context, null);
    }

    public GiftPagerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        View.inflate(context, R.layout.layout_gift, this);
        indicatorLayout = findViewById(R.id.ll_indicator);
        recyclerView = findViewById(R.id.rv_gift);
        // The page dots sit in one centred row.
        indicatorLayout.setOrientation(HORIZONTAL);
        indicatorLayout.setGravity(android.view.Gravity.CENTER);
        layoutManager = new PagerGridLayoutManager(2, 4, PagerGridLayoutManager.HORIZONTAL);
        // Set before the adapter so the listener is in place for the first layout; the manager
        // also replays the page count if it already has one.
        layoutManager.setPageListener(new PagerGridLayoutManager.PageListener() {
            @Override
            public void onPageSizeChanged(int pageSize) {
                // The dots are rebuilt from scratch whenever the page count changes, with the
                // first marked; onPageSelect then moves the mark. A count of zero leaves no dots.
                indicatorLayout.removeAllViews();
                for (int i = 0; i < pageSize; i++) {
                    ImageView dot = new ImageView(getContext());
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                    // Margins are in raw pixels, not dp.
                    params.leftMargin = params.rightMargin = 4;
                    dot.setLayoutParams(params);
                    dot.setImageResource(i == 0 ? R.drawable.indicator_point_select : R.drawable.indicator_point_nomal);
                    indicatorLayout.addView(dot);
                }
            }

            @Override
            public void onPageSelect(int pageIndex) {
                // An index past the last dot marks none.
                for (int i = 0; i < indicatorLayout.getChildCount(); i++) {
                    ((ImageView) indicatorLayout.getChildAt(i)).setImageResource(
                            i == pageIndex ? R.drawable.indicator_point_select : R.drawable.indicator_point_nomal);
                }
            }
        });
        recyclerView.setLayoutManager(layoutManager);
        new PagerGridSnapHelper().attachToRecyclerView(recyclerView);
        adapter = new GiftItemAdapter(gifts);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
    }

    /**
     * Shows the gift list (kept as given, including which gift is checked); the listener is the
     * gift dialog's selection callback.
     */
    public void setGiftData(List<GiftResponse> list, GiftDialog.OnGiftSelectListener listener) {
        this.selectListener = listener;
        gifts.clear();
        // A null list leaves the grid empty rather than failing.
        if (list != null) {
            gifts.addAll(list);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Returns the first gift whose checked flag is set, or null when none is; it reads the same
     * flags that onItemClick writes.
     */
    public CheckGiftResponse getLayoutCheckGift() {
        for (GiftResponse gift : gifts) {
            if (gift.isChecked()) {
                return gift;
            }
        }
        return null;
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseAdapter, @NonNull View view, int position) {
        // Exactly one gift is checked after a tap, the one at position; all others are cleared so
        // the checked frame shows on one cell.
        for (int i = 0; i < gifts.size(); i++) {
            gifts.get(i).setChecked(i == position);
        }
        adapter.notifyDataSetChanged();
        // Only a CoinBalanceCallback listener is told about the choice; any other listener, or
        // none, just sees the grid redraw.
        if (selectListener instanceof CoinBalanceCallback) {
            GiftDialog.setCheckGift(((CoinBalanceCallback) selectListener).dialog, gifts.get(position));
        }
    }

    /**
     * One gift cell: icon, name, price and the checked frame.
     */
    public static class GiftItemAdapter extends BaseQuickAdapter<GiftResponse, BaseViewHolder> {

        public GiftItemAdapter(List<GiftResponse> data) {
            super(R.layout.layout_gift_item, data);
        }

        @Override
        public void convert(BaseViewHolder helper, GiftResponse item) {
            DisplayHelper.loadImage(getContext(), helper.getView(R.id.iv_gift), item.getLogo());
            helper.setText(R.id.tv_gift_name, item.getName())
                    .setText(R.id.tv_price, item.getCoin());
            // The checked frame follows the item's flag, so notifyDataSetChanged after a tap is
            // enough to move it.
            helper.setVisible(R.id.view_checked_gift_dialog_item, item.isChecked());
        }
    }
}
