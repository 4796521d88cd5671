/*
 * Fetches a room's gift flow in a single request, with no paging or stored state. It passes room
 * and type to roomGiftLog and hands the whole response to roomGiftSucces.
 */
package com.live.jk.home.presenter.activity;

import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.home.contract.activity.RoomGiftFlowContract;
import com.live.jk.home.entity.GiftFlowBean;
import com.live.jk.home.views.activity.RoomGiftFlowActivity;
import com.live.jk.net.ApiFactory;

import unnamed.BasePresenter;

public class RoomGiftFlowPresenter  extends BasePresenter<RoomGiftFlowActivity> implements RoomGiftFlowContract.Presenter {

    public RoomGiftFlowPresenter(RoomGiftFlowActivity view) {
        super(view);
    }

    @Override
    public void roomGiftDetails(String room,String type) {
        ApiFactory.getInstance()
                .roomGiftLog(room,type, new BaseEntityObserver<GiftFlowBean>() {
                    @Override
                    public void success(GiftFlowBean response) {
                        // The view gets the full bean here, not only its detail part as in the
                        // paged presenter.
                        view.roomGiftSucces(response);
                    }
                });
    }
}
