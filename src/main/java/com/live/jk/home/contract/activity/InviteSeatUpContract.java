/*
 * Invitation to take a seat: setInviteUp takes room, user and invite type as strings, and the
 * view's only callback, getInviteUpChange, carries no data.
 */
package com.live.jk.home.contract.activity;

import com.live.jk.home.presenter.activity.InviteSeatUpPresenter;

import unnamed.BaseEntityView;
import unnamed.BaseView;

public interface InviteSeatUpContract {
	interface Presenter extends BaseEntityView {
		void setInviteUp(String roomId, String userId, String inviteType);
	}

	interface View extends BaseView<InviteSeatUpPresenter> {
		void getInviteUpChange();
	}
}
