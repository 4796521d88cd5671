/*
 * Checks the rules the login screen and the splash screen apply around signing in. Input is
 * checked before any request, and splash enters main for a stored login but closes on a denied
 * permission. A WeChat answer with a state that does not match is refused, and an inviter is
 * credited from install parameters. A user whose token was revoked is sent back to login. Each
 * test first prepares backend or platform state, then drives one screen and checks both the toast
 * and the backend.
 */
package com.live.jk.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.fm.openinstall.OpenInstall;
import com.live.hhwjy.R;
import com.live.jk.AppTestBase;
import com.live.jk.login.views.activity.LoginActivity;
import com.live.jk.main.views.activity.MainActivity;
import com.live.jk.manager.user.UserManager;
import com.live.jk.splash.view.activity.SplashActivity;
import com.live.jk.wxapi.WXEntryActivity;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import stub.backend.Backend;
import unnamed.AppConfig;
import unnamed.PrefsUtil;

/** Rules the logins and the start rest on. */
@RunWith(RobolectricTestRunner.class)
public class LoginRulesTest extends AppTestBase {

    @Test
    public void phoneAndCodeAreCheckedBeforeAnyRequest() throws Exception {
        LoginActivity login = LoginTest.loginScreen();
        // With no phone entered, tapping the countdown is refused with a prompt before any code is
        // asked for.
        tap(login.tvCountDown);
        assertEquals("请输入手机号码", ShadowToast.getTextOfLatestToast());
        // Ten digits, one short of the eleven in the other numbers used here, is rejected as a
        // wrong number.
        login.etPhone.setText("1380000020");
        tap(login.tvCountDown);
        assertEquals("手机号码不正确", ShadowToast.getTextOfLatestToast());
        login.etPhone.setText("13800000301");
        tap(login.findViewById(R.id.btn_login_login));
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        // The backend never issued a code for the short number, so validation ran before any
        // request left the app.
        assertNull(server.issuedCode("1380000020"));
    }

    @Test
    public void splashEntersMainForAStoredLogin() throws Exception {
        login("13800000303");
        // A logged-in user together with 1 stored under this preference key sends splash straight
        // to main.
        PrefsUtil.getInstance().save("0x222", 1);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Splash moves on only after a delay, so two seconds of main-looper time are run first.
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS);
        assertEquals(MainActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
    }

    @Test
    public void splashClosesWhenAPermissionIsDenied() {
        // With READ_PHONE_STATE denied, splash requests it; the denial is then delivered with the
        // request code and permissions of that same request.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.READ_PHONE_STATE);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowActivity.PermissionsRequest asked = shadowOf(splash).getLastRequestedPermission();
        splash.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("缺少必须的应用权限，请开启后重试", ShadowToast.getTextOfLatestToast());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void wechatAnswerWithAnotherStateIsRefused() throws Exception {
        LoginTest.installPackage("com.tencent.mm");
        LoginActivity login = LoginTest.loginScreen();
        tap(login.findViewById(R.id.iv_wechat_login));
        // The state WeChat would echo back is read from the request; appending a digit gives a
        // state that cannot match it.
        String state = nextStarted(login).getStringExtra("_wxapi_sendauth_req_state");
        Robolectric.buildActivity(WXEntryActivity.class, LoginTest.wechatAnswer(login, state + "0")).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("微信登录出现错误，请尝试其他登录方式", ShadowToast.getTextOfLatestToast());
        // No backend user gained a wx login, so the refused answer never reached sign-in.
        assertTrue(server.backend.users.values().stream().noneMatch(u -> u.logins.containsKey("wx")));
    }

    @Test
    public void installFromAnInviteLinkRegistersTheInviter() throws Exception {
        login("13800000304");
        Backend.User inviter = LoginTest.userWith("phone", "13800000304");
        // The inviter's number is handed over as invite_code in the install data, as it would come
        // from an invite link.
        OpenInstall.setInstallParams("", "{\"invite_code\":\"" + inviter.number + "\"}");
        login("13800000305");
        // The install params and the stored invite code are cleared afterwards, so later logins in
        // the same process are not linked to this inviter.
        OpenInstall.setInstallParams(null, null);
        AppConfig.getInstance().inviteCode = null;
        assertEquals(Integer.valueOf(inviter.id), LoginTest.userWith("phone", "13800000305").invitedBy);
    }

    @Test
    public void anEndedSessionSendsTheUserBackToLogin() throws Exception {
        android.content.Intent toMain = login("13800000306");
        // Clearing the token on the backend ends the session without the app knowing, so main's
        // first request is refused.
        LoginTest.userWith("phone", "13800000306").token = null;
        MainActivity main = Robolectric.buildActivity(MainActivity.class, toMain).setup().get();
        assertEquals(LoginActivity.class.getName(), nextStarted(main).getComponent().getClassName());
        assertTrue(ShadowToast.showedToast("账号验证错误,请重新登录!"));
        // The local token is reset to an empty string rather than null.
        assertEquals("", UserManager.getInstance().getToken());
    }
}
