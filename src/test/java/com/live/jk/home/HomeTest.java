package com.live.jk.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.live.hhwjy.R;
import com.live.jk.AppTestBase;
import com.live.jk.broadcaster.views.activity.SearchActivity;
import com.live.jk.home.views.activity.CreateRoomActivity;
import com.live.jk.home.views.activity.MultiPlayerAudioLiveActivity;
import com.live.jk.home.views.fragment.HomeChildFragment;
import com.live.jk.home.views.fragment.HomeFragment;
import com.live.jk.main.views.activity.MainActivity;
import com.live.jk.net.response.HomeRoomResponse;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.IntStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stub.backend.Backend;

/** Jobs 8-10: browsing the home tab, creating one's own room, searching users and rooms. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest extends AppTestBase {

    /** Another user, signed in at the backend; opens a room with this name and label when name is set. */
    static Backend.User owner(String phone, String name, String label) {
        // signUp returns the existing user for a phone it already knows, so repeating a number
        // reuses that account, while a non-null name still creates another room.
        Backend.User u = signUp(phone);
        if (name != null) {
            ask(u, "live_room/create_room", "room_name", name, "room_label", label);
        }
        return u;
    }

    static HomeFragment home(MainActivity main) {
        // Index 0 relies on the home tab's fragment being the first one that the main screen's
        // fragment manager holds.
        return (HomeFragment) main.getSupportFragmentManager().getFragments().get(0);
    }

    /** The home page of the room label with this id, once it is made. */
    static HomeChildFragment child(HomeFragment home, String labelId) {
        // Every child fragment is cast to HomeChildFragment; the method yields null until the
        // pager has made this label's page, which lets await keep polling.
        return home.getChildFragmentManager().getFragments().stream().map(f -> (HomeChildFragment) f)
                .filter(f -> labelId.equals(f.benas.getId())).findFirst().orElse(null);
    }

    static List<String> names(List<HomeRoomResponse> rooms) {
        List<String> names = new ArrayList<>();
        rooms.forEach(r -> names.add(r.getRoom_name()));
        return names;
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void homeShowsBannersLabelsAndRooms() throws Exception {
        owner("13800000401", "歌房", "2");
        MainActivity main = openMain("13800000402");
        HomeFragment home = home(main);
        // Banners are searched over getRealCount items, and the room that owner created above must
        // appear among them by title.
        assertTrue(await(() -> IntStream.range(0, home.bannerAdapter.getRealCount())
                .anyMatch(i -> "歌房".equals(home.bannerAdapter.getData(i).getTitle()))));
        // Labels arrive asynchronously; once present, they must be exactly these five tabs in this
        // order.
        await(() -> home.roomLableBeans.size() > 0);
        List<String> tabs = new ArrayList<>();
        home.roomLableBeans.forEach(l -> tabs.add(l.getName()));
        assertEquals(List.of("收藏", "交友", "唱歌", "聊天", "更多"), tabs);
        assertTrue(await(() -> names(home.recommendAdapter.getData()).contains("歌房")));
        int banner = IntStream.range(0, home.bannerAdapter.getRealCount())
                .filter(i -> "歌房".equals(home.bannerAdapter.getData(i).getTitle())).findFirst().getAsInt();
        // The banner's click handler is called directly with the found banner and its index; the
        // started intent's BANNER_URL is then fetched over HTTP and must answer 200.
        home.OnBannerClick(home.bannerAdapter.getData(banner), banner); // a tap on the banner opens its page, which the backend serves
        URL page = new URL(nextStarted(home.getActivity()).getStringExtra("BANNER_URL"));
        assertEquals(200, ((HttpURLConnection) page.openConnection()).getResponseCode());
        // 收藏 → 交友 → 收藏: the reload asked for by the 唱歌 page, whose view is gone by then, reaches its list
        home.viewPager.setCurrentItem(1);
        // Moving to page 1 makes the pager create the page for label "2", which is awaited before
        // its list is read.
        HomeChildFragment singing = await(() -> child(home, "2"));
        await(() -> names(singing.adapter.getData()).contains("歌房"));
        owner("13800000406", "新歌房", "2");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        home.viewPager.setCurrentItem(0);
        assertTrue(await(() -> names(singing.adapter.getData()).contains("新歌房")));
        // a room collected after 收藏 first found none: pulled in, its card is whole on screen and enters it
        HomeChildFragment favourites = child(home, "collection");
        // The adapter's data is compared by identity with the fragment's list field; once it is a
        // different object, the first (empty) load is taken to have returned.
        await(() -> favourites.adapter.getData() != favourites.list); // the empty first load has come back
        ask(signUp("13800000402"), "live_user/collection", "dataid", server.backend.rooms.values().stream().filter(r -> r.name.equals("歌房")).findFirst().get().id);
        // autoRefresh triggers a pull-to-refresh so the favourites list fetches the new
        // collection.
        favourites.refreshLayout.autoRefresh();
        View card = await(() -> favourites.recyclerView.findViewHolderForAdapterPosition(0)).itemView;
        // onScreen requires the card's visible rect to equal its full size, so a card cut by its
        // parents or the window edge keeps await polling.
        assertTrue(await(() -> onScreen(card)));
        card.performClick();
        assertEquals(MultiPlayerAudioLiveActivity.class.getName(), nextStarted(main).getComponent().getClassName());
        ArrayList<View> found = new ArrayList<>();
        // The indicator's tab is found by its text; tap idles the looper so the highlight is
        // applied before the colour is read.
        home.indicator.findViewsWithText(found, "唱歌", View.FIND_VIEWS_WITH_TEXT);
        tap(found.get(0));
        assertEquals(0xFF444444, ((TextView) found.get(0)).getCurrentTextColor()); // the tapped tab is the highlighted one
    }

    @Test
    public void createOwnRoom() throws Exception {
        MainActivity main = openMain("13800000403");
        tap(main.findViewById(R.id.iv_add_home_main));
        CreateRoomActivity create = Robolectric.buildActivity(CreateRoomActivity.class, nextStarted(main)).setup().get();
        // Room labels load asynchronously, and creation waits for them so the request can carry a
        // label.
        await(() -> !create.lableAdapter.getData().isEmpty());
        assertEquals(View.GONE, create.rbSingleVideo.getVisibility());
        create.etName.setText("我的房间");
        create.etNotice.setText("欢迎光临");
        tap(create.findViewById(R.id.btn_create_room));
        Backend.Room room = await(() -> server.backend.rooms.values().stream()
                .filter(r -> r.name.equals("我的房间")).findFirst().orElse(null));
        assertEquals(signUp("13800000403").id, room.owner);
        assertEquals("欢迎光临", room.notice);
        assertEquals("1", room.label);
        assertEquals("audio", room.category);
        assertTrue(await(create::isFinishing));
    }

    @Test
    public void searchFindsUsersAndRoomsAndFollowsAUser() throws Exception {
        Backend.User star = owner("13800000404", "星光房", "1");
        star.nickname = "星星";
        MainActivity main = openMain("13800000405");
        tap(main.findViewById(R.id.ll_search_home_main));
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, nextStarted(main)).setup().get();
        // enter sends a full ENTER press, down then up, to the input; one keyword fills both the
        // rooms page and the users page.
        enter(search, "星");
        // await treats null as not yet, so an empty room list maps to null and polling continues
        // until names arrive.
        assertEquals(List.of("星光房"), await(() -> search.roomFragment.getSearchRoomAdapter().getData().isEmpty() ? null
                : names(search.roomFragment.getSearchRoomAdapter().getData())));
        RecyclerView users = await(() -> search.userFragment.getView()).findViewById(R.id.rv_search);
        assertEquals("星星", ((TextView) await(() -> row(users, R.id.tv_name_search))).getText().toString());
        // SmartRefreshLayout's noMoreData field is read by reflection; true means load-more has
        // ended after the single page of results.
        Field noMore = SmartRefreshLayout.class.getDeclaredField("noMoreData");
        noMore.setAccessible(true);
        assertEquals(true, noMore.get(search.userFragment.getView().findViewById(R.id.srl_search))); // one page: no load-more
        tap(row(users, R.id.ll_no_attention_search));
        assertTrue(await(() -> signUp("13800000405").following.contains(star.id)));
        assertTrue(await(() -> row(users, R.id.ll_attention_search).getVisibility() == View.VISIBLE));
    }

    static void enter(SearchActivity search, String keyword) {
        search.etInput.setText(keyword);
        search.etInput.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        search.etInput.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
    }

    /** The view with this id in the first row of the list, once that row is bound (an empty view has none). */
    static View row(RecyclerView list, int id) {
        // Returns null while the first row is unbound, which await treats as not yet.
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(0);
        return row == null ? null : row.itemView.findViewById(id);
    }
}
