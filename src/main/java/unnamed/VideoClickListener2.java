/*
 * Click listener whose clicks reach doClick through DebouncingOnClickListener, which filters rapid
 * repeats. doClick then calls clickVideo on the given EditActivity.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.mine.views.activity.EditActivity;
import com.live.jk.mine.views.activity.EditActivity_ViewBinding;

public class VideoClickListener2 extends DebouncingOnClickListener {
    public final EditActivity activity;

    public VideoClickListener2(EditActivity_ViewBinding editActivity_ViewBinding, EditActivity editActivity) {
        this.activity = editActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.clickVideo();
    }
}
