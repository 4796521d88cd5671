/*
 * Ties the newer room settings screen to RoomNewSettingsPresenter. It saves settings, closes the
 * room with a status string, uploads a background from picker media and fetches backgrounds by
 * label id. closeRoomSuccess receives a CloseRoomResponse, and uploads report back as a background
 * id plus URL.
 */
package com.live.jk.home.contract.activity;

import com.live.jk.home.entity.CloseRoomResponse;
import com.live.jk.home.presenter.activity.RoomNewSettingsPresenter;
import com.live.jk.room.entity.LableBgBean;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

import unnamed.BaseEntityView;
import unnamed.BaseView;

public interface RoomNewSettingsContract {
	interface Presenter extends BaseEntityView {
		void getLableBackground(int lableId);

		/**
		 * Unlike RoomSettingContract.setRoom, this one also takes a room name and password, with
		 * isPwd passed as a separate flag.
		 */
		void setRoom(String roomId, String managerNumber, String roomNotice,
		             String roomName, String roomPassword, boolean isPwd, String background, String cover);

		void closeRoom(String status);

		void uploadBackground(List<LocalMedia> list);
	}

	interface View extends BaseView<RoomNewSettingsPresenter> {
		void setRoomSuccess();

		void closeRoomSuccess(CloseRoomResponse data);

		void uploadBackgroundSuccess(String backgroundId, String backgroundUrl);

		void getRoomBackgroundSuccess(String[] data);

		void getLableBackgroundSuccess(LableBgBean data);
	}
}
