/*
 * Dialog fragment that keeps data and listener in fields until its view exists, then passes both
 * to the pager layout. Setters called after the view is built push the change straight into the
 * layout. onStart then stretches the window to full width and docks it to the bottom of the
 * screen.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;

import com.live.hhwjy.R;
import com.live.jk.net.response.InteractionResponse;
import com.live.jk.widget.InteractionPagerLayout;

import java.util.List;

/**
 * Bottom sheet listing the room interactions; the tapped one goes to the listener (the room
 * fragment), which sends it to the room.
 */
public class InteractionDialog extends DialogFragment {

    public List<InteractionResponse.DataBean> data;
    public InteractionPagerLayout.InteractionCallback listener;
    public InteractionPagerLayout pagerLayout;

    /**
     * May be called before or after onCreateView. Before it, pagerLayout is still null and the
     * value only waits in the field.
     */
    public void setData(List<InteractionResponse.DataBean> data) {
        this.data = data;
        if (pagerLayout != null) {
            pagerLayout.setData(data, listener);
        }
    }

    public void setListener(InteractionPagerLayout.InteractionCallback listener) {
        // The data is sent again as well, because the layout takes both values in one call; data
        // may still be null at this point.
        this.listener = listener;
        if (pagerLayout != null) {
            pagerLayout.setData(data, listener);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(true);
        View view = inflater.inflate(R.layout.layout_interaction_dialog, container, false);
        pagerLayout = view.findViewById(R.id.interaction_layout);
        // Hands over whatever setData and setListener stored earlier. Either value may still be
        // null if it was never set.
        pagerLayout.setData(data, listener);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Size and gravity are applied here because the dialog's window exists by the time onStart
        // runs.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        attributes.gravity = android.view.Gravity.BOTTOM;
        window.setAttributes(attributes);
        // A transparent window background lets the inflated layout's own background show instead
        // of the default dialog frame.
        window.setBackgroundDrawableResource(android.R.color.transparent);
    }
}
