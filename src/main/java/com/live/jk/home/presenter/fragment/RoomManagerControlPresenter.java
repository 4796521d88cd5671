/*
 * Fetches room admin and member lists and changes a user's admin status through ApiFactory,
 * handing each successful result to the RoomManagerControlFragment view. getAllUser resets the
 * inherited page counter to 1 and records the search text before it requests the current room's
 * list, while getAdminList sends whatever page value is current. The room id is read from the
 * RoomBaseNew singleton at call time, so a room must already be set there.
 */
package com.live.jk.home.presenter.fragment;

import com.live.jk.baselibrary.net.observer.BaseEntityListObserver;
import com.live.jk.baselibrary.net.observer.BaseObserver;
import com.live.jk.home.contract.fragment.RoomManagerControlContract;
import com.live.jk.home.views.fragment.RoomManagerControlFragment;
import com.live.jk.manager.room.RoomBaseNew;
import com.live.jk.net.ApiFactory;
import com.live.jk.net.response.SearchUserResponse;

import java.util.List;

import unnamed.BasePresenter;

public class RoomManagerControlPresenter extends BasePresenter<RoomManagerControlFragment> implements RoomManagerControlContract.Presenter {

    /**
     * Holds the search text from the most recent getAllUser call; it stays null until that method
     * runs.
     */
    public String searchValue;

    public RoomManagerControlPresenter(RoomManagerControlFragment view) {
        super(view);
    }

    @Override
    public void getAdminList(String type) {
        ApiFactory.getInstance().getAdminList(page, type, new BaseEntityListObserver<SearchUserResponse>() {
            @Override
            public void success(List<SearchUserResponse> list, boolean hasMore) {
                view.setAdminSuccess(list);
            }
        });
    }

    @Override
    public void getAllUser(String searchValue, String type) {
        // Each new search starts from the first page, whatever value loadMore had advanced page
        // to.
        page = 1;
        this.searchValue = searchValue;
        ApiFactory.getInstance().getRoomManagerList(RoomBaseNew.getInstance().getRoomId(), searchValue, type, page, new BaseEntityListObserver<SearchUserResponse>() {
            @Override
            public void start() {
            }

            @Override
            public void success(List<SearchUserResponse> list, boolean hasMore) {
                view.searchSuccess(list);
            }

            @Override
            public void completed() {
            }
        });

    }


    @Override
    public void loadMore() {
        // Only advances the counter and sends no request. The next getAdminList call sends the
        // advanced value, while getAllUser resets it to 1.
        page++;

    }

    @Override
    public void optAdmin(String id, String type) {
        // The type is passed to the server unchanged. On success the view is only told to react;
        // no local list is updated here.
        ApiFactory.getInstance().operateRoomAdmin(id, RoomBaseNew.getInstance().getRoomId(), type, new BaseObserver() {
            @Override
            public void success() {
                view.optSuccess();
            }
        });

    }
}
