/*
 * Calls commit on the upload video activity when its bound view is clicked. The
 * DebouncingOnClickListener base drops taps that follow too closely, so one burst of clicks does
 * not commit twice.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.mine.views.activity.UploadVideoActivity;
import com.live.jk.mine.views.activity.UploadVideoActivity_ViewBinding;

public class UploadVideoCommitClickListener extends DebouncingOnClickListener {
    public final UploadVideoActivity activity;

    public UploadVideoCommitClickListener(UploadVideoActivity_ViewBinding viewBinding, UploadVideoActivity uploadVideoActivity) {
        this.activity = uploadVideoActivity;
    }

    @Override public void doClick(View v) {
        activity.commit();
    }
}
