/*
 * Gives dialog fragments a way to close that calls DialogFragment's own dismiss methods through
 * super. A subclass can then override dismiss() and still close for real without looping back into
 * that override.
 */
package unnamed;

import androidx.fragment.app.DialogFragment;

/**
 * Base of the app's dialog fragments (gift panel, first charge, hammer purchase, session user,
 * egg intro). Subclasses build their own view and style.
 */
public abstract class BaseDialogFragment extends DialogFragment {

    /**
     * Closes the dialog the way DialogFragment's own dismiss does; with allowStateLoss it may also
     * run after the host saved its state. Subclasses overriding dismiss() call this to close
     * without re-entering their override. fromOnDismiss changes nothing here: a close that
     * starts from the dialog itself is handled by DialogFragment.
     */
    public void dismissInternal(boolean allowStateLoss, boolean fromOnDismiss) {
        // Only allowStateLoss picks the branch. The state-loss variant still closes after the host
        // has saved its state, where plain dismiss would fail.
        if (allowStateLoss) {
            super.dismissAllowingStateLoss();
        } else {
            super.dismiss();
        }
    }
}
