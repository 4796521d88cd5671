/*
 * Confirm action that leaves the current room. It hands itself to RoomJoinObserver so the observer
 * can later read listener and position.
 */
package unnamed

import com.live.jk.manager.room.RoomBaseNew

class ExitRoomConfirm(listener: RoomItemClickListener, position: Int) : ConfirmDialog.ConfirmListener {
    val listener: RoomItemClickListener = listener
    val position: Int = position

    override fun confirm() {
        RoomBaseNew.getInstance().exitRoom(
            RoomBaseNew.getInstance().roomId,
            RoomJoinObserver(
                this
            )
        )
    }
}
