/*
 * Binds MultiPlayerLiveVideoFragment to a presenter that adds nothing beyond the BasePresenter
 * constructor, so no requests are made here.
 */
package com.live.jk.home.presenter.fragment;

import com.live.jk.home.contract.fragment.MultiPlayerLiveVideoContract;
import com.live.jk.home.views.fragment.MultiPlayerLiveVideoFragment;

import unnamed.BasePresenter;

public class MultiPlayerLiveVideoPresenter extends BasePresenter<MultiPlayerLiveVideoFragment> implements MultiPlayerLiveVideoContract.Presenter{


    public MultiPlayerLiveVideoPresenter(MultiPlayerLiveVideoFragment baseView) {
        super(baseView);
    }
}
