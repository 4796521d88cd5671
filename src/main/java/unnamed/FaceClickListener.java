/*
 * Butter Knife click binding on MessageSessionActivity. Only the activity is kept, and each click
 * that passes DebouncingOnClickListener's debounce calls its showFaceGroup method; the clicked
 * view is ignored.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.message.views.activity.MessageSessionActivity;
import com.live.jk.message.views.activity.MessageSessionActivity_ViewBinding;

/**
 * Debounced tap on the face button of the chat screen: opens the emoji panel.
 */
public class FaceClickListener extends DebouncingOnClickListener {
    public final MessageSessionActivity target;

    public FaceClickListener(MessageSessionActivity_ViewBinding binding, MessageSessionActivity target) {
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.showFaceGroup();
    }
}
