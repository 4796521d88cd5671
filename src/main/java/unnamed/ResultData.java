/*
 * Each method starts one ApiFactory request and passes its result to an observer that is given
 * this presenter. The presenter keeps no request state of its own.
 */
package unnamed;

import com.live.jk.net.ApiFactory;
import com.live.jk.smashEgg.views.SmashEggActivity;

/**
 * Presenter of SmashEggActivity: the egg home (hammer count, price per hammer), smashing one, ten
 * or a hundred times, buying hammers for the current room and the pages of the smash records.
 */
public class ResultData extends BasePresenter<SmashEggActivity> {

    public ResultData(SmashEggActivity view) {
        super(view);
    }

    public void requestEggHome() {
        ApiFactory.getInstance().eggDetail(new EggHomeObserver(this));
    }

    /**
     * The observer hands the prizes to the view callback of the same count (1, 10 or 100).
     */
    public void smashEgg(int number) {
        ApiFactory.getInstance().smashEgg(number, new GiftObserver(this, number));
    }

    public void requestRecords(int page) {
        // page is sent exactly as given, so the caller keeps its own page count.
        ApiFactory.getInstance().eggRecord(page, new GiftRecordListObserver(this));
    }

    public void purchase(int number, String roomId) {
        // Both values are passed through unchecked; roomId comes from whoever calls purchase.
        ApiFactory.getInstance().purchaseHammer(number, roomId, new SuccessObserver(this));
    }
}
