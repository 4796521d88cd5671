/*
 * Sends the call room's network requests through ApiFactory and routes each answer to the
 * OneToOneChatActivity that BasePresenter holds as view. Entering the room, ending the call and
 * sending chat hand their answers to observer classes that take this presenter. Only the gift
 * answer is handled here, and it writes the returned balance into the screen's gift dialog. No
 * request is made until the screen calls one of these methods.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.broadcaster.entity.ToUser;
import com.live.jk.net.ApiFactory;
import com.live.jk.net.response.CheckGiftResponse;
import com.live.jk.net.response.ValueResponse;
import com.live.jk.single.views.OneToOneChatActivity;

/**
 * Presenter of the one-to-one video call: reads the call room (balances shown on screen), ends
 * the call, sends gifts and chat lines to the other side.
 */
public class SingleRoomPresenter extends BasePresenter<OneToOneChatActivity> implements BaseEntityView {

    public SingleRoomPresenter(OneToOneChatActivity view) {
        super(view);
    }

    /**
     * Called once camera and microphone are granted; the answer carries the balances shown on
     * screen.
     */
    public void enterRoom(String roomId) {
        // SingleEnterRoomObserver receives this presenter and reaches the screen through it.
        ApiFactory.getInstance().enterOneToOneRoom(roomId, new SingleEnterRoomObserver(this));
    }

    /**
     * The screen closes when the server's "finish_camera" message arrives.
     */
    public void endCall(String id) {
        // Uses the same SuccessObserver2 type as sendMessage.
        ApiFactory.getInstance().finishCall(id, new SuccessObserver2(this));
    }

    /**
     * The gift goes to the call partner in the call room; the answer is the sender's new coin
     * balance, which the gift dialog then shows and checks combos against.
     */
    public void sendGift(CheckGiftResponse gift, String count, ToUser toUser, String roomId) {
        // gift and toUser must be non-null, because their ids are read before the request is sent;
        // count is sent as the string given.
        ApiFactory.getInstance().sendGift(gift.getId(), count, toUser.getUserId(), roomId, new BaseEntityObserver<ValueResponse>() {
            @Override
            public void success(ValueResponse valueResponse) {
                // The same returned value goes to the dialog twice: through the static
                // GiftDialog.setBalance and through setMoney.
                GiftDialog.setBalance(view.giftDialog, valueResponse.getValue());
                view.giftDialog.setMoney(valueResponse.getValue());
                ToastUtil.show("赠送礼物成功");
            }
        });
    }

    /**
     * The line reaches both screens through the IM "send_chat" message.
     */
    public void sendMessage(String toUserId, String msg) {
        // toUserId names the other side of the call; msg is sent unchanged.
        ApiFactory.getInstance().sendTextMsg(toUserId, msg, new SuccessObserver2(this));
    }
}
