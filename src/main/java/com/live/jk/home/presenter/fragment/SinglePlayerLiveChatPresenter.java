/*
 * Sends chat text to the current room, reading the room id from RoomBaseNew at send time. The
 * success callback is empty, so the view gets no confirmation of delivery.
 */
package com.live.jk.home.presenter.fragment;

import com.live.jk.baselibrary.net.observer.BaseObserver;
import com.live.jk.home.contract.fragment.SinglePlayerLiveChatContract;
import com.live.jk.home.views.fragment.SinglePlayerLiveChatFragment;
import com.live.jk.manager.room.RoomBaseNew;
import com.live.jk.net.ApiFactory;

import unnamed.BasePresenter;

public class SinglePlayerLiveChatPresenter extends BasePresenter<SinglePlayerLiveChatFragment> implements SinglePlayerLiveChatContract.Presenter {
    public int role;
    public SinglePlayerLiveChatPresenter(SinglePlayerLiveChatFragment view) {
        super(view);
    }

    @Override
    public void sendMsg(String msg) {
        ApiFactory.getInstance().sendRoomMsg(RoomBaseNew.getInstance().getRoomId(), msg, new BaseObserver() {
            @Override
            public void success() {

            }
        });
    }

    /**
     * Nothing is registered on start, unlike the video presenter, which installs its SDK callbacks
     * there.
     */
    @Override
    public void start() {

    }
}
