/*
 * Hosts a paged gift picker. setGiftSelectListener captures the selection callback together with
 * the current gift list from the GiftManager singleton, and onStart hands both to the bound
 * GiftPagerLayout.
 */
package com.live.jk.broadcaster.views.fragment;

import butterknife.BindView;

import com.live.hhwjy.R;
import com.live.jk.manager.gift.GiftManager;
import com.live.jk.net.response.CheckGiftResponse;
import com.live.jk.net.response.GiftResponse;
import com.live.jk.widget.GiftPagerLayout;

import java.util.List;

import unnamed.BaseMvpFragment;
import unnamed.GiftDialog;
import unnamed.GiftPresenter;
import unnamed.GiftView;

public class GiftFragment extends BaseMvpFragment<GiftPresenter> implements GiftView {

    @BindView(R.id.gift_layout)
    public GiftPagerLayout giftLayout;

    public List<GiftResponse> giftList;

    public GiftDialog.OnGiftSelectListener selectListener;

    /**
     * Must be called before onStart, or the layout receives a null list and listener.
     */
    public void setGiftSelectListener(GiftDialog.OnGiftSelectListener selectListener){
        giftList = GiftManager.getInstance().getGiftList();
        this.selectListener = selectListener;
    }

    @Override
    public GiftPresenter initPresenter() {
        return new GiftPresenter(this);
    }

    /**
     * Returns null when no layout is bound, such as before view binding or after unbind.
     */
    public CheckGiftResponse getCheckGift(){
        return giftLayout==null?null:giftLayout.getLayoutCheckGift();
    }

    @Override
    public int setLayoutRes() {
        return R.layout.fragment_gift;
    }

    @Override
    public void onStart() {
        super.onStart();
        giftLayout.setGiftData(giftList,selectListener);
    }
}
