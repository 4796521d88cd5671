/*
 * Callbacks a view implements to receive the results of a purchase-and-smash flow: purchase
 * success, home data, the gift record list, and gifts received or smashed.
 */
package unnamed;

import com.live.jk.smashEgg.entity.EggHomeBean;
import com.live.jk.smashEgg.entity.GiftBean;
import com.live.jk.smashEgg.entity.GiftRecordBean;

import java.util.List;

public interface ItemCallback extends BaseView<ResultData> {
    void onPurchaseSuccess();

    void updateEggHome(EggHomeBean eggHomeBean);

    void updateGiftRecords(List<GiftRecordBean> records);

    void onGiftReceived(GiftBean gift);

    void onSmashFinished(GiftBean gift);

    void onGiftSmashed(GiftBean gift);
}
