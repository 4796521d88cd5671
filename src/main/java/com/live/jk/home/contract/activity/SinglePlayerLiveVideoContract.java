/*
 * Ties the single-host video room activity to SinglePlayerLiveVideoPresenter. It covers sharing
 * user info, reporting, leaving, entering and collecting a room, each with a matching View
 * callback. Unlike the multi-player audio contract, it has no password overload of enterRoom and
 * no roomLock callback.
 */
package com.live.jk.home.contract.activity;

import com.live.jk.home.presenter.activity.SinglePlayerLiveVideoPresenter;
import com.live.jk.net.response.EnterRoomResponse;
import com.live.jk.net.response.UserInfoResponse;

import unnamed.BaseEntityView;
import unnamed.BaseView;

public interface SinglePlayerLiveVideoContract {
	interface Presenter extends BaseEntityView {
		void getUserInfo();

		void report(String roomId, String userId, String reason);

		void leaveRoom(String roomId);

		void enterRoom(String roomId);

		/**
		 * contentId and type pass as strings, and collectionSuccess is the matching callback with
		 * no data.
		 */
		void setCollectionRoom(String roomId, String contentId, String type);
	}

	interface View extends BaseView<SinglePlayerLiveVideoPresenter> {
		void getShareUserInfo(UserInfoResponse data);

		void leaveRoomFail();

		void leaveRoomSuccess();

		void reportSuccess();

		void enterRoomSuccess(EnterRoomResponse data);

		void collectionSuccess();
	}
}
