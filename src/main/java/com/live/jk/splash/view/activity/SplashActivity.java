/*
 * Shows either a three-page guide carousel or a plain splash screen, then opens the main or login
 * screen depending on the loggedIn flag passed to showGuideOrEnter. A stored integer preference
 * picks the branch: any value other than 1 shows the guide. Pressing the home button on the last
 * guide page stores 1, so later launches skip the guide. The activity listens to banner page
 * changes so that button is shown only on the last page. When permissions are denied it shows a
 * toast and closes.
 */
package com.live.jk.splash.view.activity;

import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.live.hhwjy.R;
import com.live.jk.baselibrary.baseUI.BaseActivity;
import com.live.jk.home.adapter.SplashBannerAdapter;
import com.live.jk.login.views.activity.LoginActivity;
import com.live.jk.main.views.activity.MainActivity;
import com.youth.banner.Banner;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.List;

import unnamed.PrefsUtil;
import unnamed.ToastUtil;
import unnamed.PermissionView;
import unnamed.PermissionPresenter;
import unnamed.SplashEnterRunnable;

public class SplashActivity extends BaseActivity<PermissionPresenter> implements ViewPager.OnPageChangeListener, OnPageChangeListener, PermissionView {

    @BindView(R.id.guide_banner)
    public Banner banner;
    @BindView(R.id.btn_home)
    public Button btnHome;

    @BindView(R.id.banner)
    public RelativeLayout relativeBanner;

    @BindView(R.id.splash)
    public ConstraintLayout constrainSplash;

    @Override
    public int setLayoutRes() {
        return R.layout.activity_splash;
    }

    @Override
    public void init() {
    }


    @Override
    public PermissionPresenter initPresenter() {
        return new PermissionPresenter(this);
    }

    //是否需要显示APP引导页，第一次进入需要显示
    @Override
    public void showGuideOrEnter(boolean loggedIn) {
        // The default of -1 means a device with no stored value takes the guide branch, as does
        // any stored value other than 1.
        int guide = PrefsUtil.getInstance().prefs.getInt("0x222", -1);
        if (guide != 1) {
            //加载APP引导页
            constrainSplash.setVisibility(View.GONE);
            relativeBanner.setVisibility(View.VISIBLE);

            // The order of these images fixes the page indices that onPageSelected checks:
            // guide_three is index 2, the last page, so adding or removing an image means changing
            // that check too.
            List<Integer> data = new ArrayList<>();
            data.add(R.drawable.guide_one);
            data.add(R.drawable.guide_two);
            data.add(R.drawable.guide_three);
            SplashBannerAdapter trainListBannerAdapter = new SplashBannerAdapter(data);
            banner.setAdapter(trainListBannerAdapter);
            banner.setIndicatorGravity(IndicatorConfig.Direction.CENTER);
            CircleIndicator circleIndicator = new CircleIndicator(this, null, 0);
            banner.setIndicator(circleIndicator);
            // Registering this activity is what routes page changes to onPageSelected; without it
            // btnHome's visibility is never changed from code.
            banner.addOnPageChangeListener(this);

            // 手动调用start开始轮播
            banner.start();
            //引导页最后一页的跳转按钮
            btnHome.setOnClickListener(v -> {
                // The marker is written before goMain, which finishes the activity right away, so
                // the guide is skipped on every later launch.
                PrefsUtil.getInstance().save("0x222", 1);
                goMain(loggedIn);
            });
        } else {
            // Guide already seen: only the splash layout shows, and a SplashEnterRunnable holding
            // this activity and the loggedIn flag is posted to run after 2000 ms.
            constrainSplash.setVisibility(View.VISIBLE);
            relativeBanner.setVisibility(View.GONE);
            //已经显示过引导页，直接进入APP
            new Handler().postDelayed(new SplashEnterRunnable(this, loggedIn), 2000);
        }
    }

    /**
     * Launches MainActivity when logged in and LoginActivity otherwise, finishing this activity in
     * both cases so Back does not return to the splash.
     */
    public void goMain(boolean loggedIn) {
        if (loggedIn) {
            launchActivity(MainActivity.class);
            finish();
        } else {
            launchActivity(LoginActivity.class);
            finish();
        }
    }




    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Index 2 is the third and last image added in showGuideOrEnter. Every other page uses
        // INVISIBLE rather than GONE, so the button keeps its layout space.
        if (position == 2) {//下标从0开始
            btnHome.setVisibility(View.VISIBLE);
        } else {
            btnHome.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }


    /**
     * 权限被拒绝
     */
    @Override
    public void onPermissionDenied() {
        // The activity finishes after the toast, so this path launches neither MainActivity nor
        // LoginActivity.
        ToastUtil.show("缺少必须的应用权限，请开启后重试");
        finish();
    }
}
