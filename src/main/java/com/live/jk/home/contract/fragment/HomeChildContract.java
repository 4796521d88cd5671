/*
 * Home list tab: getRoomList selects rooms by label id and type, refresh and loadMore page through
 * them, and checkCreateRoomPermission answers through hasCreateRoomPermission with a
 * CheckCreateResponse.
 */
package com.live.jk.home.contract.fragment;

import com.live.jk.home.presenter.fragment.HomeChildPresenter;
import com.live.jk.net.response.CheckCreateResponse;
import com.live.jk.net.response.HomeRoomResponse;

import java.util.List;

import unnamed.BaseEntityView;
import unnamed.BaseView;

public interface HomeChildContract {
    interface Presenter extends BaseEntityView {
        void getRoomList(int lableId, String type);

        void refresh();

        void loadMore();

        void checkCreateRoomPermission();
    }

    interface View extends BaseView<HomeChildPresenter> {
        void getHomeIndexRoomSuccess(List<HomeRoomResponse> data);

        void finishRefresh(List<HomeRoomResponse> data);

        /**
         * The boolean is left unnamed here; HomeContract names the same flag isLoadMore.
         */
        void finishLoadMore(List<HomeRoomResponse> data, boolean b);

        void hasCreateRoomPermission(CheckCreateResponse data);
    }
}
