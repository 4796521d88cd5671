/*
 * Debounced click handler that sends the gift record activity back.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.message.views.activity.GiftRecordActivity;
import com.live.jk.message.views.activity.GiftRecordActivity_ViewBinding;

public class GiftRecordBackListener extends DebouncingOnClickListener {
    public final GiftRecordActivity activity;

    public GiftRecordBackListener(GiftRecordActivity_ViewBinding target, GiftRecordActivity activity) {
        this.activity = activity;
    }

    /**
     * Reached only after the base class's debounce check lets the click through.
     */
    @Override
    public void doClick(View view) {
        activity.back();
    }
}
