/*
 * Implements SendGiftListener and keeps the PersonalActivity given at construction, with no
 * methods of its own.
 */
package unnamed;

import com.live.jk.broadcaster.views.activity.PersonalActivity;

public class SendGiftListenerImpl implements SendGiftListener{
    public final PersonalActivity activity;

    public SendGiftListenerImpl(PersonalActivity activity){
        this.activity = activity;
    }

}
