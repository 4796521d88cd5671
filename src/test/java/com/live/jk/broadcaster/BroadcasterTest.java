package com.live.jk.broadcaster;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.live.hhwjy.R;
import com.live.jk.AppTestBase;
import com.live.jk.broadcaster.entity.EBroadcasterType;
import com.live.jk.broadcaster.presenter.fragment.BroadCastUserFragment;
import com.live.jk.broadcaster.views.activity.PersonalActivity;
import com.live.jk.broadcaster.views.fragment.BroadcasterChildFragment;
import com.live.jk.broadcaster.views.fragment.BroadcasterFragment;
import com.live.jk.main.views.activity.MainActivity;
import com.live.jk.manager.user.EAttentionStatus;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import stub.backend.Backend;
import unnamed.BroadcastUserAdapter;

/** Jobs 27 and 28: the broadcaster tab lists anchors; a card opens the personal page, which shows the gift wall and follows. */
@RunWith(RobolectricTestRunner.class)
public class BroadcasterTest extends AppTestBase {

    @Test
    public void anchorCardOpensPersonalPage() throws Exception {
        Backend.User anchor = signUp("13800000101");
        anchor.anchorFlag = "Y";
        MainActivity main = openMain("13800000102");
        main.findViewById(R.id.rl_broadcaster_main).performClick();
        // The tab's list exists only after the click has been handled, so await runs the main
        // looper until findViewById stops returning null.
        RecyclerView list = await(() -> main.findViewById(R.id.rv_broadcaster_child));
        assertEquals(anchor.nickname, rowText(list, 0, R.id.tv_name_broadcaster_item));
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent toPersonal = nextStarted(main);
        assertEquals(PersonalActivity.class.getName(), toPersonal.getComponent().getClassName());
        // The personal page receives the anchor's id as a string extra under the key "0x001"; the
        // test checks the id, not the nickname.
        assertEquals(String.valueOf(anchor.id), toPersonal.getStringExtra("0x001"));
    }

    /** A certified anchor gets the tabs users / anchors, the first listing the users to call. */
    @Test
    public void certifiedAnchorSeesUsers() throws Exception {
        Backend.User user = signUp("13800000103");
        signUp("13800000104").anchorFlag = "Y";
        // Here the logged-in user is the anchor, which is what gives the broadcaster tab its users
        // page instead of the plain anchor list.
        MainActivity main = openMain("13800000104");
        main.findViewById(R.id.rl_broadcaster_main).performClick();
        RecyclerView list = await(() -> main.findViewById(R.id.user_list));
        // The users list loads off the main thread; await keeps polling while the predicate is
        // false, so this passes once the signed-up user's row has arrived.
        assertTrue(await(() -> ((BroadcastUserAdapter) list.getAdapter()).getData().stream()
                .anyMatch(u -> u.getUser_nickname().equals(user.nickname))));
        // The main screen's second fragment is the broadcaster tab, and its titles must be the
        // users tab followed by the anchors tab.
        assertArrayEquals(new String[]{"用户", "主播"}, BroadcasterFragment.getTitles((BroadcasterFragment) main.fragments.get(1)));
        // turned, the screen gets the tab's pages back, each with its own list
        ActivityController<MainActivity> turned = Robolectric.buildActivity(MainActivity.class).setup();
        turned.get().findViewById(R.id.rl_broadcaster_main).performClick();
        assertNotNull(await(() -> turned.get().findViewById(R.id.user_list)));
        // recreate() destroys and rebuilds the activity as a configuration change does; the pages
        // are then gathered from the child fragment managers of every restored top-level fragment.
        List<Fragment> pages = turned.recreate().get().getSupportFragmentManager().getFragments().stream()
                .flatMap(f -> f.getChildFragmentManager().getFragments().stream()).collect(Collectors.toList());
        // After recreation, the users page must still carry the keyword "user" and the anchors
        // page must still carry the recommend type.
        assertEquals("user", pages.stream().filter(BroadCastUserFragment.class::isInstance).map(f -> ((BroadCastUserFragment) f).keyword).findFirst().get());
        assertEquals(EBroadcasterType.BROADCASTER_RECOMMEND, pages.stream().filter(BroadcasterChildFragment.class::isInstance)
                .map(f -> ((BroadcasterChildFragment) f).type).findFirst().get());
    }

    @Test
    public void personalPageShowsGiftWallAndFollows() throws Exception {
        Backend.User anchor = signUp("13800000105"), fan = signUp("13800000106"), me = signUp("13800000107");
        server.backend.grantCoins(fan.id, 100);
        ask(fan, "live_room/send_gift", "gift_id", "2", "num", "3", "user_id", String.valueOf(anchor.id));
        server.backend.grantCoins(me.id, 520);
        ask(me, "live_room/send_gift", "gift_id", "3", "num", "1", "user_id", String.valueOf(anchor.id)); // signed up later, gave more
        login("13800000107");
        PersonalActivity page = Robolectric.buildActivity(PersonalActivity.class,
                new Intent().putExtra("0x001", String.valueOf(anchor.id))).setup().get();
        // Row 0 of the gift wall must show x3, the count of the fan's gift.
        assertEquals("x3", rowText(page.rvGiftList, 0, R.id.gift_num));
        assertEquals("520", page.closeListAdapter.getData().get(0).getValue()); // the intimacy list's first medal
        // tap idles the main looper after the click, so the debounced click handler accepts the
        // second tap below.
        tap(page.findViewById(R.id.ll_attention_personal));
        assertTrue(await(() -> page.personalInfo.getDetail().getStatus() == EAttentionStatus.USER_ATTENTION_STATUS));
        assertTrue(me.following.contains(anchor.id));
        // a second tap unfollows
        tap(page.findViewById(R.id.ll_attention_personal));
        // Unfollowing is awaited because the request returns asynchronously.
        assertTrue(await(() -> !me.following.contains(anchor.id)));
    }
}
