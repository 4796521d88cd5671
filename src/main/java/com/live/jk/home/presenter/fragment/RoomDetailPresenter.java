/*
 * Loads the admin list and the disabled-user list for an account id, each at the inherited page
 * number, and hands each result list to its own fragment method. The hasMore flag is ignored, so
 * paging state is left to whatever sets page.
 */
package com.live.jk.home.presenter.fragment;

import com.live.jk.baselibrary.net.observer.BaseEntityListObserver;
import com.live.jk.home.contract.fragment.RoomDetailContract;
import com.live.jk.home.views.fragment.RoomDetailFragment;
import com.live.jk.net.ApiFactory;
import com.live.jk.net.response.SearchUserResponse;

import java.util.List;

import unnamed.BasePresenter;

public class RoomDetailPresenter extends BasePresenter<RoomDetailFragment> implements RoomDetailContract.Presenter {
    public RoomDetailPresenter(RoomDetailFragment baseView) {
        super(baseView);
    }

    @Override
    public void getAdminList(String accid) {
        ApiFactory.getInstance().getAdminList(page, accid, new BaseEntityListObserver<SearchUserResponse>() {
            @Override
            public void success(List<SearchUserResponse> searchUserResponseList, boolean hasMore) {
                ((RoomDetailFragment)view).showAdminList(searchUserResponseList);
            }
        });
    }

    @Override
    public void getDisableList(String accId) {
        // The disabled list is fetched from the getBlackList endpoint, the same one the black-list
        // manager uses.
        ApiFactory.getInstance().getBlackList(page, accId, new BaseEntityListObserver<SearchUserResponse>() {
            @Override
            public void success(List<SearchUserResponse> searchUserResponseList, boolean hasMore) {
                ((RoomDetailFragment)view).showDisableList(searchUserResponseList);
            }
        });
    }
}
