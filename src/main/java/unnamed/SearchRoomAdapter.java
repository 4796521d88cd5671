/*
 * Binds each room search result to its row. It picks an image, falling back when the cover is
 * missing, loads it into the cover view, and fills the name, host and online-count texts.
 */
package unnamed;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.live.hhwjy.R;
import com.live.jk.net.response.HomeRoomResponse;

import java.util.List;

/**
 * Room search result row: cover (the host avatar when the room has no cover), room name, host and
 * online count.
 */
public class SearchRoomAdapter extends BaseQuickAdapter<HomeRoomResponse, BaseViewHolder> {

    public SearchRoomAdapter(int layoutResId, List<HomeRoomResponse> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeRoomResponse item) {
        String cover = item.getRoom_cover();
        // A null cover and an empty one both count as missing, so a room whose cover is "" shows
        // the host avatar.
        if (cover == null || cover.isEmpty()) {
            cover = item.getRoom_host_user_avatar();
        }
        // Both the cover and the fallback go through the avatar loader.
        ImageLoader.loadAvatar(getContext(), (ImageView) helper.getView(R.id.iv_cover_search_room), cover);
        // The online count gets the suffix 人, so a count of 12 shows as "12人".
        helper.setText(R.id.tv_name_search_room, item.getRoom_name())
                .setText(R.id.tv_host_search_room, item.getRoom_host_user_nickname())
                .setText(R.id.tv_online_search_room, item.getRoom_online_count() + "人");
    }
}
