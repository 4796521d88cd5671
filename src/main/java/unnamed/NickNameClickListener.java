/*
 * Debounced click handler that calls EditActivity.clickNickName for each accepted click.
 * DebouncingOnClickListener drops clicks that arrive too soon after the previous one.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.mine.views.activity.EditActivity;
import com.live.jk.mine.views.activity.EditActivity_ViewBinding;

public class NickNameClickListener extends DebouncingOnClickListener {
    public final EditActivity activity;

    public NickNameClickListener(EditActivity_ViewBinding target, EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.clickNickName();
    }
}
