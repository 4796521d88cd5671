/*
 * Applies a choice from the height picker by passing the two fields of the chosen Height to the
 * edit presenter.
 */
package unnamed;

import android.view.View;

import com.live.jk.mine.entity.Height;
import com.live.jk.mine.views.activity.EditActivity;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

public class HeightPickerListener implements  OnOptionsSelectListener{

    public final EditActivity activity;

    public HeightPickerListener(EditActivity activity) {this.activity = activity;}

    @Override
    public void onOptionsSelect(int options1, int options2, int options3, View view) {
        // options1 is an index into activity.heights; an index outside that list makes get throw
        // IndexOutOfBoundsException.
        Height height = activity.heights.get(options1);
        EditPresenter presenterForAvatar = activity.presenter;
        presenterForAvatar.editSignature(height.getHeight(),height.getValue());
    }
}
