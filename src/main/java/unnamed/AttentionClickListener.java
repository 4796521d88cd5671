/*
 * Debounced click handler that calls the personal page's clickAttention. The view-binding argument
 * is accepted but not stored.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.broadcaster.views.activity.PersonalActivity;
import com.live.jk.broadcaster.views.activity.PersonalActivity_ViewBinding;

public class AttentionClickListener extends DebouncingOnClickListener {
    public final PersonalActivity activity;

    public AttentionClickListener(PersonalActivity_ViewBinding personalActivity_ViewBinding, PersonalActivity personalActivity) {
        this.activity = personalActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.clickAttention();
    }
}
