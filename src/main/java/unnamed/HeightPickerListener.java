package unnamed;

import android.view.View;

import com.live.jk.mine.entity.Height;
import com.live.jk.mine.views.activity.EditActivity;

public class HeightPickerListener implements  HeightPicker{

    public final EditActivity activity;

    public HeightPickerListener(EditActivity activity) {this.activity = activity;}

    @Override
    public void onOptionsSelect(int options1, int options2, int options3, View view) {
        // Only the first wheel is read: options1 indexes the activity's heights list and must be
        // within its bounds.
        Height height = EditActivity.getHeights(activity).get(options1);
        EditPresenter presenterForAvatar = EditActivity.getPresenterForAvatar(activity);
        presenterForAvatar.editSignature(height.getHeight(),height.getValue());
    }
}
