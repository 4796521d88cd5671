/*
 * Result handler of a room re-login in OneToOneChatActivity. A failed login ends with a toast, and
 * a successful one posts the activity's publish retry task to its handler.
 */
package unnamed;

import com.live.jk.single.views.OneToOneChatActivity;
import com.zego.zegoliveroom.callback.IZegoLoginCompletionCallback;
import com.zego.zegoliveroom.entity.ZegoStreamInfo;

/**
 * Login again after publishing was refused for not being in the room: once in, the publish retry
 * loop runs until publishing succeeds or the retries run out.
 */
public class RetryLoginCallback implements IZegoLoginCompletionCallback {
    public final OneToOneChatActivity activity;

    public RetryLoginCallback(OneToOneChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoginCompletion(int errorCode, ZegoStreamInfo[] streamList) {
        // Zero counts as success here. Any other code stops the retry chain, and this callback
        // makes no further attempt.
        if (errorCode != 0) {
            ToastUtil.show("推流失败,请退出重试!");
            return;
        }
        // The task is posted instead of run directly, so it runs as a later message on the
        // handler's thread.
        activity.handler.post(activity.publishRetryTask);
    }
}
