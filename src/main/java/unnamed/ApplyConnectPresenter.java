/*
 * Each action is one ApiFactory request keyed by the call's camera id, and the outcome goes back
 * to the SingleConnectActivity view. Refusing or cancelling closes the screen only when the server
 * confirms; on failure the screen stays open.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseObserver;
import com.live.jk.net.ApiFactory;
import com.live.jk.single.views.SingleConnectActivity;

/**
 * Answers a one-to-one call request (camera_id): accept, refuse, cancel (caller side) or report
 * that nobody answered in time. The call screen itself is opened by the IM "receive_camera"
 * message.
 */
public class ApplyConnectPresenter extends BasePresenter<SingleConnectActivity> {

    public ApplyConnectPresenter(SingleConnectActivity view) {
        super(view);
    }

    public void acceptApply(String cameraId) {
        // Accept handling lives in ApplyConnectObserver, which is given this presenter so it can
        // reach the view.
        ApiFactory.getInstance().applyCamera(cameraId, new ApplyConnectObserver(this));
    }

    public void refuseApply(String cameraId) {
        ApiFactory.getInstance().refuse(cameraId, new BaseObserver() {
            @Override
            public void success() {
                view.closeActivity();
            }
        });
    }

    public void cancelApply(String cameraId) {
        ApiFactory.getInstance().cancelCall(cameraId, new BaseObserver() {
            @Override
            public void success() {
                view.closeActivity();
            }
        });
    }

    public void applyTimeout(String cameraId) {
        // The screen's timeout handling runs whether the request succeeds or fails, so the call
        // ends on this side either way.
        ApiFactory.getInstance().timeout(cameraId, new BaseObserver() {
            @Override
            public void success() {
                view.onCallTimeout();
            }

            @Override
            public void error() {
                view.onCallTimeout();
            }
        });
    }
}
