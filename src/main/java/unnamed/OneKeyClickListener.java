/*
 * Click handler bound to one entry, chosen by index, of the activity's list of listener items. On
 * click it may finish the activity first, then it forwards the click to that item's own listener
 * when one is set.
 */
package unnamed;

import android.view.View;

import com.chuanglan.shanyan_sdk.view.ShanYanOneKeyActivity;

public class OneKeyClickListener implements View.OnClickListener {
    public final ShanYanOneKeyActivity activity;
    public final int index;

    public OneKeyClickListener(ShanYanOneKeyActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        // Finishing is requested before the item's callback runs, so the callback sees an activity
        // that is already finishing.
        if (((ShanYanListenerItem) ShanYanOneKeyActivity.s(activity).get(index)).finishOnClick) {
            activity.finish();
        }
        if (((ShanYanListenerItem) ShanYanOneKeyActivity.s(activity).get(index)).clickListener != null) {
            ((ShanYanListenerItem) ShanYanOneKeyActivity.s(activity).get(index)).clickListener.onClick(ShanYanOneKeyActivity.f(activity), view);
        }
    }
}
