package com.live.jk;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.live.hhwjy.R;
import com.live.jk.login.views.activity.LoginActivity;
import com.live.jk.main.views.activity.MainActivity;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.function.Supplier;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import stub.backend.BackendServer;

/** What the app's tests share: the backend stand-in on loopback, waiting for answers, logging in. */
public abstract class AppTestBase {

    protected static BackendServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = BackendServer.startDefault();
    }

    @Before
    public void grantPermissions() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    /** Runs the main looper until the answer of a request on a worker thread has arrived. */
    protected static <T> T await(Supplier<T> result) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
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
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_phone_login)).setText(phone);
        login.findViewById(R.id.tv_verCode_count_down_login).performClick();
        String code = await(() -> server.issuedCode(phone));
        ((EditText) login.findViewById(R.id.et_verCode_login)).setText(code);
        login.findViewById(R.id.btn_login_login).performClick();
        Intent toMain = nextStarted(login);
        assertEquals(MainActivity.class.getName(), toMain.getComponent().getClassName());
        return toMain;
    }

    /** A picture as the gallery (PictureSelector stand-in) hands it back: a file in the cache, compressed copy set. */
    protected static LocalMedia picture(String name) throws IOException {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Files.write(file.toPath(), name.getBytes());
        LocalMedia media = new LocalMedia(file.getPath(), 0, PictureMimeType.ofImage(), "image/jpeg");
        media.setCompressPath(file.getPath());
        return media;
    }

    /** Answers the gallery the activity last opened for a result with the picked media. */
    protected static void pick(Activity activity, LocalMedia... media) {
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION, new ArrayList<>(Arrays.asList(media))));
    }
}
