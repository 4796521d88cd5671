/*
 * Observer of the leave-room request sent from the main screen. start and completed wrap the
 * request in the activity's loading indicator, and success resets the local room state.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseObserver;
import com.live.jk.main.views.activity.MainActivity;
import com.live.jk.manager.room.RoomBaseNew;

/**
 * Result of closing the minimized room from the main screen: once the server has let the user out,
 * the room screen and the engine session are closed and the bubble is removed (event 11114).
 */
public class LeaveRoomCallback extends BaseObserver {
    public final MainActivity activity;

    public LeaveRoomCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void start() {
        activity.showLoading();
    }

    @Override
    public void completed() {
        activity.dismissLoading();
    }

    @Override
    public void success() {
        // The minimized flag is cleared before the exit call, and the event is posted last, after
        // the room state has been reset.
        RoomBaseNew.getInstance().setMinimize(false);
        RoomBaseNew.getInstance().exitRoomNotRequire();
        ImageLoader.post(new EventMessage(11114));
    }
}
