/*
 * Room blacklist: getBlackList lists blocked users, getAllUser searches by contentId, blackAccount
 * applies an action chosen by type, and loadMore pages. optSuccess and finishLoadMore carry no
 * data.
 */
package com.live.jk.home.contract.fragment;

import com.live.jk.home.presenter.fragment.RoomBlackManagerPresenter;
import com.live.jk.net.response.SearchUserResponse;

import java.util.List;

import unnamed.BaseEntityView;
import unnamed.BaseView;

public interface RoomBlackManagerContract {
    interface Presenter extends BaseEntityView {
        void getBlackList(String roomId);

        void getAllUser(String roomId, String contentId);

        void blackAccount(String roomId, String contentId, String type);

        void loadMore();
    }

    interface View extends BaseView<RoomBlackManagerPresenter> {
        void setBlackList(List<SearchUserResponse> data);

        void searchSuccess(List<SearchUserResponse> data);

        void finishLoadMore();

        void optSuccess();
    }
}
