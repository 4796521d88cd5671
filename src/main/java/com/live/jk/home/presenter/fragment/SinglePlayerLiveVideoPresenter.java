/*
 * Drives the single-host live video screen in two ways. REST calls through ApiFactory cover room
 * detail, interaction data, reports, follow and unfollow, gifts and user info, and each one
 * forwards its success result to SinglePlayerLiveVideoFragment. Zego live-room callbacks report
 * stream changes and publish state. start must run before SDK events reach this presenter. setRole
 * should be called before a publish result arrives, because onPublishStateUpdate reads role to
 * decide whether to notify the view. Gift sending fans out into one request per recipient, and the
 * room id is always read from RoomBaseNew at call time.
 */
package com.live.jk.home.presenter.fragment;

import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.baselibrary.net.observer.BaseObserver;
import com.live.jk.broadcaster.entity.ToUser;
import com.live.jk.home.contract.fragment.SinglePlayerLiveVideoContract;
import com.live.jk.home.views.fragment.SinglePlayerLiveVideoFragment;
import com.live.jk.manager.room.RoomBaseNew;
import com.live.jk.manager.zego.ZGManager;
import com.live.jk.net.ApiFactory;
import com.live.jk.net.response.CheckGiftResponse;
import com.live.jk.net.response.InteractionBean;
import com.live.jk.net.response.InteractionResponse;
import com.live.jk.net.response.RoomDetailResponse;
import com.live.jk.net.response.UserInfoResponse;
import com.live.jk.net.response.ValueResponse;
import com.zego.zegoliveroom.callback.IZegoLivePublisherCallback;
import com.zego.zegoliveroom.callback.IZegoRoomCallback;
import com.zego.zegoliveroom.entity.ZegoPublishStreamQuality;
import com.zego.zegoliveroom.entity.ZegoStreamInfo;

import java.util.HashMap;
import java.util.List;

import unnamed.BasePresenter;
import unnamed.ToastUtil;

public class SinglePlayerLiveVideoPresenter extends BasePresenter<SinglePlayerLiveVideoFragment> implements SinglePlayerLiveVideoContract.Presenter {

    /**
     * A value of 1 suppresses audiencePublishSuccess after a publish succeeds. Any other value,
     * including the default 0, lets it through.
     */
    public int role;

    public SinglePlayerLiveVideoPresenter(SinglePlayerLiveVideoFragment view) {
        super(view);
    }

    @Override
    public void getRoomDetail(String id) {
        ApiFactory.getInstance().getRoomDetail(id, new BaseEntityObserver<RoomDetailResponse>() {
            @Override
            public void success(RoomDetailResponse roomDetailResponse) {
                view.getRoomDetail(roomDetailResponse);
            }
        });

    }

    @Override
    public void getInteraction() {
        ApiFactory.getInstance().getInteration(new BaseEntityObserver<InteractionResponse>() {
            @Override
            public void success(InteractionResponse interactionResponse) {
                view.getInteractionSuccess(interactionResponse);
            }
        });


    }

    @Override
    public void report(String id, String classId, String text) {
        ApiFactory.getInstance().personalReport(id, classId, text, new BaseObserver() {
            @Override
            public void success() {
                view.reportSuccess();
            }
        });
    }

    @Override
    public void attention(String id) {
        ApiFactory.getInstance().attention(id, new BaseObserver() {
            @Override
            public void success() {
                view.attentionSuccess();
            }
        });
    }

    @Override
    public void unAttention(String id) {
        ApiFactory.getInstance().cancelAttention(id, new BaseObserver() {
            @Override
            public void success() {
                view.unAttentionSuccess();
            }
        });
    }

    @Override
    public void interaction(String type, String id) {
        // The type and id go to the server as given, and the returned InteractionBean is passed
        // straight to the view.
        ApiFactory.getInstance().interaction(type, id, new BaseEntityObserver<InteractionBean>() {
            @Override
            public void success(InteractionBean interactionBean) {
                view.interactionSuccess(interactionBean);
            }
        });
    }

    @Override
    public void sendGift(CheckGiftResponse checkGiftResponse, String num, ToUser toUser) {
        // Sends one paid gift to a single recipient. num is forwarded as a string without parsing.
        // checkGiftResponse and toUser are dereferenced, so both must be non-null.
        ApiFactory.getInstance().sendGift(checkGiftResponse.getId(), num, toUser.getUserId(), RoomBaseNew.getInstance().getRoomId(), new BaseEntityObserver<ValueResponse>() {
            @Override
            public void success(ValueResponse valueResponse) {
                view.sendGiftSuccess(valueResponse.getValue());
            }
        });
    }

