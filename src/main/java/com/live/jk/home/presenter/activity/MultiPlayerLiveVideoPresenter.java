/*
 * Connects a MultiPlayerLiveVideoActivity view to BasePresenter and implements the video
 * contract's presenter with no methods of its own.
 */
package com.live.jk.home.presenter.activity;

import com.live.jk.home.contract.activity.MultiPlayerLiveVideoContract;
import com.live.jk.home.views.activity.MultiPlayerLiveVideoActivity;

import unnamed.BasePresenter;

public class MultiPlayerLiveVideoPresenter extends BasePresenter<MultiPlayerLiveVideoActivity>
        implements MultiPlayerLiveVideoContract.Presenter {

    public MultiPlayerLiveVideoPresenter(MultiPlayerLiveVideoActivity view) {
        super(view);
    }


}
