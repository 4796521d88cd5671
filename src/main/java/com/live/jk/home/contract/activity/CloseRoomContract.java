/*
 * Pairs a presenter type and a view type for closing a room; both nested interfaces are empty and
 * add nothing beyond their base types.
 */
package com.live.jk.home.contract.activity;

import com.live.jk.home.presenter.activity.CloseRoomPresenter;

import unnamed.BaseEntityView;
import unnamed.BaseView;

public class CloseRoomContract {
    public interface Presenter extends BaseEntityView {

    }

    public interface View extends BaseView<CloseRoomPresenter> {

    }
}
