/*
 * Ties the room-creation screen to CreateRoomPresenter. Presenter methods start work, and View
 * methods are the success callbacks named after them: createRoom ends in createRoomSuccess with
 * room id, token and cover, and each upload ends in an id plus URL. checkRoom pairs with
 * checkRoomSuccess, which receives a CheckCreateResponse.
 */
package com.live.jk.home.contract.activity;

import com.live.jk.home.presenter.activity.CreateRoomPresenter;
import com.live.jk.net.response.CheckCreateResponse;
import com.live.jk.room.entity.LableBgBean;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

import unnamed.BaseEntityView;
import unnamed.BaseView;

public interface CreateRoomContract {
    interface Presenter extends BaseEntityView {
        /**
         * All eight values are strings, including lableId, although getLableBackground takes the
         * label id as an int.
         */
        void createRoom(String roomType, String roomLable, String roomName, String roomPassword,
                        String roomNotice, String roomCover, String backgroundImg, String lableId);

        void getRoomBackground();

        void uploadBackground(List<LocalMedia> list);

        void checkRoom();

        void uploadCover(List<LocalMedia> list);

        void getLableBackground(int lableId);
    }

    interface View extends BaseView<CreateRoomPresenter> {
        void createRoomSuccess(String roomId, String token, String cover);

        void getRoomBackgroundSuccess(String[] data);

        void uploadBackgroundSuccess(String backgroundId, String backgroundUrl);

        void checkRoomSuccess(CheckCreateResponse data);

        void uploadCoverSuccess(String coverId, String coverUrl);

        void getLableBackgroundSuccess(LableBgBean data);
    }
}
