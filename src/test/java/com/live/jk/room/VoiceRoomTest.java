/*
 * Voice room tests on `RoomCase`: entering, the room screen, its chat and its interactions.
 * Helpers enter a room with a guest or join one, and the test then works the room screen. `say`
 * sends a chat line through the bottom bar, and `lastChat` reads back the newest line in the chat
 * list. The chat list is filled by what comes back over IM, so a sent line is seen only once
 * `lastChat` returns it. The backend's room records confirm joining, leaving and collecting.
 */
package com.live.jk.room;

import static org.junit.Assert.*;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.live.hhwjy.R;
import com.live.jk.im.ChatMultiMessage;
import com.live.jk.manager.room.RoomBaseNew;
import com.live.jk.widget.InputPwdDialog;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs 11, 12, 13, 17: entering a room, the voice room screen, its chat and its interactions. */
@RunWith(RobolectricTestRunner.class)
public class VoiceRoomTest extends RoomCase {

    /**
     * On an empty chat list, `get(-1)` throws.
     */
    private String lastChat() {
        List<ChatMultiMessage> chat = screen.chatFragment.getMessageAdapter().getData();
        return chat.get(chat.size() - 1).getMsg();
    }

    private void say(String text) {
        // The input bar opens from the bottom bar before its field can take text.
        screen.fragment.roomBottomLayout.findViewById(R.id.ll_msg).performClick();
        ((EditText) screen.fragment.msgSendLayout.findViewById(R.id.et_input)).setText(text);
        screen.fragment.msgSendLayout.findViewById(R.id.tv_msg_send).performClick();
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void joinOpensTheVoiceRoomWhichIsCollectedMinimisedAndLeft() throws Exception {
        enterWithGuest(null, "13900000011", "13900000012");
        assertEquals("房间", screen.tvTitle.getText().toString());
        // The room opens on pager page 1.
        assertEquals(1, screen.mViewPager.getCurrentItem());
        // With the 360×640 dp screen configured, every seat down to `ml8` and the bottom bar have
        // to fit on screen.
        until("every seat and the bottom bar on screen", () -> onScreen(screen.fragment.ml8) && onScreen(screen.fragment.roomBottomLayout));
        assertTrue(room.online.contains(me().id));
        screen.tvCollecttion.performClick();
        // Collecting is checked in the backend, and the collect button is hidden afterwards.
        until("collected", () -> me().collections.contains(room.id) && screen.tvCollecttion.getVisibility() == View.GONE);
        screen.onBackPressed(); // only minimises
        assertTrue(RoomBaseNew.getInstance().isMini() && !screen.isFinishing());
        screen.findViewById(R.id.iv_menu).performClick();
        assertEquals(List.of(0f, 0f), animationEnd(inWindows(R.id.room_exit))); // the menu slides in
        inWindows(R.id.room_exit).performClick();
        // Leaving through the menu is what removes the user from the backend's `online` set and
        // closes the screen.
        until("left", () -> !room.online.contains(me().id) && screen.isFinishing());
    }

    @Test
    public void lockedRoomAsksForThePasswordUntilItIsRight() throws Exception {
        // The room is locked with the password "1234".
        String roomId = createRoom(signUp("13900000013"), "密室", "1234");
        loginMain("13900000014");
        // Joining goes through the room manager singleton directly, not through a room list.
        RoomBaseNew.getInstance().joinRoom(roomId);
        for (String pwd : new String[]{"0000", "1234"}) { // a wrong one brings the dialog back
            until("password asked", () -> ShadowDialog.getLatestDialog() instanceof InputPwdDialog
                    && ShadowDialog.getLatestDialog().isShowing());
            ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.edt_pwd)).setText(pwd);
            ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        }
        join(null);
        // The backend's `online` set confirms that the right password let the user in.
        assertTrue(server.backend.rooms.get(roomId).online.contains(me().id));
    }

    @Test
    public void chatComesBackThroughImUntilTheOwnerMutesTheUser() throws Exception {
        enterWithGuest("13900000015", "13900000016", "13900000017");
        say("大家好");
        until("came back", () -> "大家好".equals(lastChat()));
        // The room owner, the first phone, bans the user through the backend.
        ask(signUp("13900000015"), "live_room/operate_room_banned_msg", "room_id", room.id, "user_id", "" + me().id);
        say("还能说吗");
        until("refused", () -> "你已被禁言".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void diceResultComesIntoTheChat() throws Exception {
        enterWithGuest(null, "13900000018", "13900000019");
        screen.fragment.roomBottomLayout.findViewById(R.id.iv_interaction).performClick();
        until("dialog", () -> inWindows(R.id.interaction_layout) != null);
        ((RecyclerView) inWindows(R.id.rv_gift)).findViewHolderForAdapterPosition(0).itemView.performClick();
        // The pattern accepts any nickname and a dice result from 1 to 6.
        until("result", () -> lastChat() != null && lastChat().matches("互动: .* 骰子结果为【[1-6]】"));
    }
}
