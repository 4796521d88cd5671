/*
 * Either confirm listener can start the request. Both constructors only pull out the call-record
 * screen that success() reloads.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseObserver;
import com.live.jk.single.views.PhoneRecordActivity;

/**
 * A call record (or, with an empty id, the whole call log) was deleted: the list is read again.
 */
public class DeleteCallObserver extends BaseObserver {
    public final PhoneRecordActivity activity;

    /**
     * The screen is reached through the listener's presenter here and through its callback in the
     * other constructor.
     */
    public DeleteCallObserver(DeleteCallConfirmListener listener) {
        this.activity = listener.presenter.activity;
    }

    public DeleteCallObserver(DeleteRecordConfirmListener listener) {
        this.activity = listener.callback.activity;
    }

    @Override
    public void success() {
        ToastUtil.show("删除成功");
        activity.loadPhoneRecords();
    }
}
