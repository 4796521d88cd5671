/*
 * Forwards a debounced tap on the photo certification back button to the activity's back(). The
 * binding passed in is dropped after construction, and only the activity is held.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.mine.views.activity.PhotoCertActivity;
import com.live.jk.mine.views.activity.PhotoCertActivity_ViewBinding;

/**
 * Debounced click on the back button of the photo certification. The binding argument is not kept.
 */
public class PhotoCertBackListener extends DebouncingOnClickListener {
    public final PhotoCertActivity activity;

    public PhotoCertBackListener(PhotoCertActivity_ViewBinding binding, PhotoCertActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.back();
    }
}
