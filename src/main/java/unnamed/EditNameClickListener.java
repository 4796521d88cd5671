/*
 * Debounced click handler that calls commit on the edit-name activity. The view-binding argument
 * is accepted but not kept; only the activity is stored.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.mine.views.activity.EditNameActivity;
import com.live.jk.mine.views.activity.EditNameActivity_ViewBinding;

public class EditNameClickListener extends DebouncingOnClickListener {
    public final EditNameActivity activity;

    public EditNameClickListener(EditNameActivity_ViewBinding editNameActivity_viewBinding, EditNameActivity editNameActivity) {
        this.activity = editNameActivity;
    }

    @Override
    public void doClick(View view) {
        activity.commit();
    }
}
