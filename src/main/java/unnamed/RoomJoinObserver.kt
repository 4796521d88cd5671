/*
 * Once leaving the room succeeds, joins the room at the confirmed position. The room id is read
 * from the adapter's data only at that moment, not at tap time.
 */
package unnamed

import com.live.jk.baselibrary.net.observer.BaseObserver
import com.live.jk.manager.room.RoomBaseNew

class RoomJoinObserver(exitRoomConfirm: ExitRoomConfirm) : BaseObserver() {

    private val exitRoomConfirm: ExitRoomConfirm = exitRoomConfirm
    override fun success() {
        RoomBaseNew.getInstance().joinRoom(exitRoomConfirm.listener.fragment.searchRoomAdapter.data[exitRoomConfirm.position].room_id)
    }

}
