/*
 * Searches a room's user list for the black-list screen, loads the black list and adds accounts to
 * it. getAllUser restarts paging at 1 and records the search text in searchValue. loadMore only
 * advances the inherited page counter, which the next getBlackList call then sends. Search and
 * black-list results are delivered as plain lists, and the hasMore flag is dropped.
 */
package com.live.jk.home.presenter.fragment;

import com.live.jk.baselibrary.net.observer.BaseEntityListObserver;
import com.live.jk.baselibrary.net.observer.BaseObserver;
import com.live.jk.home.contract.fragment.RoomBlackManagerContract;
import com.live.jk.home.views.fragment.RoomBlackManagerFragment;
import com.live.jk.manager.room.RoomBaseNew;
import com.live.jk.net.ApiFactory;
import com.live.jk.net.response.SearchUserResponse;

import java.util.List;

import unnamed.BasePresenter;

public class RoomBlackManagerPresenter extends BasePresenter<RoomBlackManagerFragment> implements RoomBlackManagerContract.Presenter{

    /**
     * Holds the last text passed to getAllUser; getBlackList takes its own searchValue parameter,
     * which hides this field inside that method.
     */
    public String searchValue;

    public RoomBlackManagerPresenter(RoomBlackManagerFragment baseView) {
        super(baseView);
    }

    @Override
    public void getAllUser(String value, String type) {
        // Each new search starts again from the first page, whatever loadMore advanced page to
        // before.
        page = 1;
        searchValue=value;
        // The room id comes from RoomBaseNew, and value and type are passed through unchanged.
        ApiFactory.getInstance().getRoomManagerList(RoomBaseNew.getInstance().getRoomId(), value,type, page, new BaseEntityListObserver<SearchUserResponse>() {
            @Override
            public void start() {

            }

            @Override
            public void completed() {

            }

            @Override
            public void success(List<SearchUserResponse> searchUserResponseList,boolean hasMore) {
                ((RoomBlackManagerFragment)view).searchSuccess(searchUserResponseList);
            }
        });
    }

    @Override
    public void loadMore() {
        // Makes no request itself; the raised page only takes effect on the next getBlackList
        // call.
        page ++;

    }

    @Override
    public void blackAccount(String accid, String userId,String reason){
        // Success calls optSuccess, with no loading indicator.
        ApiFactory.getInstance().blackAccount(accid, userId,reason, new BaseObserver() {
            @Override
            public void success() {
                view.optSuccess();
            }
        });
    }

    @Override
    public void getBlackList(String searchValue) {
        // Sends the inherited page, so the page reached through getAllUser and loadMore carries
        // over here.
        ApiFactory.getInstance().getBlackList(page, searchValue, new BaseEntityListObserver<SearchUserResponse>() {
            @Override
            public void success(List<SearchUserResponse> searchUserResponseList,boolean hasMore) {
                ((RoomBlackManagerFragment) view).setBlackList(searchUserResponseList);
            }
        });
    }
}
