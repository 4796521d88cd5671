/*
 * Click handler for the message session screen that calls the activity's video method. The
 * DebouncingOnClickListener base routes clicks to doClick and drops rapid repeats. The view
 * binding argument is not stored.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.message.views.activity.MessageSessionActivity;
import com.live.jk.message.views.activity.MessageSessionActivity_ViewBinding;

public class VideoClickListener extends DebouncingOnClickListener {

    public final MessageSessionActivity activity;

    public VideoClickListener(MessageSessionActivity_ViewBinding viewBinding, MessageSessionActivity activity) {
        this.activity=activity;
    }

    @Override
    public void doClick(View view) {
        activity.video();
    }
}
