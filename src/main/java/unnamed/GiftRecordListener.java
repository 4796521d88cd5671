/*
 * Given to GiftRecordDialog, it turns each showing of the dialog into a page-1 request on the
 * SmashEggActivity presenter.
 */
package unnamed;

import com.live.jk.smashEgg.views.SmashEggActivity;

/**
 * The records dialog opened: asks the presenter for the first page, which reaches the dialog via
 * updateGiftRecords.
 */
public class GiftRecordListener implements GiftRecordDialog.RecordListener {
    public final SmashEggActivity activity;

    public GiftRecordListener(SmashEggActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRequestRecords() {
        activity.presenter.requestRecords(1);
    }
}
