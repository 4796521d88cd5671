/*
 * A long press clears both flags on the DeleteDropHelper it was given, which is shared with its
 * other holders, and then asks the ItemTouchHelper to drag the pressed holder.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.live.jk.mine.views.activity.UploadVideoActivity;

/**
 * A long press on the video wall starts a drag, to reorder the videos or drop one on the delete
 * area.
 */
public class VideoLongClickListener implements OnItemClickListener2 {
    public final UploadVideoActivity activity;
    public final DeleteDropHelper state;
    public final ItemTouchHelper helper;

    public VideoLongClickListener(UploadVideoActivity activity, DeleteDropHelper state, ItemTouchHelper helper) {
        this.activity = activity;
        this.state = state;
        this.helper = helper;
    }

    @Override
    public void onItemClick(RecyclerView.ViewHolder holder, int position, View v) {
        // A new drag starts outside the delete area.
        state.isDeleting = false;
        state.isInDeleteArea = false;
        // With the wall full there is no add tile, so the last item does not start a drag.
        int count = activity.imageAdapter.getData().size();
        // Example: with maxCount 9 and 5 items, every row drags. With 9 items, rows 0 to 7 drag
        // and row 8 does not. The check uses the holder's layout position, not the position
        // argument.
        if (count != activity.maxCount) {
            helper.startDrag(holder);
        } else if (holder.getLayoutPosition() != (count - 1)) {
            helper.startDrag(holder);
        }
    }
}
