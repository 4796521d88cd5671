/*
 * Room admin management: getAdminList lists admins, getAllUser searches by contentId, optAdmin
 * acts on one user, and loadMore pages. optSuccess and finishLoadMore return no data.
 */
package com.live.jk.home.contract.fragment;

import com.live.jk.home.presenter.fragment.RoomManagerControlPresenter;
import com.live.jk.net.response.SearchUserResponse;

import java.util.List;

import unnamed.BaseEntityView;
import unnamed.BaseView;

public interface RoomManagerControlContract {
    interface Presenter extends BaseEntityView {
        void getAdminList(String roomId);

        void getAllUser(String roomId, String contentId);

        void optAdmin(String roomId, String userId);

        void loadMore();
    }

    interface View extends BaseView<RoomManagerControlPresenter> {
        void setAdminSuccess(List<SearchUserResponse> data);

        void optSuccess();

        void searchSuccess(List<SearchUserResponse> data);

        void finishLoadMore();
    }
}
