package com.live.jk;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.WindowManagerGlobal;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.live.hhwjy.R;
import com.live.jk.im.ImManager;
import com.live.jk.login.views.activity.LoginActivity;
import com.live.jk.main.views.activity.MainActivity;
import com.live.jk.manager.zego.ZGManager;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.zego.zegoliveroom.ZegoLiveRoom;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import stub.backend.Backend;
import stub.backend.BackendServer;
import unnamed.ActivityNavigator2;
import unnamed.ImageLoader;

/** What the app's tests share: the backend stand-in on loopback, waiting for answers, logging in. */
public abstract class AppTestBase {

    protected static BackendServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        // the port is the one the app's settings name; another test run on this machine may hold it a while
        for (int i = 0; server == null; i++) {
            try {
                server = BackendServer.startDefault();
            } catch (java.net.BindException e) {
                if (i == 600) {
                    throw e;
                }
                Thread.sleep(500);
            }
        }
    }

    @Before
    public void grantPermissions() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Runs what is left on the main looper: a ButterKnife click re-enables clicks there, and one left
     * pending at the end of a test would keep every debounced click of the next test disabled.
     */
    @After
    public void drainMainLooper() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Forgets what static state an earlier test left: the open activities, and the last debounced click's time. */
    @Before
    public void forgetEarlierTests() {
        ActivityNavigator2.activities.clear();
        ImageLoader.lastClickTime = 0; // the clock starts again with each test
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
        server = null;
    }

    /** Runs the main looper until the answer of a request on a worker thread has arrived (at most 30 s, for a busy machine). */
    protected static <T> T await(Supplier<T> result) throws InterruptedException {
        for (int i = 0; i < 1200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            T value = result.get();
            if (value != null && !Boolean.FALSE.equals(value)) {
                return value;
            }
            Thread.sleep(25);
        }
        return null;
    }

    protected static Intent nextStarted(Activity activity) throws InterruptedException {
        return await(() -> shadowOf(activity).getNextStartedActivity());
    }

    /** Logs in through LoginActivity with the SMS code the backend sends; returns the intent for MainActivity. */
    protected static Intent login(String phone) throws InterruptedException {
        // the user of an earlier test signs out, so that MainActivity signs this one in to IM
        ImManager.getInstance().logout();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_phone_login)).setText(phone);
        // a code sent in an earlier test and not used may still be there: wait for the new one
        String unused = server.issuedCode(phone);
        login.findViewById(R.id.tv_verCode_count_down_login).performClick();
        String code = await(() -> {
            String sent = server.issuedCode(phone);
            return sent == null || sent.equals(unused) ? null : sent;
        });
        ((EditText) login.findViewById(R.id.et_verCode_login)).setText(code);
        login.findViewById(R.id.btn_login_login).performClick();
        Intent toMain = nextStarted(login);
        assertEquals(MainActivity.class.getName(), toMain.getComponent().getClassName());
        return toMain;
    }

    /** Logs in and opens the main screen, which signs the user in to IM too. */
    protected static MainActivity openMain(String phone) throws InterruptedException {
        return Robolectric.buildActivity(MainActivity.class, login(phone)).setup().get();
    }

    /** The text of a view in a list's row, once the row is laid out. */
    protected static String rowText(RecyclerView list, int position, int id) throws InterruptedException {
        RecyclerView.ViewHolder row = await(() -> list.findViewHolderForAdapterPosition(position));
        return ((TextView) row.itemView.findViewById(id)).getText().toString();
    }

    /** Another user (the far side of a chat or call), signed up at the backend stand-in itself; the same user for the same phone. */
    protected static Backend.User signUp(String phone) {
        for (Backend.User u : server.backend.users.values()) {
            if (phone.equals(u.phone)) {
                return u;
            }
        }
        ask(null, "live_login/send_msg", "phone", phone);
        ask(null, "live_login/login", "phone", phone, "value", server.issuedCode(phone));
        return signUp(phone);
    }

    /** What the user's own client would ask of the backend stand-in (user null: not logged in). */
    protected static Object ask(Backend.User user, String route, String... keyValues) {
        Map<String, String> params = new HashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) {
            params.put(keyValues[i], keyValues[i + 1]);
        }
        return server.backend.handle("POST", route, params, user == null ? null : user.token);
    }

    /** A picture as the gallery (PictureSelector stand-in) hands it back: a file in the cache, compressed copy set. */
    protected static LocalMedia picture(String name) throws IOException {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Files.write(file.toPath(), name.getBytes());
        LocalMedia media = new LocalMedia(file.getPath(), 0, PictureMimeType.ofImage(), "image/jpeg");
        media.setCompressPath(file.getPath());
        return media;
    }

    /** Answers the gallery the activity opened for a result with the picked media. */
    protected static void pick(Activity activity, LocalMedia... media) {
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION, new ArrayList<>(Arrays.asList(media))));
    }

    /** The view with this id in the newest window that has one (dialogs and popups included). */
    protected static View inWindows(int id) {
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        String[] names = windows.getViewRootNames();
        for (int i = names.length - 1; i >= 0; i--) {
            View view = windows.getRootView(names[i]).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }

    /** Whether the whole view is on screen: shown, and cut neither by its parents nor by its window's edge. */
    protected static boolean onScreen(View view) {
        Rect visible = new Rect();
        return view.isShown() && view.getGlobalVisibleRect(visible)
                && visible.width() == view.getWidth() && visible.height() == view.getHeight();
    }

    /** What the process's ZEGO engine, the one the app publishes from, holds (the stand-in keeps it in package fields). */
    protected static Object engine(String name) throws ReflectiveOperationException {
        Field field = ZegoLiveRoom.class.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(ZGManager.getInstance().getZegoLiveRoom());
    }

    /** Where the animation that the view or one of its parents plays leaves it at its end: the x and y offset. */
    protected static List<Float> animationEnd(View view) {
        while (view.getAnimation() == null) {
            view = (View) view.getParent();
        }
        return animationEnd(view.getAnimation());
    }

    protected static List<Float> animationEnd(Animation animation) {
        animation.initialize(100, 100, 100, 100);
        animation.setStartTime(0);
        Transformation end = new Transformation();
        animation.getTransformation(animation.getDuration(), end);
        float[] values = new float[9];
        end.getMatrix().getValues(values);
        return List.of(values[Matrix.MTRANS_X], values[Matrix.MTRANS_Y]);
    }

    /** Clicks the view, then lets the main looper run so that the next debounced (ButterKnife) click counts. */
    protected static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
