/*
 * Exercises every way into the app: the first-run guide, the SMS code, one-key login on the SIM's
 * number, WeChat, QQ and Weibo, and the privacy page. Each login test checks that main was started
 * and that the app's stored token matches the one the stub backend gave the user it created for
 * that login type. The helpers are shared with LoginRulesTest. wechatAnswer plays WeChat's part by
 * sending a reply through the WeChat SDK's channel, so WXEntryActivity receives it as it would a
 * real one.
 */
package com.live.jk.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.view.View;

import com.live.hhwjy.R;
import com.live.jk.AppTestBase;
import com.live.jk.home.views.activity.WebviewActivity;
import com.live.jk.login.views.activity.LoginActivity;
import com.live.jk.main.views.activity.MainActivity;
import com.live.jk.manager.user.UserManager;
import com.live.jk.platforms.shanyan.ShanYanLoginManager;
import com.live.jk.splash.view.activity.SplashActivity;
import com.live.jk.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.tauth.Tencent;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stub.backend.Backend;
import unnamed.PrefsUtil;

/** Jobs 1-7: first-run guide, SMS code rules, one-key / WeChat / QQ / Weibo login, agreement pages. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest extends AppTestBase {

    static LoginActivity loginScreen() {
        return Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    /** The backend's user that signs in with this login type (and value, unless null). */
    static Backend.User userWith(String type, String value) throws InterruptedException {
        // Users are matched on their login map, where the key is the login type and the value the
        // account; a null value accepts any account of that type. The user is awaited because the
        // login request may not have reached the backend yet.
        return await(() -> server.backend.users.values().stream().filter(u -> u.logins.containsKey(type)
                && (value == null || value.equals(u.logins.get(type)))).findFirst().orElse(null));
    }

    static void installPackage(String name) {
        PackageInfo info = new PackageInfo();
        info.packageName = name;
        // Registering the package with the shadow package manager lets the app find that client
        // installed.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    static void assertOpensMain(android.app.Activity from) throws InterruptedException {
        assertEquals(MainActivity.class.getName(), nextStarted(from).getComponent().getClassName());
    }

    @Test
    public void firstRunGuideEndsOnLoginFromItsLastPage() throws Exception {
        // Removing the preference key and clearing the user recreates a first run, so splash shows
        // the guide instead of its normal layout.
        PrefsUtil.getInstance().prefs.edit().remove("0x222").commit();
        UserManager.getInstance().clean();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(View.VISIBLE, splash.relativeBanner.getVisibility());
        assertEquals(View.GONE, splash.constrainSplash.getVisibility());
        splash.banner.setCurrentItem(splash.banner.getCurrentItem() + 2); // scrolled to, as a swipe does: the guide hears the page
        assertEquals(View.VISIBLE, splash.btnHome.getVisibility());
        tap(splash.btnHome);
        assertEquals(LoginActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
        // Leaving the guide stores 1 under the same key that splashEntersMainForAStoredLogin sets
        // for a returning user.
        assertEquals(1, PrefsUtil.getInstance().prefs.getInt("0x222", -1));
    }

    @Test
    public void wrongSmsCodeIsRefused() throws Exception {
        LoginActivity login = loginScreen();
        login.etPhone.setText("13800000201");
        tap(login.tvCountDown);
        String code = await(() -> server.issuedCode("13800000201"));
        // The entered code always differs from the issued one: it is 000000, or 111111 when 000000
        // was the code issued.
        login.etVerCode.setText(code.equals("000000") ? "111111" : "000000");
        tap(login.findViewById(R.id.btn_login_login));
        assertTrue(await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast())));
        // No screen was started, so a wrong code leaves the user on the login page.
        assertEquals(null, shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void oneKeyLoginSignsInTheSimNumber() throws Exception {
        TelephonyManager tm = RuntimeEnvironment.getApplication().getSystemService(TelephonyManager.class);
        shadowOf(tm).setSimState(TelephonyManager.SIM_STATE_READY);
        // A ready SIM with an operator code and a line number gives one-key login a number to
        // read.
        shadowOf(tm).setSimOperator("46000");
        shadowOf(tm).setLine1Number("13800000202");
        // a process started with this SIM in place: App.onCreate's prefetch
        ShanYanLoginManager.instance = null;
        ShanYanLoginManager.getInstance().getPhoneInfo();
        LoginActivity login = loginScreen();
        tap(login.findViewById(R.id.btn_oneKey_login_login));
        assertOpensMain(login);
        assertEquals(userWith("phone", "13800000202").token, UserManager.getInstance().getToken());
    }

    @Test
    public void wechatLoginThroughWxEntry() throws Exception {
        installPackage("com.tencent.mm");
        LoginActivity login = loginScreen();
        tap(login.findViewById(R.id.iv_wechat_login));
        Intent request = nextStarted(login);
        // The request is addressed to the WeChat package; the shadow records it instead of opening
        // anything.
        assertEquals("com.tencent.mm", request.getComponent().getPackageName());
        // The state echoed back is the one taken from the request, so it matches and the login
        // goes through.
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class,
                wechatAnswer(login, request.getStringExtra("_wxapi_sendauth_req_state"))).setup().get();
        assertOpensMain(entry);
        Backend.User user = userWith("wx", null);
        assertTrue(user.nickname.startsWith("微信用户"));
        assertEquals(user.token, UserManager.getInstance().getToken());
    }

    @Test
    public void qqLoginSignsInTheQqAccount() throws Exception {
        installPackage(Tencent.QQ_PACKAGE);
        LoginActivity login = loginScreen();
        tap(login.findViewById(R.id.iv_qq_login));
        assertOpensMain(login);
        assertEquals(userWith("qq", null).token, UserManager.getInstance().getToken());
    }

    @Test
    public void weiboLoginSignsInTheWeiboAccount() throws Exception {
        LoginActivity login = loginScreen();
        tap(login.findViewById(R.id.iv_weibo_login));
        assertOpensMain(login);
        Backend.User user = userWith("wb", null);
        assertEquals("微博用户" + user.logins.get("wb"), user.nickname);
    }

    @Test
    public void privacyLinkShowsThePrivacyPolicy() throws Exception {
        LoginActivity login = loginScreen();
        ArrayList<View> links = new ArrayList<>();
        // The link is found by its text anywhere in the window, then clicked.
        login.getWindow().getDecorView().findViewsWithText(links, "Privacy", View.FIND_VIEWS_WITH_TEXT);
        links.get(0).performClick();
        WebviewActivity web = Robolectric.buildActivity(WebviewActivity.class, nextStarted(login)).setup().get();
        // Gives null until the web view has been loaded with data and a base URL, so the wait
        // repeats until the page arrives.
        String html = await(() -> shadowOf(web.webView).getLastLoadDataWithBaseURL() == null ? null
                : shadowOf(web.webView).getLastLoadDataWithBaseURL().data);
        assertTrue(html, html.contains("本地测试服务的隐私权政策"));
    }

    /** WeChat's answer to an auth request, sent through its SDK channel: the state it got and a one-time code. */
    static Intent wechatAnswer(android.app.Activity from, String state) throws InterruptedException {
        // The reply carries the state it was given and a fixed one-time code.
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = "wx-code-1";
        resp.state = state;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        // The bundle carries the WeChat token key, and the wrapped context reports com.tencent.mm
        // as its package, so the message appears to come from WeChat.
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = RuntimeEnvironment.getApplication().getPackageName();
        args.targetClassName = WXEntryActivity.class.getName();
        args.content = "weixin://sendresp?appid=YOUR_WECHAT_APP_ID";
        args.bundle = bundle;
        MMessageActV2.send(new ContextWrapper(RuntimeEnvironment.getApplication()) {
            @Override
            public String getPackageName() {
                return "com.tencent.mm";
            }
        }, args);
        // The intent the SDK channel started is returned so the test can build WXEntryActivity
        // with it.
        return nextStarted(from);
    }
}
