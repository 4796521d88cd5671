/*
 * Debounced click handler that sends each click on the ID-card screen's back button to the
 * activity's back method. The binding argument is ignored.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.mine.views.activity.IdCardCertActivity;
import com.live.jk.mine.views.activity.IdCardCertActivity_ViewBinding;

public class IdCardBackButtonClickListener extends DebouncingOnClickListener {
    public final IdCardCertActivity activity;

    public IdCardBackButtonClickListener(IdCardCertActivity_ViewBinding idCardCertActivity_ViewBinding, IdCardCertActivity idCardCertActivity) {
        this.activity = idCardCertActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.back();
    }
}
