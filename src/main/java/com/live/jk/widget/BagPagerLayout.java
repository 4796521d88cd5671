/*
 * Gift-bag panel that lists the user's bag gifts in a paged RecyclerView and lets a click mark one
 * of them checked. setCallback stores the dialog callback and starts the bag-list request, passing
 * this layout to that request's callback. Item clicks and updateGiftNum change the checked flags
 * in the gifts list and report the chosen gift to GiftDialog through the callback's dialog field.
 * Each change ends by refreshing the adapter.
 */
package com.live.jk.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.live.hhwjy.R;
import com.live.jk.manager.gift.GiftManager;
import com.live.jk.net.response.CheckGiftResponse;
import com.live.jk.widget.pager.PagerGridLayoutManager;

import java.text.NumberFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import unnamed.GiftDialog;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import unnamed.PagerGridSnapHelper;
import unnamed.BagPageListener;
import unnamed.GiftBagAdapter;
import unnamed.BagGiftListCallback;
import unnamed.Logger;
import unnamed.CoinBalanceCallback;

public class BagPagerLayout extends LinearLayout implements OnItemClickListener {


    public PagerGridLayoutManager layoutManager;
    public Context context;
    public RecyclerView recyclerView;
    public GiftBagAdapter adapter;
    public GiftDialog.Callback callback;
    public List<CheckGiftResponse> gifts = new ArrayList<>();
    public LinearLayout indicatorLayout;
    public int giftCount;
    public LayoutInflater inflater;


    public BagPagerLayout(Context context) {
        this(context, null);
    }

    public BagPagerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        View inflate = View.inflate(this.context, R.layout.layout_gift, this);
        indicatorLayout = findViewById(R.id.ll_indicator);
        recyclerView = findViewById(R.id.rv_gift);
        layoutManager = new PagerGridLayoutManager(2, 5, 1);
        layoutManager.setPageListener(new BagPageListener(this));
        PagerGridSnapHelper snapHelper = new PagerGridSnapHelper();
        snapHelper.attachToRecyclerView(recyclerView);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter is built from the gifts list field, and the other methods here mutate that
        // same list and then call notifyDataSetChanged.
        adapter = new GiftBagAdapter(gifts);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
    }

    /**
     * Returns the first checked gift. It returns null when the list is null, empty or has no
     * checked gift.
     */
    public CheckGiftResponse getLayoutCheckGift() {
        if (gifts == null) return null;
        for (CheckGiftResponse gift : gifts) {
            if (gift.isChecked()) {
                return gift;
            }
        }
        return null;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        adapter.getItem(position);
        // Makes the clicked position the only checked gift: it sets that gift's flag, clears every
        // other flag and passes the clicked gift to GiftDialog.
        for (int i = 0; i < gifts.size(); i++) {
            CheckGiftResponse checkGift = gifts.get(i);
            if (i == position) {
                checkGift.setChecked(true);
                // The callback is cast to CoinBalanceCallback, so setCallback must be called with
                // that type before any click.
                GiftDialog.setCheckGift(((CoinBalanceCallback) callback).dialog, checkGift);
            } else {
                checkGift.setChecked(false);
            }

        }
        adapter.notifyDataSetChanged();
    }

    public void setCallback(GiftDialog.Callback callback) {
        this.callback = callback;
        //获取背包礼物列表
        GiftManager.getInstance().getNetBagGiftList(new BagGiftListCallback(this));


    }

    public void updateGiftNum(String gift_num) {

        Logger.instance.debug("count" + gift_num);
        float count = 0;
        try {
            // If Float.parseFloat fails, count keeps its initial 0. A ParseException from the
            // locale parse also resets count to 0. The parse result itself is not used.
            count = Float.parseFloat(gift_num);
            NumberFormat nf = NumberFormat.getInstance();
            nf.parse(gift_num);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        } catch (ParseException e) {
            e.printStackTrace();
            count = 0;
        }


        for (CheckGiftResponse gift : gifts) {
            if (gift.isChecked()) {
                // A count below 1, for example "0" or "0.5", removes the checked gift; the first
                // remaining gift becomes checked, or null is sent when the bag is empty.
                if (count < 1) {//礼物数量为0了
                    gifts.remove(gift);
                    if (gifts.size() > 0) {
                        //如果背包里有别的礼物，置第一个为选中状态
                        CheckGiftResponse checkGiftResponse = gifts.get(0);
                        checkGiftResponse.setChecked(true);
                        GiftDialog.setCheckGift(((CoinBalanceCallback) callback).dialog, checkGiftResponse);
                    } else {
                        GiftDialog.setCheckGift(((CoinBalanceCallback) callback).dialog, (CheckGiftResponse) null);
                    }
                    // The break is needed because removing from gifts inside this for-each loop
                    // would make the next iteration throw ConcurrentModificationException.
                    break;
                } else {
                    // The count is stored as float text, so an input of "3" becomes "3.0".
                    gift.setGift_num(String.valueOf(count));
                }
            }
        }
        adapter.notifyDataSetChanged();

    }

}
