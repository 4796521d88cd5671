/*
 * Handles actions from a record history list in PhoneRecordActivity. A delete first asks for
 * confirmation in a dialog and hands the item position to the confirm listener. Sending a video
 * posts the token through the API with a SingleConnectObserver.
 */
package unnamed;

import com.live.jk.net.ApiFactory;
import com.live.jk.single.views.PhoneRecordActivity;

public class RecordItemCallback implements RecordHistoryAdapter.RecordListener {
    public final PhoneRecordActivity activity;

    public RecordItemCallback(PhoneRecordActivity recordActivity) {
        this.activity = recordActivity;
    }

    @Override
    public void deleteRecord(int position) {
        ConfirmDialog confirmDialog = new ConfirmDialog(activity);
        confirmDialog.setContent("确定删除记录？");
        confirmDialog.setConfirmListener(new DeleteRecordConfirmListener(this, position));
        confirmDialog.show();
    }

    @Override
    public void sendVideoToUser(String token) {
        ApiFactory.getInstance()
                .videoToUser("video", token, new SingleConnectObserver(this));
    }
}
