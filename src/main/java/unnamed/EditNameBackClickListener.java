/*
 * Butter Knife click binding for the nickname screen. The activity is stored once at construction,
 * and every click that DebouncingOnClickListener lets through reaches that activity's back() via
 * doClick.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.mine.views.activity.EditNameActivity;
import com.live.jk.mine.views.activity.EditNameActivity_ViewBinding;

/**
 * Debounced click that calls back() on the activity. The binding argument is not kept.
 */
public class EditNameBackClickListener extends DebouncingOnClickListener {
    public final EditNameActivity activity;

    public EditNameBackClickListener(EditNameActivity_ViewBinding binding, EditNameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.back();
    }
}
