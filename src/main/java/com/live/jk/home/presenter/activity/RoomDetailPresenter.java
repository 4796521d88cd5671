/*
 * Requests the room's mic detail as soon as the presenter starts, taking the room id from the
 * RoomBaseNew singleton instead of a parameter.
 */
package com.live.jk.home.presenter.activity;

import com.live.jk.baselibrary.net.observer.BaseObserver;
import com.live.jk.home.contract.activity.RoomDetailContract;
import com.live.jk.home.views.activity.RoomDetailActivity;
import com.live.jk.manager.room.RoomBaseNew;
import com.live.jk.net.ApiFactory;

import unnamed.BasePresenter;

public class RoomDetailPresenter extends BasePresenter<RoomDetailActivity> implements RoomDetailContract.Presenter {
    public RoomDetailPresenter(RoomDetailActivity view) {
        super(view);
    }

    @Override
    public void start() {
        getRoomDetail();
    }

    @Override
    public void getRoomDetail() {
        // The room id is read from RoomBaseNew at call time, so it must already be set there
        // before start runs.
        ApiFactory.getInstance().getRoomMicDetail(RoomBaseNew.getInstance().getRoomId(), new BaseObserver() {
            @Override
            public void success() {

            }
        });
    }
}
