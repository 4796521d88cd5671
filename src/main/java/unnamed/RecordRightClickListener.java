/*
 * Handles a tap on the call-log title bar by opening a ConfirmDialog. The clearing runs only in
 * DeleteCallConfirmListener, which is given this listener, and only after the user confirms.
 */
package unnamed;

import android.view.View;

import com.live.jk.single.views.PhoneRecordActivity;

/**
 * Title-bar action of the call log: after confirmation the whole log is cleared.
 */
public class RecordRightClickListener implements View.OnClickListener {
    public final PhoneRecordActivity activity;

    public RecordRightClickListener(PhoneRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ConfirmDialog confirmDialog = new ConfirmDialog(activity);
        confirmDialog.setContent("确定清空通话记录？");
        confirmDialog.setConfirmListener(new DeleteCallConfirmListener(this));
        confirmDialog.show();
    }
}
