package unnamed;

import com.live.jk.single.views.OneToOneChatActivity;
import com.zego.zegoliveroom.callback.IZegoLoginCompletionCallback;
import com.zego.zegoliveroom.entity.ZegoStreamInfo;

/**
 * Login again after the call was entered (the "enter_camera" message names the room): once in, the own camera is published and the other side's
 * streams already in the room are played.
 */
public class CameraLoginCallback implements IZegoLoginCompletionCallback {
    public final OneToOneChatActivity activity;

    public CameraLoginCallback(OneToOneChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoginCompletion(int errorCode, ZegoStreamInfo[] streamList) {
        if (errorCode != 0) {
            ToastUtil.show("进入通话房间失败");
            return;
        }
        activity.startPublishingStream();
        if (streamList != null) {
            activity.startPlayingStreams(streamList);
        }
    }
}
