/*
 * Holds a PersonalActivity and adds no behaviour beyond the MoreListener type.
 */
package unnamed;

import com.live.jk.broadcaster.views.activity.PersonalActivity;

public class MoreListenerImpl implements MoreListener {
    public final PersonalActivity activity;

    public MoreListenerImpl(PersonalActivity activity) {
        this.activity = activity;
    }
}