    @Override
    public void sendBag(CheckGiftResponse checkGiftResponse, String num, ToUser toUser) {
        // Same request shape as the paid gift but through sendBagGift. On success it also shows
        // the toast "gift sent successfully", which the paid path does not.
        ApiFactory.getInstance().sendBagGift(checkGiftResponse.getId(), num, toUser.getUserId(), RoomBaseNew.getInstance().getRoomId(), new BaseEntityObserver<ValueResponse>() {
            @Override
            public void success(ValueResponse valueResponse) {
                view.sendGiftSuccess(valueResponse.getValue());
                ToastUtil.show("赠送礼物成功");
            }
        });
    }

    /**
     * Issues one request per recipient, and each completes independently, so some may succeed
     * while others fail. For example, three recipients where one has isAll set produce two
     * requests and up to two sendGiftSuccess callbacks. A null or empty list does nothing.
     */
    @Override
    public void sendGift(boolean giftOrBag, CheckGiftResponse checkGiftResponse, String num, List<ToUser> toUsers) {
        if (toUsers != null && toUsers.size() > 0) {
            for (ToUser toUser : toUsers) {
                // Entries flagged isAll are skipped, so only individual recipients receive a
                // request.
                if (!toUser.isAll()) {
                    if (giftOrBag) {
                        sendGift(checkGiftResponse, num, toUser);
                    } else {
                        sendBag(checkGiftResponse, num, toUser);
                    }
                }
            }

        }
    }

    @Override
    public void getUserInfo() {
        // This is the only request here that drives the loading indicator: start shows it and
        // completed dismisses it.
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
                view.getShareUserInfo(userInfoResponse);
            }
        });
    }

    @Override
    public void start() {
        // Both SDK listeners are installed here, so stream and publish events reach this presenter
        // only after start has run.
        setZegoRoomCallback();
        setZegoLivePublisherCallback();
    }


    @Override
    public void setZegoRoomCallback() {
        // Only onStreamUpdated is forwarded. Kick-out, temporary break, reconnect, disconnect and
        // custom commands are received but ignored.
        ZGManager.getInstance().getZegoLiveRoom().setZegoRoomCallback(new IZegoRoomCallback() {
            @Override
            public void onKickOut(int i, String s, String s1) {

            }


            @Override
            public void onStreamUpdated(int type, ZegoStreamInfo[] streamInfos, String s) {
                // The update type, stream array and room string are passed to the view unchanged.
                view.onStreamUpdated(type, streamInfos, s);
            }

            @Override
            public void onStreamExtraInfoUpdated(ZegoStreamInfo[] zegoStreamInfos, String s) {

            }

            @Override
            public void onRecvCustomCommand(String s, String s1, String s2, String s3) {

            }

            @Override
            public void onTempBroken(int i, String s) {

            }

            @Override
            public void onReconnect(int i, String s) {

            }

            @Override
            public void onDisconnect(int i, String s) {

            }
        });

    }

    @Override
    public void setZegoLivePublisherCallback() {
        ZGManager.getInstance().getZegoLiveRoom().setZegoLivePublisherCallback(new IZegoLivePublisherCallback() {
            @Override
            public void onCaptureVideoSizeChangedTo(int i, int i1) {

            }

            @Override
            public void onJoinLiveRequest(int i, String s, String s1, String s2) {

            }

            @Override
            public void onPublishStateUpdate(int i, String s, HashMap<String, Object> hashMap) {
                // A state of 0 counts as success, and any other code shows the toast "stream push
                // failed". On success the view is notified only when role is not 1. For example,
                // role 2 with state 0 calls audiencePublishSuccess, while role 1 with state 0 does
                // nothing.
                if (i == 0) {
                    if(role!=1){
                        view.audiencePublishSuccess();
                    }
                } else {
                    ToastUtil.show("推流失败");
                }
            }

            @Override
            public void onCaptureVideoFirstFrame() {

            }

            @Override
            public void onCaptureAudioFirstFrame() {

            }

            @Override
            public void onPublishQualityUpdate(String streamID, ZegoPublishStreamQuality quality) {

            }
        });
    }


    @Override
    public void setRole(int role) {
        // Stored for onPublishStateUpdate to consult on later publish results.
        this.role = role;

    }

    @Override
    public void sendMsg(String msg) {
        // Fire-and-forget, like the chat presenter: the success callback is empty.
        ApiFactory.getInstance().sendRoomMsg(RoomBaseNew.getInstance().getRoomId(), msg, new BaseObserver() {
            @Override
            public void success() {
            }
        });
    }


}
