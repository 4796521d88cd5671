/*
 * Watches the gift dialog's combo countdown and acts only once it reaches zero, by posting one
 * message to the dialog's handler.
 */
package unnamed;

import com.live.jk.home.views.ui.CircleTextProgressbar;

/**
 * End of the combo countdown in the gift dialog: the collected combo is sent through the dialog's
 * handler loop (message 2 for the gift tab, 8 for the backpack).
 */
public class SendCountdownListener implements CircleTextProgressbar.OnCountdownProgressListener {
    public final GiftDialog dialog;

    public SendCountdownListener(GiftDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onProgress(int what, int progress) {
        // Every tick above zero returns early; only a progress of 0 or less sends.
        if (progress > 0) {
            return;
        }
        EggHandler handler = GiftDialog.getHandler(dialog);
        // giftSource is static, so it is shared by every dialog. A value of 4 picks message 2, and
        // any other value picks 8.
        handler.sendEmptyMessage(GiftDialog.giftSource == 4 ? 2 : 8);
    }
}
