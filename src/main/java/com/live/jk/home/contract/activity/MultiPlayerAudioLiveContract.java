/*
 * Ties the multi-player audio room activity to MultiPlayerAudioLivePresenter. It covers sharing
 * user info, reporting a user, leaving and entering the room, and marking a room as collected.
 * Leaving has both a success and a failure callback, and roomLock is a separate callback with no
 * data.
 */
package com.live.jk.home.contract.activity;

import com.live.jk.home.presenter.activity.MultiPlayerAudioLivePresenter;
import com.live.jk.net.response.EnterRoomResponse;
import com.live.jk.net.response.UserInfoResponse;

import unnamed.BaseEntityView;
import unnamed.BaseView;

public interface MultiPlayerAudioLiveContract {
	interface Presenter extends BaseEntityView {
		void getUserInfo();

		void report(String roomId, String userId, String reason);

		void leaveRoom(String roomId);

		void enterRoom(String roomId);

		/**
		 * Overload of enterRoom that also sends a password; the plain overload takes only the room
		 * id.
		 */
		void enterRoom(String roomId, String password);

		void setCollectionRoom(String roomId, String contentId, String type);
	}

	interface View extends BaseView<MultiPlayerAudioLivePresenter> {
		void getShareUserInfo(UserInfoResponse data);

		void leaveRoomFail();

		void leaveRoomSuccess();

		void reportSuccess();

		void enterRoomSuccess(EnterRoomResponse data);

		void collectionSuccess();

		void roomLock();
	}
}
