/*
 * Forwards data-set change and invalidation events to the a field of the held ActivityChooserView,
 * after running the parent DataSetObserver handler each time.
 */
package unnamed;

import android.database.DataSetObserver;

import androidx.appcompat.widget.ActivityChooserView;

public class ActivityChooserObserver extends DataSetObserver {
    public final ActivityChooserView view;

    public ActivityChooserObserver(ActivityChooserView view) {
        this.view = view;
    }

    @Override
    public void onChanged() {
        super.onChanged();
        view.a.notifyDataSetChanged();
    }

    @Override
    public void onInvalidated() {
        super.onInvalidated();
        view.a.notifyDataSetInvalidated();
    }
}
