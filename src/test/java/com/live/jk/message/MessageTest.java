/*
 * Robolectric tests drive the message screens against a stub backend. Other users are signed up
 * and act through `ask` calls to backend endpoints, then the app logs in as another user, builds
 * the screens and clicks through them. Results are checked on screen (row texts, toasts, started
 * intents) and in the backend's own records (stored messages, unread counts, following sets).
 * `chat` opens a session and waits for its history load before the test writes anything, and
 * `shows` searches that session's rows by text and sender. Waits go through `await`, whose
 * supplier result is used directly, either as a boolean or as the view it found.
 */
package com.live.jk.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.live.hhwjy.R;
import com.live.jk.AppTestBase;
import com.live.jk.main.views.activity.MainActivity;
import com.live.jk.message.entity.contact.EContactType;
import com.live.jk.message.views.activity.ContactActivity;
import com.live.jk.message.views.activity.GiftRecordActivity;
import com.live.jk.message.views.activity.MessageNotificationActivity;
import com.live.jk.message.views.activity.MessageSessionActivity;
import com.live.jk.message.views.fragment.ContactChildFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stub.backend.Backend;
import unnamed.FragmentListPagerAdapter;

/** Jobs 29-33: the message list, a private chat, system notifications, the received-gift log, contacts. */
@RunWith(RobolectricTestRunner.class)
public class MessageTest extends AppTestBase {

    /** The chat screen once its history has come (the history replaces the rows shown, so a user writes after it). */
    static MessageSessionActivity chat(Backend.User with) throws InterruptedException {
        // The peer's numeric id is passed as a string, with the nickname beside it. `setup()` runs
        // the whole lifecycle, so the history request has been sent before the wait below.
        MessageSessionActivity chat = Robolectric.buildActivity(MessageSessionActivity.class, new Intent().putExtra("0x001", String.valueOf(with.id))
                .putExtra("0x023", with.nickname)).setup().get();
        // The check compares references, not contents. The adapter starts out on the activity's
        // own `messages` list and holds a different list once the history arrives, so inequality
        // is what marks the load as finished.
        assertTrue(await(() -> chat.adapter.getData() != chat.messages));
        return chat;
    }

    static boolean shows(MessageSessionActivity chat, String text, Backend.User from) {
        // A match needs both the text and the sender id, compared as strings because
        // `getSend_user_id` holds a string. The same words from the other side therefore don't
        // count, which lets a reply be told apart from one's own message.
        return chat.adapter.getData().stream().anyMatch(m -> text.equals(m.getContent()) && String.valueOf(from.id).equals(m.getSend_user_id()));
    }

