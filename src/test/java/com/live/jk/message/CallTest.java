package com.live.jk.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.live.hhwjy.R;
import com.live.jk.AppTestBase;
import com.live.jk.single.views.OneToOneChatActivity;
import com.live.jk.single.views.OneToOneEndActivity;
import com.live.jk.single.views.PhoneRecordActivity;
import com.live.jk.single.views.SingleConnectActivity;
import com.zego.zegoliveroom.ZegoRoomServer;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import stub.backend.Backend;

/** Job 34: the 1:1 video call, from the ringing screen through the call to its end page and the call log. */
@RunWith(RobolectricTestRunner.class)
public class CallTest extends AppTestBase {

    /** The intent of the screen of that type the app started (IM messages start call screens from the app's context). */
    static Intent started(Class<? extends Activity> type) throws InterruptedException {
        Intent intent = await(() -> {
            for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                if (i.getComponent().getClassName().equals(type.getName())) {
                    return i;
                }
            }
            return null;
        });
        assertNotNull(type.getSimpleName() + " not started", intent);
        return intent;
    }

    static <T extends Activity> T open(Class<T> type) throws InterruptedException {
        return Robolectric.buildActivity(type, started(type)).setup().get();
    }

    static Backend.Call call(Backend.User from, Backend.User to) {
        server.backend.grantCoins(from.id, 100);
        Map<?, ?> apply = (Map<?, ?>) ask(from, "camera/apply", "to_user_id", String.valueOf(to.id));
        return server.backend.calls.get(Integer.parseInt((String) apply.get("camera_id")));
    }

    @Test
    public void answeredCallEndsOnEndPage() throws Exception {
        Backend.User caller = signUp("13800000301");
        openMain("13800000302");
        Backend.Call c = call(caller, signUp("13800000302"));
        SingleConnectActivity ringing = open(SingleConnectActivity.class);
        assertEquals(caller.nickname, ringing.tvUserName.getText().toString());
        ringing.imgAnswer.performClick();
        OneToOneChatActivity talk = open(OneToOneChatActivity.class);
        assertEquals("receive", c.status);
        await(() -> talk.cameraId);
        ((EditText) talk.msgSendLayout.findViewById(R.id.et_input)).setText("看得见吗");
        talk.msgSendLayout.findViewById(R.id.tv_msg_send).performClick();
        assertTrue(await(() -> talk.chatAdapter.getData().stream().anyMatch(m -> "看得见吗".equals(m.getMsg()))));
        tap(talk.findViewById(R.id.img_cancel));
        OneToOneEndActivity end = open(OneToOneEndActivity.class);
        assertEquals("finish", c.status);
        assertEquals(caller.nickname, end.tvUserName.getText().toString());
    }

    /** The other side's camera going off covers its video and leaves one's own camera as it was; Back ends the call. */
    @Test
    public void remoteCameraOffThenCallLeftByBack() throws Exception {
        Backend.User caller = signUp("13800000309");
        openMain("13800000310");
        Backend.Call c = call(caller, signUp("13800000310"));
        open(SingleConnectActivity.class).imgAnswer.performClick();
        ActivityController<OneToOneChatActivity> screen = Robolectric.buildActivity(OneToOneChatActivity.class, started(OneToOneChatActivity.class)).setup();
        OneToOneChatActivity talk = screen.get();
        await(() -> talk.cameraId);
        talk.onRemoteCameraStatusUpdate(String.valueOf(caller.id), ZegoRoomServer.DEVICE_CLOSED, 0); // as the engine reports it
        assertEquals(View.VISIBLE, talk.imgBigBlur.getVisibility());
        tap(talk.imgSwitch);
        assertEquals(false, engine("cameraEnabled"));
        talk.onBackPressed();
        screen.pause().stop().destroy();
        assertTrue(await(() -> "finish".equals(c.status)));
    }

    /** The caller's ringing screen has no answer button; once answered each beat is paid, and the end page shows the cost. */
    @Test
    public void callerPaysPerBeat() throws Exception {
        Backend.User anchor = signUp("13800000303"), me = signUp("13800000304");
        openMain("13800000304");
        Backend.Call c = call(me, anchor);
        assertFalse(open(SingleConnectActivity.class).imgAnswer.isShown());
        ask(anchor, "camera/receive", "camera_id", String.valueOf(c.id));
        open(OneToOneChatActivity.class);
        assertTrue(await(() -> me.coin == 90 && anchor.liveDot == 10));
        ask(anchor, "camera/finish", "camera_id", String.valueOf(c.id));
        assertEquals("10.0", open(OneToOneEndActivity.class).tvCurrentEarn.getText().toString());
    }

    /** A call the caller hung up is in the call log as not connected; calling again from there rings again. */
    @Test
    public void cancelledCallIsRecalledFromLog() throws Exception {
        Backend.User anchor = signUp("13800000305");
        openMain("13800000306");
        call(signUp("13800000306"), anchor);
        SingleConnectActivity ringing = open(SingleConnectActivity.class);
        ringing.imgHangUp.performClick();
        assertTrue(await(ringing::isFinishing));
        PhoneRecordActivity log = Robolectric.buildActivity(PhoneRecordActivity.class).setup().get();
        assertEquals("未接通", rowText(log.recyclerView, 0, R.id.connect_info));
        log.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_recall).performClick();
        assertEquals(anchor.nickname, open(SingleConnectActivity.class).tvUserName.getText().toString());
    }

    @Test
    public void unansweredCallTimesOut() throws Exception {
        openMain("13800000308");
        Backend.Call c = call(signUp("13800000307"), signUp("13800000308"));
        SingleConnectActivity ringing = open(SingleConnectActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(30, TimeUnit.SECONDS); // TIME_OUT of apply_camera
        // IM's cancel_camera closes the screen first; the toast comes with the answer to the timeout request
        assertTrue(await(() -> "请求通话超时".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(ringing.isFinishing());
        assertEquals("timeout", c.status);
    }
}
