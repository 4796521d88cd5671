/*
 * Base for the Mine area's tests. Before each test it clears the cached UserManager, logs in with
 * one fixed phone, keeps the intent that leads to Main, and holds the backend record as me, so a
 * test can set balances on me before it opens a screen. mine() and fromMine() reach the Mine tab
 * and the screens opened from it. next() checks which activity an intent starts and builds it.
 * row, assertShows and toast wait for results that arrive later.
 */
package com.live.jk.mine;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.live.hhwjy.R;
import com.live.jk.AppTestBase;
import com.live.jk.main.views.activity.MainActivity;
import com.live.jk.manager.user.UserManager;
import com.live.jk.mine.views.fragment.MineFragment;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import stub.backend.Backend;

/** The Mine area's tests: each logs in as in a fresh process (no user cached in memory). */
abstract class MineAreaTest extends AppTestBase {

    /**
     * Used by login and signUp in logIn and by the phone check in mine().
     */
    static final String PHONE = "13800000035";
    Backend.User me;
    Intent toMain;

    @Before
    public void logIn() throws Exception {
        // This must run before login so the app keeps no user in memory from an earlier test.
        UserManager.instance = null;
        // The intent login returns is kept in toMain so each test can build Main from it.
        toMain = login(PHONE);
        // Toasts shown while logging in are cleared so a later toast() wait cannot pick them up.
        ShadowToast.reset();
        // me is the backend record for PHONE. Tests change its fields before opening a screen, so
        // the screen's request reads the new values.
        me = signUp(PHONE);
    }

    /** Main, tab Mine, once the user info is shown (and saved by Main). */
    MineFragment mine() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, toMain).setup().get();
        main.findViewById(R.id.rl_mine_main).performClick();
        // Index 3 of main.fragments must be the Mine tab, or the cast fails.
        MineFragment mine = (MineFragment) main.fragments.get(3);
        // The phone check makes sure Main has stored the user in UserManager, not only that the
        // fragment got its info.
        await(() -> mine.userInfo != null && PHONE.equals(UserManager.getInstance().getUserPhone()));
        return mine;
    }

    <T extends Activity> T fromMine(int entry, Class<T> screen) throws Exception {
        MineFragment mine = mine();
        mine.rootView.findViewById(entry).performClick();
        return next(mine.getActivity(), screen);
    }

    /**
     * The target class is asserted before the activity is built, so a wrong screen fails with a
     * clear message.
     */
    static <T extends Activity> T next(Activity from, Class<T> cls) throws Exception {
        Intent intent = nextStarted(from);
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    static View row(RecyclerView list, int position) throws Exception {
        // The lambda gives null while the row has no view holder yet, as it does before layout.
        return await(() -> {
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
            return holder == null ? null : holder.itemView;
        });
    }

    /** Answers reach the main looper after the backend changed: waits for the screen. */
    static void assertShows(String expected, TextView view) throws Exception {
        // contentEquals is used because getText returns a CharSequence, not a String.
        await(() -> expected.contentEquals(view.getText()));
        // If the text differs, this assert reports both the expected and the actual text.
        assertEquals(expected, view.getText().toString());
    }

    static String toast() throws Exception {
        // Resetting after the read means the next toast() call cannot return the same text again.
        String text = await(ShadowToast::getTextOfLatestToast);
        ShadowToast.reset();
        return text;
    }
}
