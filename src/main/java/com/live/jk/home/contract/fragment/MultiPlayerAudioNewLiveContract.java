/*
 * Ties the newer multi-player audio room fragment to MultiPlayerAudioLiveNewPresenter. It covers
 * chat, microphone state, taking and leaving seats for users and the host, kicking users down,
 * gifts and bag items, interactions, room detail, reports, entering the room, clearing sweet
 * values and reading one user's room info. Most presenter calls have a success callback in View,
 * though the names don't always match.
 */
package com.live.jk.home.contract.fragment;

import com.live.jk.broadcaster.entity.ToUser;
import com.live.jk.home.entity.InviteBean;
import com.live.jk.home.presenter.fragment.MultiPlayerAudioLiveNewPresenter;
import com.live.jk.net.response.CheckGiftResponse;
import com.live.jk.net.response.EnterRoomResponse;
import com.live.jk.net.response.InteractionBean;
import com.live.jk.net.response.InteractionResponse;
import com.live.jk.net.response.RoomDetailResponse;
import com.live.jk.net.response.RoomUserInfoResponse;
import com.live.jk.net.response.UserInfoResponse;

import java.util.List;

import unnamed.BaseEntityView;
import unnamed.BaseView;

public interface MultiPlayerAudioNewLiveContract {
    interface Presenter extends BaseEntityView {
        void sendMsg(String content);

        /**
         * The microphone state passes as a string, along with the room and user ids.
         */
        void userMicPhone(String roomId, String userId, String state);

        void seatUp(String roomId, String userId);

        void seatDown(String roomId, String userId);

        /**
         * Host seat calls are separate from the user ones: hostSeatDown names a user, while
         * hostSeatUp takes only the room.
         */
        void hostSeatDown(String roomId, String userId);

        void hostSeatUp(String roomId);

        void kickDown(String roomId, String userId, String type);

        void sendGift(CheckGiftResponse data, String roomId, ToUser toUser);

        /**
         * Batch gifts come in two forms: this overload takes a List of ToUser, while sendBatchGift
         * and sendBatchBag take the recipients as one ids string.
         */
        void sendGift(boolean isBatch, CheckGiftResponse data, String roomId, List<ToUser> ids);

        void sendBag(CheckGiftResponse data, String roomId, ToUser toUser);

        void sendBatchGift(CheckGiftResponse data, String roomId, String ids);

        void sendBatchBag(CheckGiftResponse data, String roomId, String ids);

        void getInteraction();

        void interaction(String roomId, String ids);

        void getUserInfo();

        void getRoomDetail(String roomId);

        void report(String roomId, String userId, String reason);

        void enterRoom(String roomId);

        /**
         * Its result arrives as clearSweetSuccess, which carries no data.
         */
        void clearSweet(String roomId, String userId);

        /**
         * Its result arrives in getUserInfoSuccess with a RoomUserInfoResponse; getUserInfo
         * instead feeds getShareUserInfo with a UserInfoResponse.
         */
        void getRoomUserInfo(String roomId, String userId);
    }

    interface View extends BaseView<MultiPlayerAudioLiveNewPresenter> {
        void seatUpSuccess();

        void seatDownSuccess();

        void hostSeatUpSuccess();

        void hostSeatDownSuccess();

        void getInteractionSuccess(InteractionResponse data);

        void getShareUserInfo(UserInfoResponse data);

        void enterRoomSuccess(EnterRoomResponse data);

        void sendGiftSuccess(String num);

        void interactionSuccess(InteractionBean data);

        void getRoomDetail(RoomDetailResponse data);

        void reportSuccess();

        void clearSweetSuccess();

        void getUserInfoSuccess(RoomUserInfoResponse data);

        /**
         * No presenter method in this contract is named for this callback; it receives an
         * InviteBean.
         */
        void inviteSeatUpSuccess(InviteBean data);
    }
}
