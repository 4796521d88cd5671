/*
 * Runs once per process before any activity starts, so the static fields and registrations made in
 * onCreate are in place for every screen of the app.
 */
package com.live.jk;

import android.app.Application;
import android.content.Context;

import com.blankj.utilcode.util.Utils;
import com.fm.openinstall.OpenInstall;
import com.live.jk.manager.weibo.WeiboManager;
import com.live.jk.platforms.qq.QQManager;
import com.live.jk.platforms.shanyan.ShanYanLoginManager;
import com.live.jk.platforms.wechat.WeChatManager;

import unnamed.ActivityNavigator2;
import unnamed.AppBootstrap;
import unnamed.ImageLoader;

/**
 * The application. It publishes itself ({@link #instance}, {@link #appContext}) before anything
 * else runs, starts activity tracking for ActivityNavigator2, and registers the sign-in and
 * share SDKs (WeChat, QQ, Weibo, Shanyan one-key login with its operator prefetch, OpenInstall)
 * so that they are ready when the login screen opens. The emoji images are preloaded in the
 * background.
 */
public class App extends Application {

    public static App instance;

    public static Context appContext;

    @Override
    public void onCreate() {
        super.onCreate();
        // Published before any SDK call, so code reached from the inits below can already read
        // instance and appContext.
        instance = this;
        appContext = getApplicationContext();
        // AppBootstrap reads this in its static initialiser, so it is set before the class loads.
        ImageLoader.applicationContext = appContext;
        // Gives the utility library its context before the platform managers start.
        Utils.init(this);
        // Registered once here, so the callbacks also see the first activity.
        registerActivityLifecycleCallbacks(ActivityNavigator2.LIFECYCLE);

        WeChatManager.getInstance().init();
        QQManager.getInstance().init();
        WeiboManager.getInstance().init(this);
        ShanYanLoginManager.getInstance().getPhoneInfo();
        OpenInstall.init(this);

        // Kept last, after ImageLoader.applicationContext is set and the SDKs are set up.
        AppBootstrap.startLoading();
    }
}
