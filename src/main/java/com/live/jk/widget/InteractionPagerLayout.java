/*
 * Lays out the room interactions the same way as the gift tab, reusing layout_gift and its rv_gift
 * and ll_indicator views: a 2x4 horizontal pager grid whose page callbacks rebuild and highlight
 * the dot row, plus a snap helper and an adapter bound to the interactions list. setData swaps the
 * list contents and stores the callback; a tap passes the tapped item to that callback. No item is
 * marked as selected here.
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
import com.live.jk.net.response.InteractionResponse;
import com.live.jk.widget.pager.PagerGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

import unnamed.DisplayHelper;
import unnamed.PagerGridSnapHelper;

/**
 * Paged 2-row by 4-column grid of the room interactions (dice, emoji games) with page dots; a tap
 * hands the interaction to the callback.
 */
public class InteractionPagerLayout extends LinearLayout implements OnItemClickListener {

    public RecyclerView recyclerView;
    public LinearLayout indicatorLayout;
    public PagerGridLayoutManager layoutManager;
    public InteractionAdapter adapter;
    /**
     * Shared with the adapter, so setData refills it in place instead of assigning a new list.
     */
    public List<InteractionResponse.DataBean> interactions = new ArrayList<>();
    public InteractionCallback callback;

    public InteractionPagerLayout(Context context) {
        this(context, null);
    }

    public InteractionPagerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        View.inflate(context, R.layout.layout_gift, this);
        indicatorLayout = findViewById(R.id.ll_indicator);
        recyclerView = findViewById(R.id.rv_gift);
        // The page dots sit in one centred row.
        indicatorLayout.setOrientation(HORIZONTAL);
        indicatorLayout.setGravity(android.view.Gravity.CENTER);
        layoutManager = new PagerGridLayoutManager(2, 4, PagerGridLayoutManager.HORIZONTAL);
        // Registered before the layout manager and adapter are attached, so the first layout's
        // page count reaches the dot row.
        layoutManager.setPageListener(new PagerGridLayoutManager.PageListener() {
            @Override
            public void onPageSizeChanged(int pageSize) {
                // All dots are recreated when the page count changes, the first one marked; with 9
                // interactions in pages of 8 there are two dots.
                indicatorLayout.removeAllViews();
                for (int i = 0; i < pageSize; i++) {
                    ImageView dot = new ImageView(getContext());
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                    params.leftMargin = params.rightMargin = 4;
                    dot.setLayoutParams(params);
                    dot.setImageResource(i == 0 ? R.drawable.indicator_point_select : R.drawable.indicator_point_nomal);
                    indicatorLayout.addView(dot);
                }
            }

            @Override
            public void onPageSelect(int pageIndex) {
                // Marks only the dot at pageIndex; the rest show the unselected image.
                for (int i = 0; i < indicatorLayout.getChildCount(); i++) {
                    ((ImageView) indicatorLayout.getChildAt(i)).setImageResource(
                            i == pageIndex ? R.drawable.indicator_point_select : R.drawable.indicator_point_nomal);
                }
            }
        });
        recyclerView.setLayoutManager(layoutManager);
        new PagerGridSnapHelper().attachToRecyclerView(recyclerView);
        adapter = new InteractionAdapter(interactions);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
    }

    /**
     * Replaces the items and callback together; a null list empties the grid.
     */
    public void setData(List<InteractionResponse.DataBean> list, InteractionCallback callback) {
        this.callback = callback;
        interactions.clear();
        if (list != null) {
            interactions.addAll(list);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseAdapter, @NonNull View view, int position) {
        // Without a callback a tap does nothing.
        if (callback != null) {
            callback.roomLayoutGiftClickCallback(interactions.get(position));
        }
    }

    public static class InteractionAdapter extends BaseQuickAdapter<InteractionResponse.DataBean, BaseViewHolder> {

        public InteractionAdapter(List<InteractionResponse.DataBean> data) {
            super(R.layout.layout_interaction_item, data);
        }

        @Override
        public void convert(BaseViewHolder helper, InteractionResponse.DataBean item) {
            // Each cell shows only the image and name of the item.
            DisplayHelper.loadImage(getContext(), helper.getView(R.id.iv_interaction_tag), item.getImage());
            helper.setText(R.id.interaction_name, item.getName());
        }
    }

    /**
     * Receives the interaction the user tapped.
     */
    public interface InteractionCallback {
        void roomLayoutGiftClickCallback(InteractionResponse.DataBean data);
    }

    /**
     * The voice room's name for the same callback.
     */
    public interface OnGiftClickListener extends InteractionCallback {
    }
}
