/*
 * Declares an empty presenter and view pair whose view is typed on SingleLivePresenter, not a
 * presenter named after this contract.
 */
package com.live.jk.home.contract.fragment;

import com.live.jk.home.presenter.fragment.SingleLivePresenter;

import unnamed.BaseEntityView;
import unnamed.BaseView;

public interface SingleLiveOnlineContract {
	interface Presenter extends BaseEntityView {

	}

	interface View extends BaseView<SingleLivePresenter> {
	}
}
