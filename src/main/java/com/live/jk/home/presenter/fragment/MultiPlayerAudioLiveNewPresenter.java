/*
 * Turns each user action in a live multi-seat audio room into one ApiFactory request and reports
 * success to a matching callback on MultiPlayerAudioLiveNewFragment. The actions cover taking and
 * leaving seats, host seats, the microphone, interactions, chat, gifts, entering the room, user
 * and room info, reports and kicks. Seat-up, room entry and room user info wrap their requests in
 * the fragment's loading indicator. Messages, gifts and kicks target the room id held by
 * RoomBaseNew. Gifting to several users goes out as a single batch request, with the recipients
 * joined into one comma-separated id string.
 */
package com.live.jk.home.presenter.fragment;

import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.baselibrary.net.observer.BaseObserver;
import com.live.jk.broadcaster.entity.ToUser;
import com.live.jk.home.contract.fragment.MultiPlayerAudioNewLiveContract;
import com.live.jk.home.views.fragment.MultiPlayerAudioLiveNewFragment;
import com.live.jk.manager.room.RoomBaseNew;
import com.live.jk.net.ApiFactory;
import com.live.jk.net.response.CheckGiftResponse;
import com.live.jk.net.response.EnterRoomResponse;
import com.live.jk.net.response.InteractionBean;
import com.live.jk.net.response.InteractionResponse;
import com.live.jk.net.response.RoomDetailResponse;
import com.live.jk.net.response.RoomUserInfoResponse;
import com.live.jk.net.response.UserInfoResponse;
import com.live.jk.net.response.ValueResponse;

import java.util.List;

import unnamed.BasePresenter;
import unnamed.ToastUtil;
import unnamed.AppPreferences;

public class MultiPlayerAudioLiveNewPresenter extends BasePresenter<MultiPlayerAudioLiveNewFragment> implements MultiPlayerAudioNewLiveContract.Presenter {

    public MultiPlayerAudioLiveNewPresenter(MultiPlayerAudioLiveNewFragment baseView) {
        super(baseView);
    }

    @Override
    public void start() {
    }

    @Override
    public void seatDown(String roomId, String id) {
        // Success calls seatDownSuccess, the same callback kickDown uses.
        ApiFactory.getInstance().seatDown(roomId, id, new BaseObserver() {
            @Override
            public void success() {
                view.seatDownSuccess();
            }
        });
    }

    @Override
    public void seatUp(String id, String seatId) {
        // Loading is shown in start and hidden in onComplete.
        ApiFactory.getInstance().seatUp(id, seatId, new BaseObserver() {
            @Override
            public void onComplete() {
                // Overriding onComplete replaces the base implementation, so completed() is called
                // explicitly here before the loading indicator is hidden.
                completed();
                view.dismissLoading();
            }

            @Override
            public void start() {
                view.showLoading();
            }

            @Override
            public void success() {
                view.seatUpSuccess();
            }
        });
    }

    @Override
    public void userMicPhone(String roomId, String onMicPhone, String myUserId) {
        // Sends onMicPhone for myUserId; success triggers nothing in the fragment.
        ApiFactory.getInstance().micControl(onMicPhone, myUserId, new BaseObserver() {
            @Override
            public void success() {
            }

        });
    }

    @Override
    public void hostSeatDown(String roomId, String id) {
        // id must not be null. An empty id calls the overload without a seat id, and any other
        // value is passed as the seat; both paths end in hostSeatDownSuccess.
        if (id.isEmpty()) {
            ApiFactory.getInstance().hostSeatDown(roomId, new BaseObserver() {
                @Override
                public void success() {
                    view.hostSeatDownSuccess();
                }
            });
        } else {
            ApiFactory.getInstance().hostSeatDown(roomId, id, new BaseObserver() {
                @Override
                public void success() {
                    view.hostSeatDownSuccess();
                }
            });
        }
    }

    @Override
    public void hostSeatUp(String roomId) {
        // Success calls hostSeatUpSuccess; failures reach no fragment callback from here.
        ApiFactory.getInstance().hostSeatUp(roomId, new BaseObserver() {
            @Override
            public void success() {
                view.hostSeatUpSuccess();
            }
        });
    }

    @Override
    public void interaction(String userId, String desUserId) {
        // The InteractionBean returned for the pair of users goes straight to interactionSuccess.
        ApiFactory.getInstance().interaction(userId, desUserId, new BaseEntityObserver<InteractionBean>() {
            @Override
            public void success(InteractionBean interactionBean) {
                view.interactionSuccess(interactionBean);

            }
        });
    }

    @Override
    public void sendMsg(String content) {
        // Sent to the RoomBaseNew room; success is ignored.
        ApiFactory.getInstance().sendRoomMsg(RoomBaseNew.getInstance().getRoomId(), content, new BaseObserver() {
            @Override
            public void success() {
            }
        });
    }

    @Override
    public void sendGift(CheckGiftResponse giftResponse, String giftNumber, ToUser toUser) {
        // Single-recipient gift; the reply's value goes to sendGiftSuccess without a toast, unlike
        // the bag and batch variants.
        ApiFactory.getInstance()
                .sendGift(giftResponse.getId(), giftNumber, toUser.getUserId(), RoomBaseNew.getInstance().getRoomId(), new BaseEntityObserver<ValueResponse>() {
                    @Override
                    public void success(ValueResponse valueResponse) {
                        view.sendGiftSuccess(valueResponse.getValue());
                    }
                });
    }

    @Override
    public void sendBag(CheckGiftResponse giftResponse, String giftNumber, ToUser toUser) {
        ApiFactory.getInstance()
                .sendBagGift(giftResponse.getId(), giftNumber, toUser.getUserId(), RoomBaseNew.getInstance().getRoomId(), new BaseEntityObserver<ValueResponse>() {
                    @Override
                    public void success(ValueResponse valueResponse) {
                        ToastUtil.showToast("赠送礼物成功");
                        view.sendGiftSuccess(valueResponse.getValue());
                    }
                });
    }

