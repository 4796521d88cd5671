/*
 * Long-press handler for the picture upload grid: it resets the shared drag-delete state and hands
 * the pressed item to ItemTouchHelper for dragging.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.live.jk.mine.views.activity.UploadPictureActivity;
import androidx.recyclerview.widget.ItemTouchHelper;

public class LongClickListener implements OnItemClickListener2 {

    public final UploadPictureActivity activity;
    public final DeleteDropHelper state;
    public final ItemTouchHelper helper;

    public LongClickListener(UploadPictureActivity activity, DeleteDropHelper state, ItemTouchHelper helper) {
        this.activity = activity;
        this.state = state;
        this.helper = helper;
    }

    @Override
    public void onItemClick(RecyclerView.ViewHolder holder, int position, View v) {
        // Both flags on the shared DeleteDropHelper start each new drag as false.
        state.isDeleting = false;
        state.isInDeleteArea = false;
        // 数量已满时，最后一项不启动拖动
        int count1 = activity.imageAdapter.getData().size();
        // Example: with maxCount 9 and 9 images, position 8 is not dragged; with 8 images, every
        // position is.
        if (count1 != activity.maxCount) {
            helper.startDrag(holder);
        } else if (holder.getLayoutPosition() != (count1 - 1)) {
            helper.startDrag(holder);
        }
    }
}
