package com.live.jk.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.live.hhwjy.R;
import com.live.jk.AppTestBase;
import com.live.jk.single.views.OneToOneChatActivity;
import com.live.jk.single.views.OneToOneEndActivity;
import com.live.jk.single.views.PhoneRecordActivity;
import com.live.jk.single.views.SingleConnectActivity;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stub.backend.Backend;

/** Job 34: the 1:1 video call, from the ringing screen through the call to its end page and the call log. */
@RunWith(RobolectricTestRunner.class)
public class CallTest extends AppTestBase {

    /** Opens the screen of that type the app started last (IM messages start the call screens from the app's context). */
    static <T extends Activity> T open(Class<T> type) throws InterruptedException {
        Intent intent = await(() -> {
            for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                if (i.getComponent().getClassName().equals(type.getName())) {
                    return i;
                }
            }
            return null;
        });
        assertNotNull(type.getSimpleName() + " not started", intent);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void answeredCallEndsOnEndPage() throws Exception {
        Backend.User caller = signUp("13800000301");
        server.backend.grantCoins(caller.id, 100);
        Backend.User me = signUp("13800000302");
        openMain("13800000302");
        Map<?, ?> apply = (Map<?, ?>) ask(caller, "camera/apply", "to_user_id", String.valueOf(me.id));
        SingleConnectActivity ringing = open(SingleConnectActivity.class);
        assertEquals(caller.nickname, ringing.tvUserName.getText().toString());
        ringing.findViewById(R.id.iv_answer).performClick();
        OneToOneChatActivity call = open(OneToOneChatActivity.class);
        Backend.Call c = server.backend.calls.get(Integer.parseInt((String) apply.get("camera_id")));
        assertEquals("receive", c.status);
        await(() -> call.cameraId);
        tap(call.findViewById(R.id.img_cancel));
        OneToOneEndActivity end = open(OneToOneEndActivity.class);
        assertEquals("finish", c.status);
        assertEquals(caller.nickname, end.tvUserName.getText().toString());
    }

    /** The caller's ringing screen has no answer button; once answered each beat is paid, and the end page shows the cost. */
    @Test
    public void callerPaysPerBeat() throws Exception {
        Backend.User anchor = signUp("13800000303");
        Backend.User me = signUp("13800000304");
        openMain("13800000304");
        server.backend.grantCoins(me.id, 100);
        String id = (String) ((Map<?, ?>) ask(me, "camera/apply", "to_user_id", String.valueOf(anchor.id))).get("camera_id");
        assertFalse(open(SingleConnectActivity.class).imgAnswer.isShown());
        ask(anchor, "camera/receive", "camera_id", id);
        open(OneToOneChatActivity.class);
        assertTrue(await(() -> me.coin == 90 && anchor.liveDot == 10));
        ask(anchor, "camera/finish", "camera_id", id);
        assertEquals("10.0", open(OneToOneEndActivity.class).tvCurrentEarn.getText().toString());
    }

    /** A call the caller hung up is in the call log as not connected; calling again from there rings again. */
    @Test
    public void cancelledCallIsRecalledFromLog() throws Exception {
        Backend.User anchor = signUp("13800000305");
        Backend.User me = signUp("13800000306");
        openMain("13800000306");
        server.backend.grantCoins(me.id, 100);
        ask(me, "camera/apply", "to_user_id", String.valueOf(anchor.id));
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
        Backend.User caller = signUp("13800000307");
        server.backend.grantCoins(caller.id, 100);
        Map<?, ?> apply = (Map<?, ?>) ask(caller, "camera/apply", "to_user_id", String.valueOf(signUp("13800000308").id));
        openMain("13800000308");
        SingleConnectActivity ringing = open(SingleConnectActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(30, TimeUnit.SECONDS);
        assertTrue(await(ringing::isFinishing));
        assertEquals("请求通话超时", ShadowToast.getTextOfLatestToast());
        assertEquals("timeout", server.backend.calls.get(Integer.parseInt((String) apply.get("camera_id"))).status);
    }
}
