/*
 * Every screen subclass inherits a fixed setup order in onCreate, shared helpers for the loading
 * dialog and the camera and microphone permission, and keyboard handling on touch. Subclasses
 * change behaviour only by overriding the hook methods, and onDestroy undoes the dialog and the
 * event-bus registration.
 */
package com.live.jk.baselibrary.baseUI;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.gyf.immersionbar.ImmersionBar;
import com.live.hhwjy.R;
import com.live.jk.manager.room.RoomBaseNew;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.BasePresenter;
import unnamed.EventMessage;
import unnamed.KeyboardUtil;
import unnamed.LoadingDialog;
import unnamed.PermissionRequest;
import unnamed.PermissionResultListener;

/**
 * Base of the app's screens. onCreate sets the layout from {@link #setLayoutRes()}, binds the
 * views (ButterKnife, through the screen's _ViewBinding class), makes the presenter, applies the
 * status bar style, registers on the event bus when asked, then runs {@link #init()} and last the
 * presenter's start().
 * <p>
 * Status bar: with {@link #isUseImmersion()} (default true) the content is drawn under a
 * transparent status bar. Screens with {@link #isMarginStatusBar()} (default false) have a light
 * title bar ({@link #getTitleLayout()}): it is moved below the status bar, which gets dark icons.
 * Tapping outside a focused text field hides the keyboard, except inside the view set with
 * {@link #setIgnoreTheInterceptView(View)}.
 */
public abstract class BaseActivity<P> extends AppCompatActivity {

    /**
     * Null until initPresenter returns, and set before init() runs, so init may use it.
     */
    public P presenter;

    public Context mContext;

    /**
     * Made on the first showLoading and reused afterwards.
     */
    public LoadingDialog loadingDialog;

    /**
     * Taps inside this view do not hide the keyboard (the message input bar).
     */
    public View ignoreTheInterceptView;

    /**
     * The layout must hold every view the screen's _ViewBinding requires, or binding fails.
     */
    protected abstract int setLayoutRes();

    protected abstract P initPresenter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        if (isOrientation()) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        setContentView(setLayoutRes());
        // Must follow setContentView, because binding looks the views up in the content set on the
        // line above.
        ButterKnife.bind(this);
        presenter = initPresenter();
        if (isUseImmersion()) {
            ImmersionBar bar = ImmersionBar.with(this);
            // Without a title layout no margin is applied, but the dark icons still are.
            if (isMarginStatusBar()) {
                bar.statusBarDarkFont(true, 0.2f);
                View titleLayout = getTitleLayout();
                if (titleLayout != null) {
                    bar.titleBarMarginTop(titleLayout);
                }
            }
            // Nothing set on the builder above takes effect until init() is called.
            bar.init();
        }
        // The isRegistered check prevents a second register call, which EventBus rejects with an
        // exception.
        if (isRegisterEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // init() runs before start(), so a subclass can hand the presenter its arguments, such as
        // ids from the intent, before it loads.
        init();
        if (presenter instanceof BasePresenter) {
            ((BasePresenter) presenter).start();
        }
    }

    /**
     * Screen setup after the views are bound and the presenter exists.
     */
    protected void init() {
    }

    /**
     * Whether the screen is held in portrait; a translucent screen can't be.
     */
    protected boolean isOrientation() {
        return true;
    }

    protected boolean isUseImmersion() {
        return true;
    }

    protected boolean isMarginStatusBar() {
        return false;
    }

    protected boolean isRegisterEventBus() {
        return false;
    }

    /**
     * The screen's title bar, the DefaultTitleLayout with id {@code content}.
     */
    public View getTitleLayout() {
        return findViewById(R.id.content);
    }

    /**
     * App events for screens registered on the bus; override to handle them.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveEvent(EventMessage event) {
    }

    /**
     * Like receiveEvent, and also handed the last sticky event when the screen registers.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void receiveStickyEvent(EventMessage event) {
    }

    public void launchActivity(Class<? extends Activity> cls) {
        startActivity(new Intent(this, cls));
    }

    public void showLoading() {
        // A dialog cannot be shown for an activity that is finishing, so the call is dropped then.
        if (isFinishing()) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this, R.style.dialog, null);
        }
        // Repeated calls while the dialog is shown do nothing, so overlapping loads show one
        // dialog.
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void dismissLoading() {
        // Does nothing if the dialog was never made or is hidden, which lets onDestroy call it at
        // any time.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Asks for camera and microphone (both needed for calls and rooms); the callback hears the
     * outcome, at once when both are already granted.
     */
    public void permission(RoomBaseNew.PermissionCallback callback) {
        PermissionRequest request = new PermissionRequest(new String[]{
                android.Manifest.permission.CAMERA, android.Manifest.permission.RECORD_AUDIO});
        request.permissionListener = new PermissionResultListener(this, callback);
        request.request();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to PermissionRequest so the pending request can tell its listener.
        PermissionRequest.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    public void setIgnoreTheInterceptView(View view) {
        ignoreTheInterceptView = view;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Checked only on ACTION_DOWN, so a gesture hides the keyboard at most once, at its start.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View focus = getCurrentFocus();
            // Taps on the focused field itself, or inside the ignored view, keep the keyboard
            // open.
            if (focus instanceof EditText && !isInside(focus, ev) && !isInside(ignoreTheInterceptView, ev)) {
                KeyboardUtil.hide(this);
            }
        }
        // The event is always passed on, so the tap still reaches the view under it.
        return super.dispatchTouchEvent(ev);
    }

    /**
     * True when the view is visible and its visible rectangle holds the raw touch point. A null or
     * hidden view never matches, so with no ignored view only the focused field counts. Example: a
     * field whose visible rect is (0, 1000)-(1080, 1150) contains a touch at (500, 1100) but not
     * one at (500, 900).
     */
    public static boolean isInside(View view, MotionEvent ev) {
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return false;
        }
        Rect rect = new Rect();
        view.getGlobalVisibleRect(rect);
        return rect.contains((int) ev.getRawX(), (int) ev.getRawY());
    }

    @Override
    protected void onDestroy() {
        // Dismissed first so the dialog window does not outlive the activity.
        dismissLoading();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
