/*
 * Confirm action of a ConfirmDialog on SingleConnectActivity. It calls exitRoom on RoomBaseNew,
 * then asks the activity's presenter, cast to ApplyConnectPresenter, to accept the apply with the
 * activity's camera id.
 */
package unnamed;

import com.live.jk.manager.room.RoomBaseNew;
import com.live.jk.single.views.SingleConnectActivity;

/**
 * Answering a call while in a live room: the room is left first, then the call is accepted.
 */
public class ExitConfirmListener implements ConfirmDialog.ConfirmListener {
    public final SingleConnectActivity activity;

    public ExitConfirmListener(SingleConnectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void confirm() {
        RoomBaseNew.getInstance().exitRoom();
        ((ApplyConnectPresenter) SingleConnectActivity.getPresenter(activity)).acceptApply(SingleConnectActivity.getCameraId(activity));
    }
}
