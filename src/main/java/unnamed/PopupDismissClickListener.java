/*
 * Dismisses the given dialog host when the attached view is clicked.
 */
package unnamed;

import android.view.View;

public class PopupDismissClickListener implements View.OnClickListener {
    public final DialogHost dialog;

    public PopupDismissClickListener(DialogHost dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
    }
}
