/*
 * Forwards a debounced tap on the commit button to the activity's commit(). The debounce keeps a
 * fast double tap from calling commit() twice before the base class re-enables clicks.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.mine.views.activity.PhotoCertActivity;
import com.live.jk.mine.views.activity.PhotoCertActivity_ViewBinding;

/**
 * Debounced click on the commit button; uploads the chosen certification photos. The binding argument is not kept.
 */
public class PhotoCertCommitListener extends DebouncingOnClickListener {
    public final PhotoCertActivity activity;

    public PhotoCertCommitListener(PhotoCertActivity_ViewBinding binding, PhotoCertActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.commit();
    }
}
