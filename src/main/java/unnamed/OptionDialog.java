/*
 * Overrides SelectDialog's onChosen and passes the chosen id and name to a callback field that the
 * caller assigns after construction.
 */
package unnamed;

import android.content.Context;

/**
 * The sex chooser as the certification form uses it: the same dialog as SelectDialog, reporting
 * the confirmed choice to {@link #callback}.
 */
public class OptionDialog extends SelectDialog {
    public SelectionCallback callback;

    public OptionDialog(Context context, String current) {
        super(context, current);
    }

    @Override
    public void onChosen(String id, String name) {
        // If no callback is set, the confirmed choice is dropped.
        if (callback != null) {
            callback.onSelected(id, name);
        }
    }
}
