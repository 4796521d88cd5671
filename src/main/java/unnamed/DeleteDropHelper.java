/*
 * Drag callback for a media grid. It reorders the adapter's list as items move, tracks whether the
 * dragged view overlaps the delete text, and on release over it hands the item to the adapter's
 * delete listener. Drag and overlap state reach the screen through callback.dragState and
 * callback.deleteState. isDeleting is cleared at drag start, and isInDeleteArea is cleared in
 * clearView.
 */
package unnamed;

import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.live.jk.mine.entity.ServerLocalMedia;

import java.util.Collections;
import java.util.List;

/**
 * Drag behaviour of a media wall: a long-pressed item can be moved to reorder the wall, or
 * dropped on the delete text to delete it. The add tile neither moves nor is moved over.
 */
public class DeleteDropHelper extends ItemTouchHelper.Callback {
    public final ImageGridAdapter2 adapter;
    public final ItemDeleteCallback callback;
    public final TextView deleteView;
    /**
     * Set once the dragged item has been let go over the delete area.
     */
    public boolean isDeleting;
    /**
     * Whether the dragged item is over the delete area right now.
     */
    public boolean isInDeleteArea;

    public DeleteDropHelper(ImageGridAdapter2 adapter, ItemDeleteCallback callback, TextView deleteView) {
        this.adapter = adapter;
        this.callback = callback;
        this.deleteView = deleteView;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        // Drags are started by the long-click listener.
        return false;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Items of view type 1 get no drag or swipe flags, so they can never be picked up.
        if (viewHolder.getItemViewType() == 1) {
            return makeMovementFlags(0, 0);
        }
        int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        return makeMovementFlags(dragFlags, 0);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // Refusing type-1 targets keeps the dragged item from moving past those tiles.
        if (target.getItemViewType() == 1) {
            return false;
        }
        int from = viewHolder.getAdapterPosition();
        int to = target.getAdapterPosition();
        List<ServerLocalMedia> data = adapter.getData();
        // Positions can be NO_POSITION (-1) while the layout is changing, and the list may have
        // shrunk, so out-of-range moves are refused.
        if (from < 0 || to < 0 || from >= data.size() || to >= data.size()) {
            return false;
        }
        // Adjacent swaps shift every item in between by one, the same as remove-and-insert: moving
        // 0 to 3 turns A B C D into B C D A.
        if (from < to) {
            for (int i = from; i < to; i++) {
                Collections.swap(data, i, i + 1);
            }
        } else {
            for (int i = from; i > to; i--) {
                Collections.swap(data, i, i - 1);
            }
        }
        // Reports exactly that single-item move so the adapter's rows match the list.
        adapter.notifyItemMoved(from, to);
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);
        // A new drag clears the flag left by the last delete; otherwise onChildDraw would skip
        // every later drag.
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
            isDeleting = false;
            callback.dragState(true);
        }
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                            float dX, float dY, int actionState, boolean isCurrentlyActive) {
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        // ItemTouchHelper keeps calling onChildDraw during the settle animation after release.
        // Once a delete is triggered, this early return stops onItemDelete from firing again on
        // later frames.
        if (actionState != ItemTouchHelper.ACTION_STATE_DRAG || isDeleting) {
            return;
        }
        boolean over = overlaps(viewHolder.itemView, deleteView);
        // deleteState is reported only when the overlap changes, not on every frame.
        if (over != isInDeleteArea) {
            isInDeleteArea = over;
            callback.deleteState(over);
        }
        // Letting go over the delete area deletes the item; the server removes it first and the
        // screen then takes it off the wall.
        if (!isCurrentlyActive && isInDeleteArea) {
            isDeleting = true;
            // The position is checked again because the holder may be detached or the list already
            // shortened.
            int position = viewHolder.getAdapterPosition();
            if (position != RecyclerView.NO_POSITION && position < adapter.getData().size()) {
                adapter.listener.onItemDelete(position, adapter.getData().get(position));
            }
        }
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        // isDeleting is left set here and is only cleared when the next drag starts.
        isInDeleteArea = false;
        callback.deleteState(false);
        callback.dragState(false);
    }

    /**
     * Whether the two views overlap on screen.
     */
    public static boolean overlaps(View item, View area) {
        // A missing or hidden delete area never overlaps.
        if (area == null || area.getVisibility() != View.VISIBLE) {
            return false;
        }
        int[] itemPos = new int[2];
        int[] areaPos = new int[2];
        item.getLocationOnScreen(itemPos);
        area.getLocationOnScreen(areaPos);
        // The on-screen position includes the translation ItemTouchHelper gives the dragged view.
        int itemLeft = itemPos[0];
        int itemTop = itemPos[1];
        // The comparisons are strict, so touching edges do not count: an item spanning x 100 to
        // 150 and an area starting at x 150 do not overlap.
        return itemLeft < areaPos[0] + area.getWidth() && areaPos[0] < itemLeft + item.getWidth()
                && itemTop < areaPos[1] + area.getHeight() && areaPos[1] < itemTop + item.getHeight();
    }
}
