package unnamed;

import com.live.jk.baselibrary.net.observer.BaseEntityListObserver;
import com.live.jk.smashEgg.entity.GiftRecordBean;
import com.live.jk.smashEgg.views.SmashEggActivity;

import java.util.List;

public class GiftRecordListObserver extends BaseEntityListObserver<GiftRecordBean> {
    public final ResultData presenter;

    public GiftRecordListObserver(ResultData presenter) {
        this.presenter = presenter;
    }

    @Override
    public void success(List<GiftRecordBean> data, boolean hasNextPage)
    {
        // Every page is shown, the last one too. The view must be a SmashEggActivity, or the cast
        // throws.
        ((SmashEggActivity)presenter.view).updateGiftRecords(data);
    }
}
