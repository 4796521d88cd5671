/*
 * Declares an empty presenter and view pair for the multi-player video activity; only the members
 * of the base types apply.
 */
package com.live.jk.home.contract.activity;

import com.live.jk.home.presenter.activity.MultiPlayerLiveVideoPresenter;

import unnamed.BaseEntityView;
import unnamed.BaseView;

public interface MultiPlayerLiveVideoContract {
    interface Presenter extends BaseEntityView {

    }

    interface View extends BaseView<MultiPlayerLiveVideoPresenter> {

    }
}
