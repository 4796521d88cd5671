/*
 * Room gift totals: roomGiftDetails takes a room id and a type, and roomGiftSucces receives a
 * whole GiftFlowBean rather than the DetailBean that the detail screen uses.
 */
package com.live.jk.home.contract.activity;

import com.live.jk.home.entity.GiftFlowBean;
import com.live.jk.home.presenter.activity.RoomGiftFlowPresenter;

import unnamed.BaseEntityView;
import unnamed.BaseView;

public interface RoomGiftFlowContract {
    interface Presenter extends BaseEntityView {
        void roomGiftDetails(String roomId, String type);
    }

    interface View extends BaseView<RoomGiftFlowPresenter> {
        void roomGiftSucces(GiftFlowBean data);
    }
}
