/*
 * Ties the single-host video fragment to SinglePlayerLiveVideoPresenter. It wires Zego live room
 * callbacks, sets the publishing role, follows or unfollows a user, runs interactions, loads room
 * detail, reports users, sends chat, and sends gifts or bag items. Stream changes reach the view
 * through onStreamUpdated, using Zego's ZegoStreamInfo array.
 */
package com.live.jk.home.contract.fragment;

import com.live.jk.broadcaster.entity.ToUser;
import com.live.jk.home.presenter.fragment.SinglePlayerLiveVideoPresenter;
import com.live.jk.net.response.CheckGiftResponse;
import com.live.jk.net.response.InteractionBean;
import com.live.jk.net.response.InteractionResponse;
import com.live.jk.net.response.RoomDetailResponse;
import com.live.jk.net.response.UserInfoResponse;
import com.zego.zegoliveroom.entity.ZegoStreamInfo;

import java.util.List;

import unnamed.BaseEntityView;
import unnamed.BaseView;

public interface SinglePlayerLiveVideoContract {
    interface Presenter extends BaseEntityView {
        /**
         * Two setup calls, one for room events and one for publisher events, with no arguments and
         * no callbacks of their own.
         */
        void setZegoRoomCallback();

        void setZegoLivePublisherCallback();

        void getUserInfo();

        void attention(String contentId);

        void unAttention(String contentId);

        /**
         * The role passes as an int, while most other values in these contracts are strings.
         */
        void setRole(int publisher);

        void interaction(String roomId, String userId);

        void getInteraction();

        void getRoomDetail(String contentId);

        void report(String roomId, String userId, String reason);

        void sendMsg(String msg);

        void sendGift(CheckGiftResponse data, String roomId, ToUser toUser);

        void sendGift(boolean isBatch, CheckGiftResponse data, String roomId, List<ToUser> toUser);

        void sendBag(CheckGiftResponse data, String roomId, ToUser toUser);
    }

    interface View extends BaseView<SinglePlayerLiveVideoPresenter> {
        void getInteractionSuccess(InteractionResponse data);

        /**
         * getInteraction returns an InteractionResponse, and interaction returns an
         * InteractionBean.
         */
        void interactionSuccess(InteractionBean data);

        void attentionSuccess();

        void unAttentionSuccess();

        void getRoomDetail(RoomDetailResponse data);

        void reportSuccess();

        /**
         * No presenter method here is named for this callback; it carries no data.
         */
        void audiencePublishSuccess();

        void getShareUserInfo(UserInfoResponse data);

        /**
         * Takes an int type, the changed streams and the room id, in the shape of Zego stream
         * update events.
         */
        void onStreamUpdated(int type, ZegoStreamInfo[] streamList, String roomId);

        void sendGiftSuccess(String num);
    }
}
