/*
 * Checks the rules of the home tab, room creation and search. A label's page lists only rooms
 * carrying that label, and a tap on one opens the room screen. A room is not created without a
 * name, and an owner who already has a room is sent back to it. Search refuses an empty keyword
 * and keeps a history whose tags repeat a search. Backend data is set up through HomeTest's
 * helpers and read straight from the stub server.
 */
package com.live.jk.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.live.hhwjy.R;
import com.live.jk.AppTestBase;
import com.live.jk.broadcaster.views.activity.SearchActivity;
import com.live.jk.home.views.activity.CreateRoomActivity;
import com.live.jk.home.views.activity.MultiPlayerAudioLiveActivity;
import com.live.jk.home.views.fragment.HomeChildFragment;
import com.live.jk.home.views.fragment.HomeFragment;
import com.live.jk.main.views.activity.MainActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Rules of the home tab, room creation and search. */
@RunWith(RobolectricTestRunner.class)
public class HomeRulesTest extends AppTestBase {

    @Test
    public void labelTabListsOnlyItsRoomsAndATapEntersOne() throws Exception {
        // Two other users each open a room under a different label id, so the label 2 page must
        // show one room and leave out the other.
        HomeTest.owner("13800000501", "交友房", "1");
        HomeTest.owner("13800000502", "歌房", "2");
        MainActivity main = openMain("13800000503");
        HomeFragment home = HomeTest.home(main);
        // Tabs exist only once the labels have loaded; without this wait, setCurrentItem(2) would
        // have no page to move to.
        await(() -> home.roomLableBeans.size() > 0);
        home.viewPager.setCurrentItem(2);
        // Pages are found by label id rather than by position, and every child fragment is cast,
        // so the child manager is expected to hold only HomeChildFragment instances.
        HomeChildFragment singing = await(() -> home.getChildFragmentManager().getFragments().stream()
                .map(f -> (HomeChildFragment) f).filter(f -> "2".equals(f.benas.getId())).findFirst().orElse(null));
        // An empty list means the rooms have not loaded yet, so it maps to null and the wait goes
        // on until rooms arrive.
        assertEquals(List.of("歌房"), await(() -> singing.adapter.getData().isEmpty() ? null : HomeTest.names(singing.adapter.getData())));
        RecyclerView.ViewHolder row = await(() -> singing.recyclerView.findViewHolderForAdapterPosition(0));
        row.itemView.performClick();
        // The room screen is started from the main activity, which is where the test reads the
        // recorded start.
        assertEquals(MultiPlayerAudioLiveActivity.class.getName(), nextStarted(main).getComponent().getClassName());
    }

    @Test
    public void roomNeedsANameBeforeItIsCreated() throws Exception {
        MainActivity main = openMain("13800000504");
        tap(main.findViewById(R.id.iv_add_home_main));
        // The create screen is built from the intent main started, so it gets the same extras the
        // app would pass it.
        CreateRoomActivity create = Robolectric.buildActivity(CreateRoomActivity.class, nextStarted(main)).setup().get();
        create.etNotice.setText("欢迎光临");
        tap(create.findViewById(R.id.btn_create_room));
        assertEquals("请填写房间名称", ShadowToast.getTextOfLatestToast());
        // No backend room is owned by this user, so the name check refused the creation before any
        // create request was sent.
        assertTrue(server.backend.rooms.values().stream().noneMatch(r -> r.owner == signUp("13800000504").id));
    }

    @Test
    public void anOwnerIsTakenBackToTheRoomInsteadOfCreatingOne() throws Exception {
        // This user already owns a room, so the add button is expected to open that room rather
        // than the create screen.
        HomeTest.owner("13800000505", "老房间", "1");
        MainActivity main = openMain("13800000505");
        tap(main.findViewById(R.id.iv_add_home_main));
        assertEquals(MultiPlayerAudioLiveActivity.class.getName(), nextStarted(main).getComponent().getClassName());
    }

    @Test
    public void searchNeedsAKeywordAndATagOfTheHistoryRepeatsIt() throws Exception {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        // A keyword made only of a space counts as empty and gets the same prompt as no keyword.
        HomeTest.enter(search, " ");
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        HomeTest.enter(search, "歌");
        // After a search the history panel is hidden; a new search screen shows it again, with the
        // latest keyword first.
        assertEquals(View.GONE, search.relSearchHistory.getVisibility());
        SearchActivity again = Robolectric.buildActivity(SearchActivity.class).setup().get();
        assertEquals(View.VISIBLE, again.relSearchHistory.getVisibility());
        assertEquals("歌", again.mSearchHistory.get(0));
        // Tapping a history tag puts its text in the input and shows the result pager, repeating
        // that search.
        tap(again.autoFlowLayout.getChildAt(0));
        assertEquals("歌", again.etInput.getText().toString());
        assertEquals(View.VISIBLE, again.viewPager.getVisibility());
    }
}
