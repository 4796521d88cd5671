/*
 * Callback run after DialogHost closes on its confirm button.
 */
package unnamed;

/**
 * The user confirmed the DialogHost dialog.
 */
public interface DialogListener {
    void onConfirm();
}
