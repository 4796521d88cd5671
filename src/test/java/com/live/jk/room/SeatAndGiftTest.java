/*
 * Drives seat and gift flows on the voice room screen. Each test enters a room with a guest on
 * seat 1, clicks views on the room fragment and its popups, and waits until both the backend room
 * and the views agree. Gifts are judged by the sender's coin balance and the guest's liveDot.
 * Seats are judged by the room's seats and locked arrays, indexed by seat number. Other users, the
 * guest and the owner, act through backend requests, which reach the app's screen as events.
 */
package com.live.jk.room;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.live.hhwjy.R;
import com.live.jk.home.views.activity.InviteSeatUpActivity;
import com.live.jk.manager.gift.GiftManager;
import com.live.jk.widget.GiftPagerLayout;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stub.backend.Backend;
import unnamed.RoomPersonDialog;

/** Jobs 14, 15: gifts to the guest on seat 1; taking and leaving a seat, the mic, locking a seat, inviting to a seat. */
@RunWith(RobolectricTestRunner.class)
public class SeatAndGiftTest extends RoomCase {

    /** With this many coins, opens the gift dialog, picks the heart (10 coins) and taps send. */
    private void sendHeart(String phone, String guestPhone, long coins) throws Exception {
        // The app's user owns the room here, so the guest is the only single recipient.
        enterWithGuest(null, phone, guestPhone);
        // Coins are granted after login, so the balance the dialog shows should equal coins
        // exactly.
        server.backend.grantCoins(me().id, coins);
        until("gift list", () -> GiftManager.getInstance().getGiftList() != null); // loaded as the main screen opens
        screen.fragment.roomBottomLayout.findViewById(R.id.iv_gift).performClick();
        // Waiting for the dialog to read back the balance shows the coins reached the app before
        // sending; with coins 10 the text must be "10".
        until("balance", () -> inWindows(R.id.tv_money) != null && ((TextView) inWindows(R.id.tv_money)).getText().toString().equals("" + coins));
        // Position 0 of the recipient list is "all" and position 1 the guest; both the send button
        // and that row must be laid out before the clicks count.
        until("recipients (all, the guest) and send on screen", () -> onScreen(inWindows(R.id.tv_send))
                && ((RecyclerView) inWindows(R.id.rv_user)).findViewHolderForAdapterPosition(1) != null
                && onScreen(((RecyclerView) inWindows(R.id.rv_user)).findViewHolderForAdapterPosition(1).itemView));
        ((GiftPagerLayout) inWindows(R.id.gift_layout)).recyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        // Gift position 1 is the heart, so one 10-coin heart goes to the guest.
        inWindows(R.id.tv_send).performClick();
    }

    @Test
    public void giftMovesTheCoinsToTheGuest() throws Exception {
        sendHeart("13900000041", "13900000042", 10);
        // With a 10-coin balance and one heart, all coins move: the sender ends at 0 and the
        // guest's liveDot at 10.
        until("sent", () -> guest.liveDot == 10 && me().coin == 0);
    }

