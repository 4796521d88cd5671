/*
 * Observer for a pull-to-refresh of the call log. On success it swaps in the new rows, and
 * completed() stops the refresh indicator of the activity's refreshLayout.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseEntityListObserver;
import com.live.jk.single.entity.PhoneRecordBean;
import com.live.jk.single.views.PhoneRecordActivity;

import java.util.List;

/**
 * Pull-to-refresh of the call log: the list is replaced and the refresh ends either way.
 */
public class RecordListCallback extends BaseEntityListObserver<PhoneRecordBean> {
    public final PhoneRecordActivity activity;

    public RecordListCallback(PhoneRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success(List<PhoneRecordBean> data, boolean hasMoreData) {
        // hasMoreData is not used by this callback.
        PhoneRecordActivity.getAdapter(activity).setList(data);
    }

    @Override
    public void completed() {
        activity.refreshLayout.finishRefresh();
    }
}
