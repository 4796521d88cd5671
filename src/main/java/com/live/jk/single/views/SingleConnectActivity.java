/*
 * Runs the incoming or outgoing call-request screen for a one-to-one call. init reads the peer's
 * name, avatar, camera id, room id, connect type and timeout from the Intent and fills the bound
 * views. Hang-up, answer and the delayed TimeoutTask all call the presenter with cameraId. Type
 * 111 hides the answer button and makes hang-up cancel the request; any other type makes hang-up
 * refuse it. A new Intent with type 113 closes the screen, and onDestroy removes the pending
 * timeout.
 */
package com.live.jk.single.views;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.live.hhwjy.R;
import com.live.jk.baselibrary.baseUI.BaseActivity;

import unnamed.ApplyConnectPresenter;
import unnamed.BasePresenter;
import unnamed.ConfirmDialog;
import unnamed.ExitConfirmListener;
import unnamed.ImageLoader;
import unnamed.SingleConnectView;
import unnamed.ToastUtil;

public class SingleConnectActivity extends BaseActivity<ApplyConnectPresenter> implements SingleConnectView {

  @BindView(R.id.iv_hang_up)
  public ImageView imgHangUp;

  @BindView(R.id.iv_answer)
  public ImageView imgAnswer;

  @BindView(R.id.user_name)
  public TextView tvUserName;

  @BindView(R.id.iv_avatar)
  public ImageView imgAvatar;
  public String cameraId;
  /**
   * Read from CONNECT_TYPE; 111 marks a request this side sent, and 113 arriving in onNewIntent
   * closes the screen.
   */
  public int connectType;
  public int timeOut;
  /**
   * Created when the activity is constructed, so it posts to the looper of the constructing
   * thread.
   */
  public Handler timeoutHandler = new Handler();
  /**
   * A nonzero value makes the answer button ask for confirmation before acting.
   */
  public int roomId;

  public static String getCameraId(SingleConnectActivity activity) {
    return activity.cameraId;
  }

  /**
   * presenterOf and getPresenter return the same object.
   */
  public static BasePresenter presenterOf(SingleConnectActivity activity) {
    return activity.presenter;
  }

  public static BasePresenter getPresenter(SingleConnectActivity activity) {
    return activity.presenter;
  }

  @Override
  public void onCallTimeout() {
    ToastUtil.show("请求通话超时");
    finish();
  }

  //倒计时任务
  class TimeoutTask implements Runnable {
    @Override
    public void run() {
      presenter.applyTimeout(cameraId);
    }
  }

  public TimeoutTask timeoutTask = new TimeoutTask();

  @Override
  public void closeActivity() {
    finish();
  }

  @Override
  public void onRoomMessage(String msg) {

  }

  @Override
  public int setLayoutRes() {
    return R.layout.activity_single_connect;
  }

  @Override
  public void init() {
    connectType = getIntent().getIntExtra("CONNECT_TYPE", 0);
    String userName = getIntent().getStringExtra("0x023");
    String avatar = getIntent().getStringExtra("0x024");
    cameraId = getIntent().getStringExtra("CAMERA_ID");
    roomId = getIntent().getIntExtra("room_id", 0);
    tvUserName.setText(userName);
    ImageLoader.loadImage(this, imgAvatar, avatar);
    // The sender of a request cannot answer it, so only hang-up stays visible.
    if (connectType == 111) {
      imgAnswer.setVisibility(View.GONE);
    }

    imgHangUp.setOnClickListener(v -> {
      if (connectType == 111) {
        presenter.cancelApply(cameraId);
      } else {
        presenter.refuseApply(cameraId);
      }
    });

    imgAnswer.setOnClickListener(v -> {
      // When already in a room, answering shows a confirmation dialog first, and its listener gets
      // this activity.
      if (roomId != 0) {
        ConfirmDialog dialog = new ConfirmDialog(this);
        dialog.setMessage("是否退出当前房间?");
        dialog.setOnConfirmListener(new ExitConfirmListener(this));
        dialog.show();
      } else {
        presenter.acceptApply(cameraId);
      }
    });

    timeOut = getIntent().getIntExtra("TIME_OUT", 0);

    // TIME_OUT is in seconds, so 30 gives a 30000 ms delay; 0, the default, starts no timer.
    int delay = timeOut * 1000;
    if (timeOut != 0) {
      timeoutHandler.postDelayed(timeoutTask, delay);
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Removes the pending task so that the presenter is not called after the activity is gone.
    timeoutHandler.removeCallbacks(timeoutTask);
  }

  @Override
  public void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    // Only type 113 closes the screen; other new Intents are ignored and the fields from init stay
    // as they were.
    if (intent.getIntExtra("CONNECT_TYPE", 0) == 113) {
      finish();
    }
  }

  @Override
  public ApplyConnectPresenter initPresenter() {
    return new ApplyConnectPresenter(this);
  }
}
