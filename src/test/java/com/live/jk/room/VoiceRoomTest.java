package com.live.jk.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.live.hhwjy.R;
import com.live.jk.home.views.activity.MultiPlayerAudioLiveActivity;
import com.live.jk.im.ChatMultiMessage;
import com.live.jk.manager.room.RoomBaseNew;
import com.live.jk.widget.InputPwdDialog;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs 11, 12, 13, 17: entering a room, the voice room screen, its chat and its interactions. */
@RunWith(RobolectricTestRunner.class)
public class VoiceRoomTest extends RoomCase {

    private static String lastChat(MultiPlayerAudioLiveActivity room) {
        List<ChatMultiMessage> chat = room.chatFragment.getMessageAdapter().getData();
        return chat.get(chat.size() - 1).getMsg();
    }

    private static void say(MultiPlayerAudioLiveActivity room, String text) {
        room.fragment.roomBottomLayout.findViewById(R.id.ll_msg).performClick();
        ((EditText) room.fragment.msgSendLayout.findViewById(R.id.et_input)).setText(text);
        room.fragment.msgSendLayout.findViewById(R.id.tv_msg_send).performClick();
    }

    @Test
    public void joinOpensTheVoiceRoomOnItsSeatPageWhereItIsCollected() throws Exception {
        loginMain("13900000011");
        String roomId = createRoom("语音房");
        MultiPlayerAudioLiveActivity room = join(roomId);
        assertEquals("语音房", room.tvTitle.getText().toString());
        assertEquals(1, room.mViewPager.getCurrentItem());
        assertTrue(server.backend.rooms.get(roomId).online.contains(me().id));
        room.tvCollecttion.performClick();
        until("collected", () -> me().collections.contains(roomId) && room.tvCollecttion.getVisibility() == View.GONE);
    }

    @Test
    public void lockedRoomAsksForThePasswordUntilItIsRight() throws Exception {
        String roomId = othersRoom("13900000012", "room_name", "密室", "room_auth_key", "1234");
        loginMain("13900000013");
        RoomBaseNew.getInstance().joinRoom(roomId);
        for (String pwd : new String[]{"0000", "1234"}) { // a wrong one brings the dialog back
            until("password asked", () -> ShadowDialog.getLatestDialog() instanceof InputPwdDialog
                    && ShadowDialog.getLatestDialog().isShowing());
            ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.edt_pwd)).setText(pwd);
            ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        }
        opened();
        assertTrue(server.backend.rooms.get(roomId).online.contains(me().id));
    }

    @Test
    public void backOnlyMinimisesWhileExitInTheMenuLeaves() throws Exception {
        loginMain("13900000014");
        String roomId = createRoom("离开");
        MultiPlayerAudioLiveActivity room = join(roomId);
        room.onBackPressed();
        assertTrue(RoomBaseNew.getInstance().isMini() && !room.isFinishing());
        room.findViewById(R.id.iv_menu).performClick();
        inWindows(R.id.room_exit).performClick();
        until("left", () -> !server.backend.rooms.get(roomId).online.contains(me().id) && room.isFinishing());
    }

    @Test
    public void chatComesBackThroughImUntilTheOwnerMutesTheUser() throws Exception {
        String roomId = othersRoom("13900000015", "room_name", "聊天");
        loginMain("13900000016");
        MultiPlayerAudioLiveActivity room = join(roomId);
        say(room, "大家好");
        until("came back", () -> "大家好".equals(lastChat(room)));
        call(other("13900000015").token, "live_room/operate_room_banned_msg", "room_id", roomId, "user_id", "" + me().id);
        say(room, "还能说吗");
        until("refused", () -> "你已被禁言".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void diceResultComesIntoTheChat() throws Exception {
        loginMain("13900000017");
        MultiPlayerAudioLiveActivity room = join(createRoom("互动"));
        room.fragment.roomBottomLayout.findViewById(R.id.iv_interaction).performClick();
        until("dialog", () -> inWindows(R.id.interaction_layout) != null);
        ((RecyclerView) inWindows(R.id.rv_gift)).findViewHolderForAdapterPosition(0).itemView.performClick();
        until("result", () -> lastChat(room) != null && lastChat(room).matches("互动: .* 骰子结果为【[1-6]】"));
    }
}
