/*
 * Room detail activity: the presenter has a single fetch with no arguments, and the view switches
 * the shown fragment by its index.
 */
package com.live.jk.home.contract.activity;

import com.live.jk.home.presenter.activity.RoomDetailPresenter;

import unnamed.BaseEntityView;
import unnamed.BaseView;

public interface RoomDetailContract {
    interface Presenter extends BaseEntityView {
        void getRoomDetail();
    }

    interface View extends BaseView<RoomDetailPresenter> {
        void showFragment(int position);
    }
}
