/*
 * Passed to lazy; each invoke builds a SearchRoomAdapter on the search_room_item layout with a
 * fresh empty list.
 */
package unnamed

import com.live.hhwjy.R
import com.live.jk.net.response.HomeRoomResponse

object SearchRoomAdapterFactory : () -> SearchRoomAdapter {

    override fun invoke(): SearchRoomAdapter {
        val list = ArrayList<HomeRoomResponse>()
        return SearchRoomAdapter(R.layout.search_room_item, list)
    }
}
