/*
 * Checks the cold-start path from end to end. With a saved preference the splash shows no guide
 * and, after its delay, starts LoginActivity. A code login then yields an intent that builds
 * MainActivity with its content view.
 */
package com.live.jk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.live.hhwjy.R;
import com.live.jk.login.views.activity.LoginActivity;
import com.live.jk.main.views.activity.MainActivity;
import com.live.jk.splash.view.activity.SplashActivity;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.PrefsUtil;

/** The start: splash, then login by phone and SMS code against the backend stand-in, then main. */
@RunWith(RobolectricTestRunner.class)
public class StartTest extends AppTestBase {

    @Test
    public void splashOpensLoginAndLoginByCodeOpensMain() throws Exception {
        // Saved before the splash is built. With it set, the test expects the plain splash, not
        // the guide that StartApp pages through.
        PrefsUtil.getInstance().save("0x222", 1);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertFalse(splash.btnHome.isShown()); // the guide's enter button is not on the plain splash
        // Two seconds of looper time let the splash's delayed start of the next screen run.
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS);
        Intent toLogin = nextStarted(splash);
        assertEquals(LoginActivity.class.getName(), toLogin.getComponent().getClassName());

        Intent toMain = login("13800000001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, toMain).setup().get();
        // The content view's presence shows that MainActivity finished setup with its layout.
        assertNotNull(main.findViewById(R.id.content));
    }
}
