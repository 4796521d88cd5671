/*
 * Room settings for RoomSettingPresenter. setRoom saves managerNumber, the notice, a password
 * flag, the background and the cover. closeRoom takes a status string and ends in a
 * CloseRoomResponse, and backgrounds can be listed or uploaded from picker media.
 */
package com.live.jk.home.contract.activity;

import com.live.jk.home.entity.CloseRoomResponse;
import com.live.jk.home.presenter.activity.RoomSettingPresenter;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

import unnamed.BaseEntityView;
import unnamed.BaseView;

public interface RoomSettingContract {
    interface Presenter extends BaseEntityView {
        /**
         * The first parameter is a userId, whereas RoomNewSettingsContract.setRoom takes a roomId
         * in that position.
         */
        void setRoom(String userId, String managerNumber,
                     String roomNotice, boolean isPwd, String background, String cover);

        void closeRoom(String status);

        void getRoomBackground();

        void uploadBackground(List<LocalMedia> list);
    }

    interface View extends BaseView<RoomSettingPresenter> {
        void setRoomSuccess();

        void closeRoomSuccess(CloseRoomResponse data);

        void uploadBackgroundSuccess(String backgroundId, String backgroundUrl);

        void getRoomBackgroundSuccess(String[] data);
    }
}
