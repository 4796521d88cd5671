package com.live.jk.broadcaster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.live.hhwjy.R;
import com.live.jk.AppTestBase;
import com.live.jk.broadcaster.views.activity.PersonalActivity;
import com.live.jk.main.views.activity.MainActivity;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stub.backend.Backend;

/** Jobs 27 and 28: the broadcaster tab lists anchors; a card opens the personal page, where one follows. */
@RunWith(RobolectricTestRunner.class)
public class BroadcasterTest extends AppTestBase {

    static Backend.User user(String phone) {
        Backend b = server.backend;
        b.handle("POST", "live_login/send_msg", Map.of("phone", phone), null);
        b.handle("POST", "live_login/login", Map.of("phone", phone, "value", b.issuedCode(phone)), null);
        return b.users.values().stream().filter(u -> phone.equals(u.phone)).findFirst().get();
    }

    @Test
    public void anchorCardOpensPersonalPage() throws Exception {
        Backend.User anchor = user("13800000101");
        anchor.anchorFlag = "Y";
        anchor.nickname = "小主播";
        MainActivity main = Robolectric.buildActivity(MainActivity.class, login("13800000102")).setup().get();
        main.findViewById(R.id.rl_broadcaster_main).performClick();
        RecyclerView list = await(() -> main.findViewById(R.id.rv_broadcaster_child));
        RecyclerView.ViewHolder row = await(() -> list.findViewHolderForAdapterPosition(0));
        assertEquals("小主播", ((TextView) row.itemView.findViewById(R.id.tv_name_broadcaster_item)).getText().toString());
        row.itemView.performClick();
        Intent toPersonal = nextStarted(main);
        assertEquals(PersonalActivity.class.getName(), toPersonal.getComponent().getClassName());
        assertEquals(String.valueOf(anchor.id), toPersonal.getStringExtra("0x001"));
    }

    @Test
    public void personalPageFollows() throws Exception {
        Backend.User anchor = user("13800000103");
        Intent main = login("13800000104");
        Backend.User me = user("13800000104");
        PersonalActivity page = Robolectric.buildActivity(PersonalActivity.class,
                new Intent().putExtra("0x001", String.valueOf(anchor.id))).setup().get();
        TextView name = page.findViewById(R.id.tv_name_personal);
        await(() -> name.getText().toString().equals(anchor.nickname));
        page.findViewById(R.id.ll_attention_personal).performClick();
        assertTrue(await(() -> me.following.contains(anchor.id)));
    }
}
