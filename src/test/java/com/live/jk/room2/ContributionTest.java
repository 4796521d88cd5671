/*
 * Tests of the gift rankings on `RoomTestBase`. The backend gift records are shaped first:
 * `roomWithGifts` gives two gifts inside the window, and each test adds a third gift whose
 * timestamp is pushed eight days back. The day tab should then list two givers and the total or
 * whole list three. Each screen is also rebuilt with `recreate()` to check that its tab still
 * fills after the rebuild. `fragment` picks the first child fragment of a given class, which is
 * the day tab.
 */
package com.live.jk.room2;

import static org.junit.Assert.*;

import android.content.Intent;

import com.live.hhwjy.R;
import com.live.jk.broadcaster.entity.ECloseListType;
import com.live.jk.broadcaster.views.activity.*;
import com.live.jk.broadcaster.views.fragment.*;
import com.live.jk.home.views.activity.ContributionActivity;
import com.live.jk.manager.user.UserManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

import stub.backend.Backend;

/** Job 22: a room's contribution ranking, a user's intimacy lists (day tab, then all). */
@RunWith(RobolectricTestRunner.class)
public class ContributionTest extends RoomTestBase {

    /** The logged-in user owns a room; a fan gives a rocket (1314) there, the owner a rose (1). */
    private Backend.Room roomWithGifts(String phone, String fanPhone) throws Exception {
        Backend.Room room = loginWithRoom(phone, "audio", "multi");
        // Gift "4", one of it, from the fan to the logged-in user in this room.
        gift(otherUser(fanPhone), "4", 1, myId(), room);
        gift(myToken(), "1", 1, myId(), room);
        return room;
    }

    @Test
    public void rankingListsGiversByValue() throws Exception {
        Backend.Room room = roomWithGifts("13800002201", "13800002211");
        gift(otherUser("13800002221"), "2", 1, myId(), room); // a heart given 8 days ago: in the total only
        // The gift log keeps times in Unix seconds, so 8 × 86400 moves the last gift eight days
        // back.
        room.giftLog.get(room.giftLog.size() - 1).put("time", System.currentTimeMillis() / 1000 - 8 * 86400);
        Intent intent = new Intent().putExtra("0x001", room.id).putExtra("0x025", "房主").putExtra("room_type", "multi");
        ContributionActivity ranking = Robolectric.buildActivity(ContributionActivity.class, intent).setup().get();
        ContributionChildFragment day = fragment(ranking, ContributionChildFragment.class);
        // The day tab holds the fan and the owner, ordered by value: 1314 first, then 1.
        assertNotNull(await(() -> day.adapter.getData().size() == 2));
        assertEquals(1314, day.adapter.getData().get(0).getValue());
        assertEquals(1, day.adapter.getData().get(1).getValue());
        ContributionChildFragment total = ranking.getSupportFragmentManager().getFragments().stream()
                .filter(ContributionChildFragment.class::isInstance).map(ContributionChildFragment.class::cast)
                .filter(f -> f.type == ECloseListType.CLOSE_LIST_TYPE_TOTAL).findFirst().get();
        // The total tab also counts the older heart, which makes 3 givers.
        assertNotNull(await(() -> total.adapter.getData().size() == 3));
        // turned, the screen gets its tabs back, each with its own list
        ContributionChildFragment turned = fragment(Robolectric.buildActivity(ContributionActivity.class, intent).setup().recreate().get(),
                ContributionChildFragment.class);
        // The adapter can still be null before the rebuilt fragment has its view, so it is checked
        // first.
        assertNotNull(await(() -> turned.adapter != null && turned.adapter.getData().size() == 2));
    }

    @Test
    public void intimacyListOpensTheWholeList() throws Exception {
        Backend.Room room = roomWithGifts("13800002202", "13800002212");
        gift(otherUser("13800002222"), "2", 1, myId(), room); // a heart given 8 days ago: in the whole list only
        // For the intimacy lists the shift is made on the last backend message record, again in
        // seconds.
        server.backend.messages.get(server.backend.messages.size() - 1).time -= 8 * 86400;
        Intent intent = new Intent().putExtra("0x001", myId()).putExtra("0x025", UserManager.getInstance().getNickName());
        CloseListActivity close = Robolectric.buildActivity(CloseListActivity.class, intent).setup().get();
        CloseListChildFragment day = fragment(close, CloseListChildFragment.class);
        assertNotNull(await(() -> day.adapter.getData().size() == 2));
        // The intimacy list holds its value as a string, unlike the ranking's number.
        assertEquals("1314", day.adapter.getData().get(0).value);
        // The footer of the day list opens the whole list, which is built from the intent it
        // started.
        day.rootView.findViewById(R.id.ll_cent_close_list_footer).performClick();
        CloseAllListActivity all = Robolectric.buildActivity(CloseAllListActivity.class, nextStarted(close)).setup().get();
        // The whole list includes the eight-day-old heart: 3 entries.
        assertNotNull(await(() -> all.adapter.getData().size() == 3));
        CloseListChildFragment turned = fragment(Robolectric.buildActivity(CloseListActivity.class, intent).setup().recreate().get(),
                CloseListChildFragment.class);
        assertNotNull(await(() -> turned.adapter != null && turned.adapter.getData().size() == 2));
    }
}
