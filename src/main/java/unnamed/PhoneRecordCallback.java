/*
 * Fills the call-log adapter with the rows of the first load once the request succeeds.
 * hasMoreData is not used, and no failure handler is overridden here.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseEntityListObserver;
import com.live.jk.single.entity.PhoneRecordBean;
import com.live.jk.single.views.PhoneRecordActivity;

import java.util.List;

/**
 * First load of the call log.
 */
public class PhoneRecordCallback extends BaseEntityListObserver<PhoneRecordBean> {
    public final PhoneRecordActivity activity;

    public PhoneRecordCallback(PhoneRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success(List<PhoneRecordBean> data, boolean hasMoreData) {
        // setList replaces the adapter's rows instead of appending, so a repeated load does not
        // show the rows twice.
        PhoneRecordActivity.getAdapter(activity).setList(data);
    }
}
