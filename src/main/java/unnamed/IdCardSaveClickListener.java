/*
 * Debounced click listener that forwards each click the base class lets through to clickSave() on
 * the ID card certification activity.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.mine.views.activity.IdCardCertActivity;
import com.live.jk.mine.views.activity.IdCardCertActivity_ViewBinding;

public class IdCardSaveClickListener extends DebouncingOnClickListener {
    public final IdCardCertActivity target;

    public IdCardSaveClickListener(IdCardCertActivity_ViewBinding idCardCertActivity_ViewBinding, IdCardCertActivity idCardCertActivity) {
        this.target = idCardCertActivity;
    }

    /**
     * The clicked view is ignored; the target activity is fixed when the listener is constructed.
     */
    @Override // butterknife.internal.DebouncingOnClickListener
    public void doClick(View view) {
        this.target.clickSave();
    }
}