    @Test
    public void comboStopsAtTheBalanceAndSendsWhatItCovers() throws Exception {
        sendHeart("13900000043", "13900000044", 25); // more than one heart: a combo starts
        // Each tap on the combo area asks for one more heart.
        inWindows(R.id.time_remain_layout).performClick();
        inWindows(R.id.time_remain_layout).performClick(); // 3 hearts: more than the balance
        // Advancing the clock lets the combo run out, so the app sends what the balance covers.
        shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.SECONDS);
        // 25 coins cover two hearts (20) but not a third, which leaves 5 coins and a liveDot of 20
        // on the guest.
        until("sent", () -> guest.liveDot == 20 && me().coin == 5);
    }

    @Test
    public void audienceTakesASeatOpensTheMicAndLeavesFromTheOwnCard() throws Exception {
        enterWithGuest("13900000051", "13900000052", "13900000055");
        // Seat 2 (ml2) is free, so tapping it as audience asks to sit there.
        screen.fragment.ml2.performClick();
        // Checks both sides: index 2 of the backend seats holds the user's id, and the seat view
        // reports the same id as a string.
        until("seated", () -> Integer.valueOf(me().id).equals(room.seats[2]) && ("" + me().id).equals(screen.fragment.ml2.getUserId()));
        ImageView mic = screen.fragment.roomBottomLayout.findViewById(R.id.iv_mic);
        mic.performClick();
        // The resource the mic drawable was created from shows the mic toggled open.
        assertEquals(R.drawable.icon_mic_open, shadowOf(mic.getDrawable()).getCreatedFromResId());
        // Tapping one's own seat opens the own card, which has the leave-seat option.
        screen.fragment.ml2.performClick();
        until("own card", () -> inWindows(R.id.ll_seat_down) != null && inWindows(R.id.ll_seat_down).isShown());
        inWindows(R.id.ll_seat_down).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick(); // 确定下座?
        until("left the seat", () -> room.seats[2] == null);
        // the owner invites the user to seat 1 (left free by the guest) and later takes the user down
        Backend.User owner = signUp("13900000051");
        // The guest leaves first so that seat 1 is free for the invitation.
        ask(guest, "live_room/down_seat", "room_id", room.id);
        ask(owner, "live_room/invite_up_seat", "room_id", room.id, "user_id", "" + me().id);
        // The invitation arrives as setUpDialog on the room screen.
        until("invited", () -> screen.setUpDialog != null && screen.setUpDialog.isShowing());
        screen.setUpDialog.okView.performClick();
        // A shown mic button marks the app's user as seated.
        until("seated on 1", () -> Integer.valueOf(me().id).equals(room.seats[1]) && mic.isShown());
        ask(owner, "live_room/down_seat", "room_id", room.id, "seat_num", "1");
        // The mic hides once the owner has taken the user down.
        until("taken down", () -> !mic.isShown());
    }

    @Test
    public void hostLocksASeat() throws Exception {
        enterWithGuest(null, "13900000053", "13900000054");
        // The owner taps its avatar to take the host seat; isHost turns true once that succeeds.
        screen.fragment.getView().findViewById(R.id.lin_avatar).performClick();
        until("on the host seat", () -> screen.fragment.isHost);
        screen.fragment.ml2.performClick();
        // block_mic in the seat menu locks seat 2.
        inWindows(R.id.block_mic).performClick();
        // Both the backend's locked[2] and the seat view's isBlock must turn true.
        until("locked, also on screen", () -> room.locked[2] && screen.fragment.ml2.isBlock());
        screen.fragment.ml1.performClick(); // the guest's seat: its card, then clear its love value, which closes the card
        until("seat menu", () -> inWindows(R.id.review_info) != null && inWindows(R.id.review_info).isShown());
        inWindows(R.id.review_info).performClick();
        // The card is captured before clear_love opens the confirm dialog, which then becomes the
        // latest dialog.
        Dialog card = ShadowDialog.getLatestDialog();
        inWindows(R.id.clear_love).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        // Passes only when the success toast has shown and the card captured earlier is a
        // RoomPersonDialog that has closed.
        until("cleared", () -> "清空心动值成功".equals(ShadowToast.getTextOfLatestToast()) && card instanceof RoomPersonDialog && !card.isShowing());
    }

    @Test
    public void hostInvitesFromTheWholeOnlineList() throws Exception {
        enterWithGuest(null, "13900000056", "13900000057");
        // i runs from 0 to 19, giving phones that end in 10 to 29, so twenty more users enter the
        // room.
        for (int i = 0; i < 20; i++) {
            ask(signUp("139000101" + (10 + i)), "live_room/enter_room", "room_id", room.id);
        }
        screen.fragment.getView().findViewById(R.id.lin_avatar).performClick();
        until("on the host seat", () -> screen.fragment.isHost);
        screen.fragment.ml2.performClick();
        inWindows(R.id.invite_table).performClick();
        // The invite list opens as its own activity, built from the intent the room screen
        // started.
        InviteSeatUpActivity invite = Robolectric.buildActivity(InviteSeatUpActivity.class, nextStarted(screen)).setup().get();
        // A page holds 20 users.
        until("first page", () -> invite.mAdapter.getData().size() == 20);
        invite.onLoadMore(invite.refresh); // the second and last page: 22 users online in all
        // The owner, the guest and the 20 extra users make 22.
        until("whole list", () -> invite.mAdapter.getData().size() == 22);
    }
}
