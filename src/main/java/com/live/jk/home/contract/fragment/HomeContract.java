/*
 * Ties the home screen to HomePresenter: room labels, banners and a room list with refresh and
 * load-more paging, plus a check on permission to create a room. Refresh hands back banners, and
 * load-more hands back rooms with a flag.
 */
package com.live.jk.home.contract.fragment;

import com.live.jk.home.presenter.fragment.HomePresenter;
import com.live.jk.net.response.CheckCreateResponse;
import com.live.jk.net.response.HomeBannerResponse;
import com.live.jk.net.response.HomeRoomResponse;
import com.live.jk.room.entity.RoomLableBean;

import java.util.List;

import unnamed.BaseEntityView;
import unnamed.BaseView;

public interface HomeContract {
	interface Presenter extends BaseEntityView {
		void getRoomLableResponse();

		void getBannerList();

		/**
		 * The room list is requested with the banner list as its argument.
		 */
		void getHomeList(List<HomeBannerResponse> data);

		void refresh();

		void loadMore();

        void checkCreateRoomPermission();
    }

	interface View extends BaseView<HomePresenter> {
		void getRoomLable(List<RoomLableBean> data);

		void finishRefresh(List<HomeBannerResponse> banners);

		void finishLoadMore(List<HomeRoomResponse> rooms, boolean isLoadMore);

		void finishOnRefresh(List<HomeBannerResponse> data);

		/**
		 * The type is spelled out in full because the nested interface called View hides
		 * android.view.View inside this contract.
		 */
		android.view.View getHomeHeadView();

        void hasCreateRoomPermission(CheckCreateResponse data);
    }
}
