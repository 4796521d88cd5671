/*
 * Drives the single-player live video screen. start fetches the current user's info, and other
 * calls enter or leave a room, collect a room or report a user. enterRoom, getUserInfo and
 * leaveRoom wrap their requests in the view's loading indicator. leaveRoom is the only call that
 * tells the view about failure. The collection and report calls notify the view only on success.
 */
package com.live.jk.home.presenter.activity;

import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.baselibrary.net.observer.BaseObserver;
import com.live.jk.home.contract.activity.SinglePlayerLiveVideoContract;
import com.live.jk.home.views.activity.SinglePlayerLiveVideoActivity;
import com.live.jk.net.ApiFactory;
import com.live.jk.net.response.EnterRoomResponse;
import com.live.jk.net.response.UserInfoResponse;

import unnamed.BasePresenter;

public class SinglePlayerLiveVideoPresenter extends BasePresenter<SinglePlayerLiveVideoActivity> implements SinglePlayerLiveVideoContract.Presenter {
    public SinglePlayerLiveVideoPresenter(SinglePlayerLiveVideoActivity view) {
        super(view);
    }

    @Override
    public void start() {
        // The user info fetched at start is delivered through getShareUserInfo.
        getUserInfo();
    }

    @Override
    public void enterRoom(String roomId) {
        // The enter-room response is passed whole to the view once the server accepts the entry.
        ApiFactory.getInstance().enterRoom(roomId, new BaseEntityObserver<EnterRoomResponse>() {


            @Override
            public void success(EnterRoomResponse response) {
                view.enterRoomSuccess(response);
            }

            @Override
            public void start() {
                view.showLoading();
            }

            @Override
            public void completed() {
                view.dismissLoading();
            }
        });
    }

    @Override
    public void getUserInfo() {
        ApiFactory.getInstance().getUserInfo(new BaseEntityObserver<UserInfoResponse>() {
            @Override
            public void success(UserInfoResponse response) {
                view.getShareUserInfo(response);

            }

            @Override
            public void start() {
                view.showLoading();
            }

            @Override
            public void completed() {
                view.dismissLoading();
            }

        });
    }

    @Override
    public void leaveRoom(String roomId) {
        // Both outcomes reach the view, so the screen can react whether or not the leave request
        // succeeds.
        ApiFactory.getInstance().leaveRoom(roomId, new BaseObserver() {
            @Override
            public void success() {
                view.leaveRoomSuccess();
            }

            @Override
            public void error() {
                // A failed leave request reaches the view through leaveRoomFail, separate from
                // success.
                view.leaveRoomFail();
            }

            @Override
            public void start() {
                view.showLoading();
            }

            @Override
            public void completed() {
                view.dismissLoading();
            }
        });
    }

    @Override
    public void setCollectionRoom(String userId, String room_id, String collection) {
        // The user id, room id and collection value are passed through unchanged. The view only
        // hears about success.
        ApiFactory.getInstance().setCollectionRoom(userId, room_id, collection, new BaseObserver() {
            @Override
            public void success() {
               view.collectionSuccess();
            }
        });
    }

    @Override
    public void report(String userId, String reason, String desc) {
        // Sends the user id, reason and description to personalReport. reportSuccess is called
        // only when the request succeeds.
        ApiFactory.getInstance().personalReport(userId,reason,desc, new BaseObserver() {
            @Override
            public void success() {
                view.reportSuccess();
            }
        });
    }
}
