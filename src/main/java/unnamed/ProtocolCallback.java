/*
 * Network observer that writes a loaded protocol's content into the given TextView; the activity
 * argument is not kept.
 */
package unnamed;

import android.widget.TextView;

import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.home.entity.Protocol;
import com.live.jk.login.views.activity.ProtocolActivity;

public class ProtocolCallback extends BaseEntityObserver {

    public final TextView contentView;

    public ProtocolCallback(ProtocolActivity activity, TextView textView) {
        this.contentView = textView;
    }

    @Override
    public void success(Object o) {
        // The payload is cast to Protocol, so any other payload type throws ClassCastException
        // here.
        Protocol protocol = (Protocol) o;
        contentView.setText(protocol.getContent());
    }
}
