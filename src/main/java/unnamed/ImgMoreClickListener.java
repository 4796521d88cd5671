/*
 * Debounced click handler for the more button in a message session: a tap calls
 * MessageSessionActivity.imgMore, after its base class filters rapid repeat taps.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.message.views.activity.MessageSessionActivity;
import com.live.jk.message.views.activity.MessageSessionActivity_ViewBinding;

// 更多按钮点击事件
public class ImgMoreClickListener extends DebouncingOnClickListener {
    public final MessageSessionActivity activity;

    public ImgMoreClickListener(MessageSessionActivity_ViewBinding messageSessionActivity_viewBinding, MessageSessionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.imgMore();
    }
}
