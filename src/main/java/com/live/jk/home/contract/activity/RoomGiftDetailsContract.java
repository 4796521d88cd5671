/*
 * Paged gift records for a room. roomGiftDetails takes status, user and a start and end time, all
 * as strings. refresh and loadMore take no arguments, and their callbacks both return a
 * GiftFlowBean.DetailBean; the load-more callback adds a flag for whether more pages exist.
 */
package com.live.jk.home.contract.activity;

import com.live.jk.home.entity.GiftFlowBean;
import com.live.jk.home.presenter.activity.RoomGiftDetailsPresenter;

import unnamed.BaseEntityView;
import unnamed.BaseView;

public interface RoomGiftDetailsContract {
	interface Presenter extends BaseEntityView {
		void roomGiftDetails(String status, String userId, String startTime, String endTime);

		void refresh();

		void loadMore();
	}

	interface View extends BaseView<RoomGiftDetailsPresenter> {
		void finishRefresh(GiftFlowBean.DetailBean data);

		void finishLoadMore(GiftFlowBean.DetailBean data, boolean hasMore);
	}
}
