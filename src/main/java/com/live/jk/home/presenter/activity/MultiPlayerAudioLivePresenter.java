/*
 * Backs the multi-player audio room screen. On start it loads the current user's info. It can also
 * enter a room with or without a password, set a room's collection state, report a user and leave
 * the room. Every request goes through ApiFactory except leaving, which goes through the
 * RoomBaseNew singleton. Each result is forwarded to the view field inherited from BasePresenter.
 */
package com.live.jk.home.presenter.activity;

import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.baselibrary.net.observer.BaseObserver;
import com.live.jk.home.contract.activity.MultiPlayerAudioLiveContract;
import com.live.jk.home.views.activity.MultiPlayerAudioLiveActivity;
import com.live.jk.manager.room.RoomBaseNew;
import com.live.jk.net.ApiFactory;
import com.live.jk.net.response.EnterRoomResponse;
import com.live.jk.net.response.UserInfoResponse;

import unnamed.BasePresenter;

public class MultiPlayerAudioLivePresenter extends BasePresenter<MultiPlayerAudioLiveActivity>
        implements MultiPlayerAudioLiveContract.Presenter {
    public MultiPlayerAudioLivePresenter(MultiPlayerAudioLiveActivity view) {
        super(view);
    }

    @Override
    public void start() {
        // The user info is requested as soon as the presenter starts, with the loading indicator
        // shown around the request.
        getUserInfo();
    }

    @Override
    public void setCollectionRoom(String type, String roomId, String state) {
        // Type, room id and state are passed through as strings, and the view learns only of
        // success.
        ApiFactory.getInstance().setCollectionRoom(type, roomId, state, new BaseObserver() {
            @Override
            public void success() {
                view.collectionSuccess();
            }
        });
    }

    /**
     * Both enterRoom overloads route success to enterRoomSuccess and a locked-room response to
     * view.roomLock. The two-argument overload also sends a password and handles results the same
     * way.
     */
    @Override
    public void enterRoom(String roomId) {
        ApiFactory.getInstance().enterRoom(roomId, new BaseEntityObserver<EnterRoomResponse>() {

            @Override
            public void start() {
                view.showLoading();
            }

            @Override
            public void completed() {
                view.dismissLoading();
            }

            @Override
            public void success(EnterRoomResponse enterRoomResponse) {

                view.enterRoomSuccess(enterRoomResponse);
            }

            @Override
            public void roomLock() {
                view.roomLock();
            }
        });
    }

    @Override
    public void enterRoom(String roomId, String password) {
        ApiFactory.getInstance().enterRoom(roomId, password, new BaseEntityObserver<EnterRoomResponse>() {

            @Override
            public void start() {
                view.showLoading();
            }

            @Override
            public void completed() {
                view.dismissLoading();
            }

            @Override
            public void success(EnterRoomResponse enterRoomResponse) {
                view.enterRoomSuccess(enterRoomResponse);
            }

            @Override
            public void roomLock() {
                view.roomLock();
            }
        });
    }


    @Override
    public void report(String userId, String roomId, String message) {
        ApiFactory.getInstance().personalReport(userId, roomId, message, new BaseObserver() {
            @Override
            public void success() {
                view.reportSuccess();
            }
        });
    }

    @Override
    public void getUserInfo() {
        ApiFactory.getInstance().getUserInfo(new BaseEntityObserver<UserInfoResponse>() {
            @Override
            public void start() {
                view.showLoading();
            }

            @Override
            public void completed() {
                view.dismissLoading();
            }

            @Override
            public void success(UserInfoResponse userInfoResponse) {
                // The response is handed to getShareUserInfo unchanged.
                view.getShareUserInfo(userInfoResponse);
            }
        });
    }

    @Override
    public void leaveRoom(String roomId) {
        // Start and completed are overridden with empty bodies, so neither shows nor hides any
        // indicator. The view hears only leaveRoomSuccess or leaveRoomFail.
        RoomBaseNew.getInstance().exitRoom(roomId, new BaseObserver() {
            @Override
            public void error() {
                view.leaveRoomFail();
            }

            @Override
            public void success() {
                view.leaveRoomSuccess();
            }

            @Override
            public void completed() {
            }

            @Override
            public void start() {
            }
        });
    }
}
