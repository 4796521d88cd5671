/*
 * On confirmation, closes the mic options dialog and then calls clearLove on the dialog's mic
 * listener.
 */
package unnamed;

import com.live.jk.widget.MicOptDialog;

public class MicOptConfirmListener implements ConfirmDialog.ConfirmListener {
    public final MicOptDialog dialog;

    public MicOptConfirmListener(MicOptDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void confirm() {
        this.dialog.dismiss();
        MicOptDialog.getMicListener(this.dialog).clearLove();
    }
}
