/*
 * Single-host live chat: the presenter only sends text messages, and the view adds nothing to its
 * base type.
 */
package com.live.jk.home.contract.fragment;

import com.live.jk.home.presenter.fragment.SinglePlayerLiveChatPresenter;

import unnamed.BaseEntityView;
import unnamed.BaseView;

public interface SinglePlayerLiveChatContract {
	interface Presenter extends BaseEntityView {
		void sendMsg(String content);
	}

	interface View extends BaseView<SinglePlayerLiveChatPresenter> {
	}
}
