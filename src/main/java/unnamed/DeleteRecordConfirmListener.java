/*
 * On confirm, looks up the record at the stored row in the call-record screen's adapter and asks
 * the server to delete it by id. DeleteCallObserver then reloads the list.
 */
package unnamed;

import com.live.jk.net.ApiFactory;
import com.live.jk.single.entity.PhoneRecordBean;
import com.live.jk.single.views.PhoneRecordActivity;

/**
 * Confirmed deletion of one call record (the row at position).
 */
public class DeleteRecordConfirmListener implements ConfirmDialog.ConfirmListener {
    public final RecordItemCallback callback;
    public final int position;

    public DeleteRecordConfirmListener(RecordItemCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void confirm() {
        // The row is read at confirm time, not when the dialog was built.
        PhoneRecordBean record = PhoneRecordActivity.getAdapter(callback.activity).getItem(position);
        ApiFactory.getInstance().deleteCall(record.getId(), new DeleteCallObserver(this));
    }
}
