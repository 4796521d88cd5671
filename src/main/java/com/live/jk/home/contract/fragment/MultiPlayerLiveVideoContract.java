/*
 * Declares an empty presenter and view pair for the multi-player video fragment; only the members
 * of the base types apply.
 */
package com.live.jk.home.contract.fragment;

import com.live.jk.home.presenter.fragment.MultiPlayerLiveVideoPresenter;

import unnamed.BaseEntityView;
import unnamed.BaseView;

public interface MultiPlayerLiveVideoContract {
    interface Presenter extends BaseEntityView {

    }

    interface View extends BaseView<MultiPlayerLiveVideoPresenter> {

    }
}
