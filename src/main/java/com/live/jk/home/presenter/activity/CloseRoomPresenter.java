/*
 * Binds a CloseRoomActivity view to the BasePresenter base and adds no requests or logic beyond
 * the constructor.
 */
package com.live.jk.home.presenter.activity;

import com.live.jk.home.views.activity.CloseRoomActivity;

import unnamed.BasePresenter;
import com.live.jk.home.contract.activity.CloseRoomContract;

public class CloseRoomPresenter extends BasePresenter<CloseRoomActivity> implements CloseRoomContract.Presenter {

    public CloseRoomPresenter(CloseRoomActivity view) {
        super(view);
    }

}
