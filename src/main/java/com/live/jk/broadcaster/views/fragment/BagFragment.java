/*
 * Fragment that hosts a BagPagerLayout, passes it a GiftDialog.GiftCallback and exposes the
 * layout's checked gift. The callback can be stored before the view exists: onStart hands it to
 * the layout, and bindCallback does the same at any time once both are present.
 */
package com.live.jk.broadcaster.views.fragment;

import butterknife.BindView;

import com.live.hhwjy.R;
import com.live.jk.net.response.CheckGiftResponse;
import com.live.jk.widget.BagPagerLayout;

import unnamed.BagPresenter;
import unnamed.BagView;
import unnamed.BaseMvpFragment;
import unnamed.GiftDialog;

public class BagFragment extends BaseMvpFragment<BagPresenter> implements BagView {

    @BindView(R.id.bag_layout)
    public BagPagerLayout bagLayout;

    public GiftDialog.GiftCallback callback;

    @Override
    public int setLayoutRes() {
        return R.layout.fragment_bag;
    }

    @Override
    public BagPresenter initPresenter() {
        return new BagPresenter(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start and pushes the stored callback, even when it is null.
        bagLayout.setCallback(callback);
    }

    public void setCallback(GiftDialog.GiftCallback callback) {
        this.callback = callback;
    }

    public CheckGiftResponse getCheckGiftResponse() {
        // Returns null while the view is not bound, when bagLayout is null.
        return bagLayout == null ? null : bagLayout.getLayoutCheckGift();
    }

    public void bindCallback() {
        if (bagLayout != null && callback != null) {
            bagLayout.setCallback(callback);
        }
    }

    /**
     * Unlike the other accessors, this one has no null check, so calling it before the view is
     * bound throws NullPointerException.
     */
    public void filterBag(String giftName) {
        bagLayout.updateGiftNum(giftName);
    }
}
