/*
 * Only ties the exchange-record screen to the base presenter. It sends no requests itself, so the
 * loading logic lives in the screen.
 */
package unnamed;

import com.live.jk.mine.views.activity.DiamondToMoneyRecordActivity;

/**
 * Presenter of the exchange-record screen. The screen drives the paging itself through the
 * inherited page counter; RecordRefreshCallback and RecordLoadMoreCallback report back here.
 */
public class DiamondToMoneyRecordPresenter extends BasePresenter<DiamondToMoneyRecordActivity> {

    public DiamondToMoneyRecordPresenter(DiamondToMoneyRecordActivity view) {
        super(view);
    }
}
