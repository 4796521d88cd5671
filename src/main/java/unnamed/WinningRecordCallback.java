/*
 * List observer that, when the winning records request succeeds, passes the returned records to
 * the popup through the static updateRecords helper.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseEntityListObserver;
import com.live.jk.smashEgg.entity.GiftRecordBean;
import com.live.jk.smashEgg.views.WinningRecordPupop;

import java.util.List;

public class WinningRecordCallback extends BaseEntityListObserver<GiftRecordBean> {
    public final WinningRecordPupop popup;

    public WinningRecordCallback(WinningRecordPupop winningRecordPupop) {
        this.popup = winningRecordPupop;
    }

    /**
     * Only success is overridden; error handling stays with the base observer.
     */
    @Override // com.live.jk.baselibrary.net.observer.BaseEntityListObserver
    public void success(List<GiftRecordBean> list, boolean z) {
        WinningRecordPupop.updateRecords(this.popup, list);
    }
}
