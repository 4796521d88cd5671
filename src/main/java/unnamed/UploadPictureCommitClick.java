/*
 * Ties the photo-wall screen's confirm control to UploadPictureActivity.commit().
 * DebouncingOnClickListener drops rapid repeat taps, so a quick burst of taps cannot submit the
 * wall twice.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.mine.views.activity.UploadPictureActivity;
import com.live.jk.mine.views.activity.UploadPictureActivity_ViewBinding;

/**
 * Debounced click that calls commit() on the activity. The binding argument is not kept.
 */
public class UploadPictureCommitClick extends DebouncingOnClickListener {
    public final UploadPictureActivity activity;

    public UploadPictureCommitClick(UploadPictureActivity_ViewBinding binding, UploadPictureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.commit();
    }
}