    @Override
    public void sendBatchGift(CheckGiftResponse giftResponse, String giftNumber, String toUser) {
        // toUser is one string of comma-separated user ids, built by the list form of sendGift.
        ApiFactory.getInstance()
                .sendBatchGift(giftResponse.getId(), giftNumber, toUser, RoomBaseNew.getInstance().getRoomId(), new BaseEntityObserver<ValueResponse>() {
                    @Override
                    public void success(ValueResponse valueResponse) {
                        ToastUtil.showToast("赠送礼物成功");
                        view.sendGiftSuccess(valueResponse.getValue());
                    }
                });
    }

    @Override
    public void sendBatchBag(CheckGiftResponse giftResponse, String giftNumber, String toUser) {
        // Batch counterpart of sendBag, using the same comma-separated recipient string.
        ApiFactory.getInstance()
                .sendBatchBagGift(giftResponse.getId(), giftNumber, toUser, RoomBaseNew.getInstance().getRoomId(), new BaseEntityObserver<ValueResponse>() {
                    @Override
                    public void success(ValueResponse valueResponse) {
                        ToastUtil.showToast("赠送礼物成功");
                        view.sendGiftSuccess(valueResponse.getValue());
                    }
                });
    }

    /**
     * null returns silently, and an empty list shows a toast asking for at least one recipient.
     * Every entry's id is appended, with a comma after all but the last. Example: ids 7, 9 and 12
     * give "7,9,12", and a single id 7 gives "7" alone. Then exactly one sendBatchGift or
     * sendBatchBag call follows, so sendGiftSuccess fires at most once.
     */
    @Override
    public void sendGift(boolean isGift, CheckGiftResponse giftResponse, String giftNumber, List<ToUser> users) {
        if (users == null) {
            return;
        }
        if (users.size() > 0) {
            StringBuilder desUserID = new StringBuilder();
            for(int i = 0;i < users.size();i ++){
                ToUser user = users.get(i);
                if(i != users.size() - 1){
                    desUserID.append(user.getUserId()).append(",");
                }else{
                    desUserID.append(user.getUserId());
                }
            }
            if (isGift) {
                sendBatchGift(giftResponse, giftNumber, desUserID.toString());
            } else {
                sendBatchBag(giftResponse, giftNumber, desUserID.toString());
            }
        } else {
            ToastUtil.showToast("请至少选择一个送礼用户");
        }
    }

    @Override
    public void enterRoom(String roomId) {
        // Loading spans the request, and the full EnterRoomResponse goes to enterRoomSuccess.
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

        });
    }

    @Override
    public void getInteraction() {
        // Takes no arguments; the response goes unchanged to getInteractionSuccess.
        ApiFactory.getInstance().getInteration(new BaseEntityObserver<InteractionResponse>() {

            @Override
            public void success(InteractionResponse interactionResponse) {
                view.getInteractionSuccess(interactionResponse);
            }
        });
    }

    @Override
    public void clearSweet(String type, String id) {
        // type and id are passed through as given, and success calls clearSweetSuccess.
        ApiFactory.getInstance().clearSweet(type, id, new BaseObserver() {
            @Override
            public void success() {
                view.clearSweetSuccess();
            }
        });
    }

    @Override
    public void getRoomUserInfo(String guestId, String roomId) {
        // Loading spans the request, and the info for guestId in roomId goes to
        // getUserInfoSuccess.
        ApiFactory.getInstance().getRoomUserInfo(guestId, roomId, new BaseEntityObserver<RoomUserInfoResponse>() {

            @Override
            public void start() {
                view.showLoading();
            }

            @Override
            public void completed() {
                view.dismissLoading();

            }

            @Override
            public void success(RoomUserInfoResponse userInfoResponse) {
                view.getUserInfoSuccess(userInfoResponse);
            }
        });

    }

    @Override
    public void report(String userID, String roomID, String content) {
        // Success calls reportSuccess; no loading indicator is shown.
        ApiFactory.getInstance().personalReport(userID, roomID, content, new BaseObserver() {
            @Override
            public void success() {
                view.reportSuccess();
            }
        });
    }

    @Override
    public void kickDown(String roomId, String seatId, String userID) {
        // The room comes from RoomBaseNew. On success the fragment is told through
        // seatDownSuccess, then userID is stored under the key kick_seat and committed.
        ApiFactory.getInstance().kick(RoomBaseNew.getInstance().getRoomId(), seatId, userID, new BaseObserver() {
            @Override
            public void success() {
                view.seatDownSuccess();
                AppPreferences preferences = AppPreferences.getInstance();
                preferences.editor.putString("kick_seat", userID);
                preferences.editor.commit();
            }
        });
    }

    /*
    获取分享用户信息
     */
    @Override
    public void getUserInfo() {
        // Takes no arguments and shows no loading; the result goes to getShareUserInfo.
        ApiFactory.getInstance().getUserInfo(new BaseEntityObserver<UserInfoResponse>() {
            @Override
            public void success(UserInfoResponse userInfoResponse) {
                view.getShareUserInfo(userInfoResponse);

            }
        });
    }

    @Override
    public void getRoomDetail(String roomId) {
        // The RoomDetailResponse goes straight to the fragment's getRoomDetail.
        ApiFactory.getInstance().getRoomDetail(roomId,new BaseEntityObserver<RoomDetailResponse>(){
            @Override
            public void success(RoomDetailResponse detailResponse) {
                view.getRoomDetail(detailResponse);
            }
        });
    }
}
