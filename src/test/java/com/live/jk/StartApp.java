/*
 * Robolectric entry point that walks through the app from the launcher. It builds SplashActivity,
 * moves the guide banner to the last page and presses enter, builds whichever activity that
 * starts, logs in through AppTestBase.login, and builds the main screen, saving a PNG at each
 * step. Native graphics mode is set so that drawing produces real pixels for the screenshots.
 */
package com.live.jk;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.live.hhwjy.R;
import com.live.jk.splash.view.activity.SplashActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (see README): runs the app in Robolectric from its launcher with the stand-ins
 * on loopback, and saves a screenshot of each screen it reaches in target/screenshots.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp extends AppTestBase {

    static void show(Activity activity, String name) throws Exception {
        // Runs one second of looper time first, so pending posts and short animations settle
        // before drawing.
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        View decor = activity.getWindow().getDecorView();
        // Sized from the laid-out decor view. The 360 by 640 dp xhdpi qualifiers give two pixels
        // per dp, so a full-screen window draws as 720 by 1280.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File file = new File("target/screenshots/" + name + ".png");
        // Creates target/screenshots when it is missing; an existing file with the same name is
        // overwritten.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("On screen: " + activity.getClass().getName() + "  screenshot: " + file.getAbsolutePath());
    }

    @Test
    public void start() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        show(splash, "1-guide");
        splash.banner.setCurrentItem(3); // the last guide page (a looping banner counts from 1), where the enter button shows
        splash.findViewById(R.id.btn_home).performClick();
        // The started activity's class is read from the intent instead of being named, so the
        // screenshot follows wherever the enter button leads.
        Intent toLogin = nextStarted(splash);
        show(Robolectric.buildActivity(Class.forName(toLogin.getComponent().getClassName()).asSubclass(Activity.class), toLogin)
                .setup().get(), "2-login");
        // login drives its own LoginActivity; the one built above is only drawn.
        Intent toMain = login("13800000000");
        show(Robolectric.buildActivity(Class.forName(toMain.getComponent().getClassName()).asSubclass(Activity.class), toMain)
                .setup().get(), "3-main-home");
    }
}
