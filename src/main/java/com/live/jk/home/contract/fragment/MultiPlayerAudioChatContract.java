/*
 * Chat panel of the multi-player audio room: sending text, seatDown by room and number, and
 * sending gifts or bag items to one or more ToUser targets. sendGiftSuccess hands back a gift id.
 */
package com.live.jk.home.contract.fragment;

import com.live.jk.broadcaster.entity.ToUser;
import com.live.jk.home.presenter.fragment.MultiPlayerAudioChatPresenter;
import com.live.jk.net.response.CheckGiftResponse;

import java.util.List;

import unnamed.BaseEntityView;
import unnamed.BaseView;

public interface MultiPlayerAudioChatContract {
	interface Presenter extends BaseEntityView {
		void sendMsg(String content);

		void seatDown(String roomId, String number);

		void sendGift(CheckGiftResponse data, String number, ToUser toUser);

		/**
		 * Overload for several recipients with an extra isBatch flag; the single-target sendGift
		 * and sendBag each take one ToUser.
		 */
		void sendGift(boolean isBatch, CheckGiftResponse data, String number, List<ToUser> toUser);

		void sendBag(CheckGiftResponse data, String number, ToUser toUser);
	}

	interface View extends BaseView<MultiPlayerAudioChatPresenter> {
		void sendGiftSuccess(String giftId);
	}
}
