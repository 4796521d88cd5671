/*
 * Handles a tap on a room in the search results. When roomId is set, the user first confirms
 * leaving the current room, and the join then runs through ExitRoomConfirm and RoomJoinObserver.
 * Otherwise the tapped room is joined at once, using the room id at that position in the
 * fragment's adapter.
 */
package unnamed

import android.view.View
import com.live.jk.manager.room.RoomBaseNew
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener

class RoomItemClickListener(fragment: SearchRoomFragment) : OnItemClickListener {
    val fragment: SearchRoomFragment = fragment
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (RoomBaseNew.getInstance().roomId != null) {
            val confirmDialog = ConfirmDialog(fragment.context!!)
            confirmDialog.setMessage("是否退出当前房间?")
            confirmDialog.setConfirmListener(ExitRoomConfirm(this, position))
            confirmDialog.show()
        } else {
            RoomBaseNew.getInstance().joinRoom(fragment.searchRoomAdapter.data[position].room_id)
        }
    }
}
