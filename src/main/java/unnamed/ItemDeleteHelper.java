/*
 * Drives one text view of UploadPictureActivity, tvDelete, from the drag callbacks: its visibility
 * follows the drag, and its text follows the hover state.
 */
package unnamed;

import android.view.View;

import com.live.jk.mine.views.activity.UploadPictureActivity;

/**
 * Shows the delete area of the photo wall while an item is dragged, and says whether letting go
 * there deletes it.
 */
public class ItemDeleteHelper implements ItemDeleteCallback {
    public final UploadPictureActivity activity;

    public ItemDeleteHelper(UploadPictureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void dragState(boolean isStart) {
        activity.tvDelete.setVisibility(isStart ? View.VISIBLE : View.GONE);
        // The text is reset at each drag start, so a release prompt left over from the previous
        // drag's hover does not carry over.
        if (isStart) {
            activity.tvDelete.setText("拖到此处删除");
        }
    }

    @Override
    public void deleteState(boolean isDelete) {
        // The text toggles on every hover change and does not touch visibility; dragState alone
        // controls that.
        activity.tvDelete.setText(isDelete ? "松手即可删除" : "拖到此处删除");
    }
}
