/*
 * Runs a multi-broadcaster video room with four slot layouts and a bottom bar. init registers the
 * bottom bar listener and logs into the room with the entry data held by RoomBaseNew. Tapping slot
 * 0 shows the local camera preview in that slot and starts publishing. onResume turns camera and
 * mic off and on again while their flags are set, and onDestroy stops preview and publishing and
 * leaves the room.
 */
package com.live.jk.home.views.fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.live.hhwjy.R;
import com.live.jk.home.contract.fragment.MultiPlayerLiveVideoContract;
import com.live.jk.home.presenter.fragment.MultiPlayerLiveVideoPresenter;
import com.live.jk.manager.room.RoomBaseNew;
import com.live.jk.manager.zego.ZGConfigHelper;
import com.live.jk.manager.zego.ZGManager;
import com.live.jk.manager.zego.ZGPublishHelper;
import com.live.jk.widget.MultiBroadcasterLayout;
import com.live.jk.widget.RoomBottomLayout;
import com.zego.zegoliveroom.callback.IZegoLoginCompletionCallback;
import com.zego.zegoliveroom.entity.ZegoStreamInfo;

import unnamed.BaseMvpFragment;
import unnamed.ToastUtil;

public class MultiPlayerLiveVideoFragment  extends BaseMvpFragment<MultiPlayerLiveVideoPresenter>
    implements MultiPlayerLiveVideoContract.View,RoomBottomLayout.ClickListener{

  @BindView(R.id.bl_0_multi_player_live_video)
  public MultiBroadcasterLayout broadcasterLayout0;
  @BindView(R.id.bl_1_multi_player_live_video)
  public MultiBroadcasterLayout broadcasterLayout1;
  @BindView(R.id.bl_2_multi_player_live_video)
  public MultiBroadcasterLayout broadcasterLayout2;
  @BindView(R.id.bl_3_multi_player_live_video)
  public MultiBroadcasterLayout broadcasterLayout3;
  @BindView(R.id.rbl)
  public RoomBottomLayout roomBottomLayout;

  /**
   * Both start true and nothing in this class changes them, so onResume resets both devices every
   * time.
   */
  public boolean cameraIsOpen = true;
  public boolean micIsOpen = true;

  @Override
  public int setLayoutRes() {
    return R.layout.fragment_multi_player_live_video;
  }

  @Override
  public MultiPlayerLiveVideoPresenter initPresenter() {
    return new MultiPlayerLiveVideoPresenter(this);
  }

  @Override
  public void init() {
    roomBottomLayout.setClickListener(this);
    // Login uses the entry data already stored on RoomBaseNew, so it must be set before this
    // fragment initialises.
    RoomBaseNew.getInstance().login(RoomBaseNew.getInstance().enterRoomResponse, new IZegoLoginCompletionCallback() {
      @Override
      public void onLoginCompletion(int errorCode, ZegoStreamInfo[] streamList) {
        // nothing here plays the other members' streams
      }
    });
  }

  /**
   * Most bottom-bar taps only show a toast; clickInteraction does nothing.
   */
  @Override
  public void clickMic() {
    ToastUtil.show("功能尚未完成");
  }

  @Override
  public void clickSpeaker() {
    ToastUtil.show("功能尚未完成");
  }

  @Override
  public void clickMsgInput() {
    ToastUtil.show("功能尚未完成");
  }

  @Override
  public void clickGift() {
    ToastUtil.show("功能尚未完成");
  }

  @Override
  public void clickSetting() {
    ToastUtil.show("功能尚未完成");
  }

  @Override
  public void clickInteraction() {
  }

  @Override
  public void clickMessage() {
    ToastUtil.show("功能尚未完成");
  }

  @Override
  public void onResume() {
    super.onResume();
    //设置摄像头状态
    if (cameraIsOpen) {
      // Off then on, so each resume reopens the camera even if it was already enabled.
      ZGConfigHelper.sharedInstance().enableCamera(false);
      ZGConfigHelper.sharedInstance().enableCamera(true);
    }
    //设置麦克风状态
    if (micIsOpen) {
      ZGConfigHelper.sharedInstance().enableMic(false);
      ZGConfigHelper.sharedInstance().enableMic(true);
    }
  }

  public void startPublishing(){
    // A false return means publishing did not start, which shows a toast; the stream id and both
    // other arguments are fixed values.
    if (!ZGPublishHelper.sharedInstance()
        .startPublishing("007", "", 0)) {
      ToastUtil.show("推流失败");
    }
  }

  @OnClick(R.id.bl_0_multi_player_live_video)
  public void micOnIndex0(){
    // Clears slot 0 and starts preview in its view before publishing begins.
    broadcasterLayout0.resetViews();
    ZGPublishHelper.sharedInstance().startPreview(broadcasterLayout0.getPreview());
    //开推
    startPublishing();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Teardown order: stop preview, stop publishing, then leave the room.
    ZGPublishHelper.sharedInstance().stopPreviewView();
    ZGPublishHelper.sharedInstance().stopPublishing();
    ZGManager.getInstance().loginOutRoom();
    super.onDestroy();
  }
}