    /** Below the gift, notification and call rows a session shows its last text and unread count, and opens the chat. */
    @Test
    public void sessionRowOpensChat() throws Exception {
        Backend.User friend = signUp("13800000201");
        // The receiver is signed up inline, and that same phone opens the main screen next, so the
        // session row belongs to `friend`.
        ask(friend, "live_send_msg/send_msg", "user_id", String.valueOf(signUp("13800000202").id), "content", "晚上好");
        MainActivity main = openMain("13800000202");
        main.findViewById(R.id.rl_message_main).performClick();
        RecyclerView list = await(() -> main.findViewById(R.id.rv_message_main));
        assertEquals("晚上好", rowText(list, 3, R.id.tv_value_session_message));
        // One message sent and none read gives an unread badge of "1".
        assertEquals("1", rowText(list, 3, R.id.tv_unread_session_message));
        // The click has to go to the row's `content` view; the test does not click `itemView`
        // itself.
        list.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.content).performClick();
        Intent toChat = nextStarted(main);
        assertEquals(MessageSessionActivity.class.getName(), toChat.getComponent().getClassName());
        assertEquals(String.valueOf(friend.id), toChat.getStringExtra("0x001"));
        // The default of 0 makes a missing extra fail here instead of passing unnoticed.
        assertEquals(1, toChat.getIntExtra("0x020", 0));
        // The chat is built from the very intent the main screen started, so it gets exactly the
        // extras checked above.
        MessageSessionActivity chat = Robolectric.buildActivity(MessageSessionActivity.class, toChat).setup().get();
        chat.onBackPressed(); // no panel starts open: one Back leaves
        assertTrue(chat.isFinishing());
    }

    /** A sent text shows in the chat and in the other user's session; their answer comes in over IM. */
    @Test
    public void chatTextReachesOtherSide() throws Exception {
        Backend.User friend = signUp("13800000203"), me = signUp("13800000204");
        openMain("13800000204");
        MessageSessionActivity chat = chat(friend);
        tap(chat.imgMore);
        chat.onBackPressed(); // closes the "more" panel and stays
        assertTrue(!chat.isFinishing() && !chat.consMore.isShown());
        chat.etInput.setText("你好呀");
        tap(chat.findViewById(R.id.tv_send_message_session));
        assertTrue(await(() -> shows(chat, "你好呀", me)));
        assertEquals(0, chat.serviceList.getHeight()); // no quick replies in this chat: the history has the room
        // Reading the friend's message detail from the backend proves the text was stored
        // server-side, not only drawn locally.
        assertTrue(ask(friend, "live_user/message_detail", "user_id", String.valueOf(me.id)).toString().contains("你好呀"));
        ask(friend, "live_send_msg/send_msg", "user_id", String.valueOf(me.id), "content", "在的");
        // The reply has to show with `friend` as sender, which is only possible if it arrived over
        // IM after the history load.
        assertTrue(await(() -> shows(chat, "在的", friend)));
    }

    @Test
    public void emptyOrBlockedTextIsNotSent() throws Exception {
        Backend.User friend = signUp("13800000205");
        // `friend` blacklists the second user, who then logs in and writes to `friend`.
        ask(friend, "live_user/operate_user_black", "user_id", String.valueOf(signUp("13800000206").id));
        login("13800000206");
        MessageSessionActivity chat = chat(friend);
        tap(chat.findViewById(R.id.tv_send_message_session)); // empty
        // The empty-input toast is checked without waiting, so the refusal is decided locally,
        // before any request.
        assertEquals("请添加消息内容", ShadowToast.getTextOfLatestToast());
        chat.etInput.setText("在吗");
        tap(chat.findViewById(R.id.tv_send_message_session));
        // The blacklist refusal comes back from the server, so this toast is waited for.
        assertTrue(await(() -> "对方已将你拉黑".equals(ShadowToast.getTextOfLatestToast())));
        // No stored message has `friend` as its receiver, so neither attempt reached the backend's
        // message store.
        assertTrue(server.backend.messages.stream().noneMatch(m -> m.to == friend.id));
    }

    @Test
    public void notificationsShowAndClearUnread() throws Exception {
        Backend.User me = signUp("13800000207");
        login("13800000207");
        MessageNotificationActivity screen = Robolectric.buildActivity(MessageNotificationActivity.class,
                new Intent().putExtra("0x019", me.noticesUnread)).setup().get();
        // The first notification row is the welcome notice, which carries the user's nickname.
        assertEquals("欢迎来到这里，" + me.nickname, rowText(screen.recyclerView, 0, R.id.tv_content_session_other));
        // Both halves are needed: the backend's unread count has to fall to 0, and the screen has
        // to set `changed`.
        assertTrue(await(() -> me.noticesUnread == 0 && screen.changed));
    }

    @Test
    public void giftLogShowsReceivedGift() throws Exception {
        Backend.User fan = signUp("13800000208");
        // The 100 granted coins pay for the gift sent next, 3 of gift "2", to the user who will
        // read the log.
        server.backend.grantCoins(fan.id, 100);
        ask(fan, "live_room/send_gift", "gift_id", "2", "num", "3", "user_id", String.valueOf(signUp("13800000209").id));
        login("13800000209");
        GiftRecordActivity log = Robolectric.buildActivity(GiftRecordActivity.class).setup().get();
        assertEquals(fan.nickname, rowText(log.recyclerView, 0, R.id.tv_name_gift_record));
        // The count is shown as "x" followed by the number sent, so 3 reads "x3".
        assertEquals("x3", rowText(log.recyclerView, 0, R.id.tv_count_gift_record));
    }

    /** The following tab (Mine's "0x003" 1) lists whom one follows; the row's icon unfollows. */
    @Test
    public void contactsFollowingTabUnfollows() throws Exception {
        Backend.User idol = signUp("13800000210"), me = signUp("13800000211");
        ask(me, "live_user/attention", "user_id", String.valueOf(idol.id));
        login("13800000211");
        ContactActivity contacts = Robolectric.buildActivity(ContactActivity.class, new Intent().putExtra("0x003", 1)).setup().get();
        // Page 1 of the pager's adapter is the following list opened by the extra.
        RecyclerView list = ((ContactChildFragment) ((FragmentListPagerAdapter) contacts.viewPager.getAdapter()).getItem(1)).recyclerView;
        assertEquals(idol.nickname, rowText(list, 0, R.id.tv_name_contact_message));
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_friend_status_contact_message).performClick();
        // Unfollowing is checked in the backend record, `me.following`, and not in the row.
        assertTrue(await(() -> !me.following.contains(idol.id)));
        // turned, the screen gets its tabs back, each with its own list
        ContactActivity turned = Robolectric.buildActivity(ContactActivity.class, new Intent().putExtra("0x003", 1)).setup().recreate().get();
        // After the rebuild, the fragment manager has to hold a child fragment of the attention
        // type again.
        assertTrue(turned.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof ContactChildFragment && ((ContactChildFragment) f).contactType == EContactType.CONTACT_ATTENTION));
    }
}
