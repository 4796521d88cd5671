/*
 * Forwards a debounced tap to EditActivity.clickPhoto. The ButterKnife DebouncingOnClickListener
 * base ignores taps that follow the previous one too closely.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.mine.views.activity.EditActivity;
import com.live.jk.mine.views.activity.EditActivity_ViewBinding;

public class EditPhotoClickListener extends DebouncingOnClickListener {
    public final EditActivity activity;

    public EditPhotoClickListener(EditActivity_ViewBinding viewBinding, EditActivity editActivity) {
        this.activity = editActivity;
    }

    @Override public void doClick(View v) {
        activity.clickPhoto();
    }
}
