/*
 * Room announcement editing: setAnnouncement takes a user id and the announcement text, and
 * setAnnouncementSuccess reports completion without returning data.
 */
package com.live.jk.home.contract.activity;

import com.live.jk.home.presenter.activity.RoomAnnouncementSettingPresenter;

import unnamed.BaseEntityView;
import unnamed.BaseView;

public interface RoomAnnouncementSettingContract {
	interface Presenter extends BaseEntityView {
		void setAnnouncement(String userId, String content);
	}

	interface View extends BaseView<RoomAnnouncementSettingPresenter> {
		void setAnnouncementSuccess();
	}
}
