/*
 * Room detail fragment: it lists two groups of users by room id, disabled users and admins, each
 * delivered as a SearchUserResponse list. It shares its simple name with the activity package's
 * RoomDetailContract, so imports must choose the package.
 */
package com.live.jk.home.contract.fragment;

import com.live.jk.home.presenter.fragment.RoomDetailPresenter;
import com.live.jk.net.response.SearchUserResponse;

import java.util.List;

import unnamed.BaseEntityView;
import unnamed.BaseView;

public interface RoomDetailContract {
    interface Presenter extends BaseEntityView {
        void getDisableList(String roomId);

        void getAdminList(String roomId);
    }

    interface View extends BaseView<RoomDetailPresenter> {

        void showDisableList(List<SearchUserResponse> list);

        void showAdminList(List<SearchUserResponse> list);
    }
}
