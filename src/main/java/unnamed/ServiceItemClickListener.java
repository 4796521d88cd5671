/*
 * Turns a tap on a quick-reply chip into an automatic message. The tapped ServiceMessage's id is
 * sent, together with the chat's userId, through the activity's presenter.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.live.jk.message.entity.message.ServiceMessage;
import com.live.jk.message.views.activity.MessageSessionActivity;

/**
 * Tap on a quick reply of a customer-service chat: sends that reply to the service account.
 */
public class ServiceItemClickListener implements OnItemClickListener {
    public final MessageSessionActivity activity;

    public ServiceItemClickListener(MessageSessionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The cast expects the adapter to hold ServiceMessage items, as ServiceListAdapter does.
        ServiceMessage reply = (ServiceMessage) adapter.getItem(position);
        // Only the reply's id goes out, not its text.
        activity.presenter.sendAutoMessage(activity.userId, reply.getId());
    }
}
