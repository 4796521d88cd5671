/*
 * Carries out seat, chat and gifting requests for an audio chat room fragment. Messages and gifts
 * go to the room whose id RoomBaseNew currently holds, not to one passed in. Only gift results
 * reach the fragment, through sendGiftSuccess; seat and message requests ignore their success. The
 * list form of sendGift fans out into one request per selected user and picks the gift or the bag
 * endpoint for each.
 */
package com.live.jk.home.presenter.fragment;

import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.baselibrary.net.observer.BaseObserver;
import com.live.jk.broadcaster.entity.ToUser;
import com.live.jk.home.contract.fragment.MultiPlayerAudioChatContract;
import com.live.jk.home.views.fragment.MultiPlayerAudioChatFragment;
import com.live.jk.manager.room.RoomBaseNew;
import com.live.jk.net.ApiFactory;
import com.live.jk.net.response.CheckGiftResponse;
import com.live.jk.net.response.ValueResponse;

import java.util.List;

import unnamed.BasePresenter;
import unnamed.ToastUtil;

public class MultiPlayerAudioChatPresenter extends BasePresenter<MultiPlayerAudioChatFragment> implements MultiPlayerAudioChatContract.Presenter{

    public MultiPlayerAudioChatPresenter(MultiPlayerAudioChatFragment baseView) {
        super(baseView);
    }

    @Override
    public void start() {
    }

    @Override
    public void seatDown(String roomId, String id) {
        // Success is ignored, so the fragment gets no confirmation that the seat was taken.
        ApiFactory.getInstance().seatDown(roomId, id, new BaseObserver() {
            @Override
            public void success() {
            }
        });
    }

    @Override
    public void sendMsg(String content) {
        ApiFactory.getInstance().sendRoomMsg(RoomBaseNew.getInstance().getRoomId(), content, new BaseObserver() {
            @Override
            public void success() {
            }
        });
    }

    @Override
    public void sendGift(CheckGiftResponse giftResponse, String giftNumber, ToUser toUser) {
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
        // Works like sendGift but through the bag endpoint, and shows a success toast before the
        // value is passed on.
        ApiFactory.getInstance()
                .sendBagGift(giftResponse.getId(), giftNumber, toUser.getUserId(), RoomBaseNew.getInstance().getRoomId(), new BaseEntityObserver<ValueResponse>() {
                    @Override
                    public void success(ValueResponse valueResponse) {
                        ToastUtil.showToast("赠送礼物成功");
                        view.sendGiftSuccess(valueResponse.getValue());
                    }
                });
    }

    /**
     * null users returns silently, and an empty list shows a toast asking for at least one
     * recipient. Entries marked isAll are skipped, so a list holding only such entries sends
     * nothing and shows no toast. Example: users A, an isAll entry and B with isGift true make two
     * sendGift calls, and sendGiftSuccess fires once for each successful reply.
     */
    @Override
    public void sendGift(boolean isGift, CheckGiftResponse giftResponse, String giftNumber, List<ToUser> users) {
        if(users == null){
            return;
        }
        if(users.size() > 0){
            for(ToUser user : users){
                if(!user.isAll()){
                    if(isGift){
                        sendGift(giftResponse,giftNumber,user);
                    }else{
                        sendBag(giftResponse,giftNumber,user);
                    }
                }
            }
        }else{
            ToastUtil.showToast("请至少选择一个送礼用户");
        }
    }
}
